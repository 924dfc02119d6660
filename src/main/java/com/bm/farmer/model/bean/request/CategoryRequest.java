/*
 * Carries only userId and ssid for fetching product categories, and HttpInfo names
 * CategoryResultBean as the result type. Although the endpoint path reads findByPage, the class
 * does not extend PageRequest, so it adds no paging fields.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.CategoryResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productcategory/findByPage",
        resultBean = CategoryResultBean.class)
public class CategoryRequest {
    public static final String TAG = CategoryRequest.class.getSimpleName();
    private String userId;
    private String ssid;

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
}
