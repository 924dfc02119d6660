/*
 * Holds ssid, userId and picArray as strings. The @HttpInfo annotation names BaseResultBean as the
 * result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/adminuser/uploadHeadPic",
        resultBean = BaseResultBean.class)
public class UploadHeadRequest {
    public static final String TAG = UploadHeadRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    /**
     * picArray is one String, not an array or list, so any picture data must already be text
     * before the setter runs.
     */
    private String picArray;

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

    public String getPicArray() {
        return picArray;
    }

    public void setPicArray(String picArray) {
        this.picArray = picArray;
    }
}
