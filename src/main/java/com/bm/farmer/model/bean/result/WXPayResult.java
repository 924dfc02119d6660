/*
 * Adds a webOrderNo string to BaseResultBean; it is null until setWebOrderNo stores a value.
 */
package com.bm.farmer.model.bean.result;

public class WXPayResult extends BaseResultBean {
    public static final String TAG = WXPayResult.class.getSimpleName();
    private String webOrderNo;

    public String getWebOrderNo() {
        return webOrderNo;
    }

    public void setWebOrderNo(String webOrderNo) {
        this.webOrderNo = webOrderNo;
    }
}
