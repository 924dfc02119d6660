/*
 * Extends BaseResultBean, so besides the inherited code and msg an instance carries an id and an
 * ssid string, each null until set.
 */
package com.bm.farmer.model.bean.result;

public class AppThirdLoginResultBean extends BaseResultBean {
    public static final String TAG = AppThirdLoginResultBean.class.getSimpleName();
    private String id;
    private String ssid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
