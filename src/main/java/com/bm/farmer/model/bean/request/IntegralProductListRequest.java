/*
 * Adds no fields to SortRequest. Only its HttpInfo annotation, with a paged product endpoint and
 * SearchResultBean as the result type, sets it apart.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.quatavo.http.HttpInfo;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/findByPage",
        resultBean = SearchResultBean.class)
public class IntegralProductListRequest extends SortRequest {
    public static final String TAG = IntegralProductListRequest.class.getSimpleName();
}
