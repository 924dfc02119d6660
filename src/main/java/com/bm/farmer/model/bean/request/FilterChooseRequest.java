/*
 * Asks for the filter conditions available for one id, sent with userId and ssid to the
 * productinfo chooseCondition endpoint. The result type is FilterChooseResultBean.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.FilterChooseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/chooseCondition",
        resultBean = FilterChooseResultBean.class)
public class FilterChooseRequest {
    public static final String TAG = FilterChooseRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    /**
     * This class shares no state with FilterRequest, which has its own id field, so any id meant
     * for both must be set on each.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
