/*
 * Holds ssid, userId, content and type on top of PageRequest's fields. Its @HttpInfo url is the
 * same one SearchRequest uses, but it names SearchShopResultBean instead of SearchResultBean.
 * Unlike SearchRequest, it extends PageRequest directly, so it has no state or status fields.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SearchShopResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/findByName",
        resultBean = SearchShopResultBean.class)
public class SearchShopRequest extends PageRequest {
    public static final String TAG = SearchShopRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    private String content;
    /**
     * type is stored as given; no set of allowed values is enforced here.
     */
    private String type;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
