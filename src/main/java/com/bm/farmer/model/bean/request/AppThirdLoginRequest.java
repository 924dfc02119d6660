/*
 * Holds the data for a third-party login: an access token, a type string, a username, a picture
 * string and a gender, plus ssid. It is the only request shown that extends BaseRequest. Its
 * HttpInfo annotation names AppThirdLoginResultBean as the result type instead of BaseResultBean.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.AppThirdLoginResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/appThirdLogin",
        resultBean = AppThirdLoginResultBean.class)
public class AppThirdLoginRequest extends BaseRequest {
    public static final String TAG = AppThirdLoginRequest.class.getSimpleName();
    private String ssid;
    private String accessToken;
    private String type;
    private String username;
    /**
     * picArray and gender are plain Strings with no format check; they keep exactly what the
     * caller set.
     */
    private String picArray;
    private String gender;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPicArray() {
        return picArray;
    }

    public void setPicArray(String picArray) {
        this.picArray = picArray;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
