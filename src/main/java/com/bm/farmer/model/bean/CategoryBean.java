/*
 * Data holder pairing a category id with its display name; there is no equals override, so two
 * copies of a category compare by identity.
 */
package com.bm.farmer.model.bean;

public class CategoryBean {
    public static final String TAG = CategoryBean.class.getSimpleName();
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
