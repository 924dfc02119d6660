/*
 * Holds only ssid and userId. The @HttpInfo annotation pairs it with PersonalCenterResultBean as
 * the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.PersonalCenterResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/indexUserCenter",
        resultBean = PersonalCenterResultBean.class)
public class PersonalCenterRequest {
    public static final String TAG = PersonalCenterRequest.class.getSimpleName();
    private String ssid;
    /**
     * Both fields start null, and nothing here checks them before use.
     */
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
