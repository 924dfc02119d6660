/*
 * Extends BaseResultBean with a SearchShopDataBean in data. getData returns null until setData has
 * stored one.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.SearchShopDataBean;

public class SearchShopResultBean extends BaseResultBean {
    public static final String TAG = SearchShopResultBean.class.getSimpleName();
    private SearchShopDataBean data;

    public SearchShopDataBean getData() {
        return data;
    }

    public void setData(SearchShopDataBean data) {
        this.data = data;
    }
}
