/*
 * Carries one pass field, preset to "n", which request beans that extend this class inherit.
 */
package com.bm.farmer.model.bean.request;

public class BaseRequest {
    public static final String TAG = BaseRequest.class.getSimpleName();

    private String pass = "n";

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
