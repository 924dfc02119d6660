/*
 * Holds the current password and the new one, with userId and ssid, for a password change.
 * HttpInfo points the class at the updatePwd endpoint with BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/updatePwd",
        resultBean = BaseResultBean.class)
public class ChangePasswordRequest {
    public static final String TAG = ChangePasswordRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    /**
     * Both passwords are kept as plain Strings exactly as set. This class does no hashing, no
     * comparison of old with new and no length check.
     */
    private String password;
    private String newpassword;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
