/*
 * Asks for a page of the user's coupons, adding userId, ssid and a type string to PageRequest,
 * with CouponsResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.CouponsResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/customercoupon/findByPage",
        resultBean = CouponsResultBean.class)
public class CouponsRequestBean extends PageRequest {
    public static final String TAG = CouponsRequestBean.class.getSimpleName();
    private String userId;
    private String ssid;
    /**
     * type has no default and no allowed values defined here; it stays null unless set.
     */
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
