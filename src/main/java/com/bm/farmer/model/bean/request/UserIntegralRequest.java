/*
 * Holds ssid and userId only. Its @HttpInfo annotation pairs it with UserIntegralResultBean as the
 * result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.UserIntegralResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/indexPoints",
        resultBean = UserIntegralResultBean.class)
public class UserIntegralRequest {
    /**
     * TAG is "UserIntegralRequest", computed once at class load.
     */
    public static final String TAG = UserIntegralRequest.class.getSimpleName();
    private String ssid;
    private String userId;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
