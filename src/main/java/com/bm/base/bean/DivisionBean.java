/*
 * Holds one administrative division's id, code and name, and acts as a CharSequence made of its
 * name, so it can be handed straight to views that take text.
 */
package com.bm.base.bean;

/**
 * 行政区划；列表对话框里显示它的名称
 */
public class DivisionBean implements CharSequence {
    public static final String TAG = "DivisionBean";

    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * length, charAt and subSequence all read name, so it must be set first; a null name makes
     * them throw.
     */
    @Override
    public int length() {
        return name.length();
    }

    @Override
    public char charAt(int index) {
        return name.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return name.subSequence(start, end);
    }

    @Override
    public String toString() {
        return name;
    }
}
