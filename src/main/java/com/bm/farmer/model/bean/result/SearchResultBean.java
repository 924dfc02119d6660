/*
 * Result type shared by the category, shop and integral product list requests. Its data field
 * holds a SearchDataBean.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.SearchDataBean;

public class SearchResultBean extends BaseResultBean {
    public static final String TAG = SearchResultBean.class.getSimpleName();
    private SearchDataBean data;

    public SearchDataBean getData() {
        return data;
    }

    public void setData(SearchDataBean data) {
        this.data = data;
    }
}
