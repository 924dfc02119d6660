/*
 * Asks for a page of the user's saved addresses, adding userId and ssid to PageRequest, and
 * HttpInfo names AddressResultBean as the result type. The add, default and delete address
 * requests carry the same userId and ssid pair.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.AddressResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/oftenusedaddress/findByPage",
        resultBean = AddressResultBean.class)
public class MyAddressRequest extends PageRequest {
    public static final String TAG = MyAddressRequest.class.getSimpleName();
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
