/*
 * Sends free-text feedback, with userId and ssid, to the feedback save endpoint, with
 * BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/feedback/save",
        resultBean = BaseResultBean.class)
public class FeedbackRequest {
    public static final String TAG = FeedbackRequest.class.getSimpleName();
    private String userId;
    private String ssid;
    /**
     * content is not trimmed or length-limited here; an empty or null value is kept unchanged.
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
