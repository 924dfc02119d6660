/*
 * Lists the ids of the shopping cart entries to remove for one user and ssid, sent to the
 * shoppingcart del endpoint with BaseResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.HttpInfo;
import java.util.ArrayList;
import java.util.List;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/shoppingcart/del",
        resultBean = BaseResultBean.class)
public class DelShoppingCartRequest {
    public static final String TAG = DelShoppingCartRequest.class.getSimpleName();
    private String ssid;
    private String userId;
    /**
     * Starts as an empty ArrayList, so getIds().add works at once. An empty list is a valid state
     * that this class does not reject.
     */
    private List<String> ids = new ArrayList<String>();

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

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
