/*
 * Holds content, type and shopid. Because it extends SortRequest, it also carries the inherited
 * ssid, userId, state and status fields and whatever PageRequest adds. The @HttpInfo annotation
 * names SearchResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/findByName",
        resultBean = SearchResultBean.class)
public class SearchRequest extends SortRequest {
    /**
     * TAG is "SearchRequest"; the superclass keeps its own separate TAG.
     */
    public static final String TAG = SearchRequest.class.getSimpleName();
    private String content;
    private String type;
    private String shopid;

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

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }
}
