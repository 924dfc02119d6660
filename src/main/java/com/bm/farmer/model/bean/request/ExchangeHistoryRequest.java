/*
 * Asks for a page of points exchange records, adding userId, ssid and a queryTime string to
 * PageRequest, with IntegralHistoryResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.IntegralHistoryResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/orderpointsexchangeinfo/findByPage",
        resultBean = IntegralHistoryResultBean.class)
public class ExchangeHistoryRequest extends PageRequest {
    public static final String TAG = ExchangeHistoryRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    /**
     * queryTime is stored as an unparsed String. The class applies no date format, so the caller
     * decides its form.
     */
    private String queryTime;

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

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
