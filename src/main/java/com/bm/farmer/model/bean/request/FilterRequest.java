/*
 * Carries a product filter: an id, a minimum and a maximum price as Strings, and a list of brand
 * ids, added to what SortRequest holds. The result type is SearchResultBean.
 */
package com.bm.farmer.model.bean.request;

import com.bm.base.widget.ProgressDialog;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.quatavo.http.HttpInfo;
import java.util.List;

@HttpInfo(dialog = ProgressDialog.class, isJsonPass = true,
        url  = "http://203.0.113.10:8080/wnwj/mobi/productinfo/choose",
        resultBean = SearchResultBean.class)
public class FilterRequest extends SortRequest {
    public static final String TAG = FilterRequest.class.getSimpleName();
    private String id;
    /**
     * Prices are Strings, so no numeric check happens here. A minimum above the maximum, or a
     * value that is not a number, is kept as is.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Unlike the id lists in the delete requests, brandids starts as null, so a list must be set
     * before anything is added to it.
     */
    private List<String> brandids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public List<String> getBrandids() {
        return brandids;
    }

    public void setBrandids(List<String> brandids) {
        this.brandids = brandids;
    }
}
