package com.bm.farmer.model.bean.result;

/**
 * Every answer carries code (0 means success) and msg: the failure text, or an id the server
 * returns on success.
 */
public class BaseResultBean {
    public static final String TAG = BaseResultBean.class.getSimpleName();
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
