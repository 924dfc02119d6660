/*
 * Standalone request bean with user, ssid, type and paging fields. It repeats PageRequest's paging
 * fields rather than extending it, and its result type is HistorySearchResultBean.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.HistorySearchResultBean;
import com.quatavo.http.HttpInfo;

/**
 * Unlike the sibling requests, this annotation also sets errorMessage to the R.string.empty
 * resource.
 */
@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        errorMessage = R.string.empty,
        url  = "http://203.0.113.10:8080/wnwj/mobi/searchhistoryinfo/findByPage",
        resultBean = HistorySearchResultBean.class)
public class HistorySearchRequest {
    public static final String TAG = HistorySearchRequest.class.getSimpleName();
    private String userId;
    private String ssid;
    private String type;
    /**
     * Null until setPageTime is called.
     */
    private String pageTime;
    /**
     * Starts at 20, the same default PageRequest uses, and changes only through setCurrentnum.
     */
    private int currentnum = 20;
    /**
     * The explicit 0 equals the int default, so a new request starts at page index 0.
     */
    private int currentpage = 0;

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

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }
}
