/*
 * Request bean that extends SortRequest with an id. Its HttpInfo annotation names the endpoint,
 * uses ProgressDialog as the dialog and SearchResultBean as the result type.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/findByCategory",
        resultBean = SearchResultBean.class)
public class CategoryProductRequest extends SortRequest {
    public static final String TAG = CategoryProductRequest.class.getSimpleName();
    /**
     * Null until setId is called.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
