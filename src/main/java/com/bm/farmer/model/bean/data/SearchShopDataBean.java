/*
 * Page result whose info field carries shop search hits as SearchShopBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.SearchShopBean;

import java.util.List;

public class SearchShopDataBean extends PageDataBean {

    public static final String TAG = SearchShopDataBean.class.getSimpleName();

    private List<SearchShopBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<SearchShopBean> getInfo() {
        return info;
    }

    public void setInfo(List<SearchShopBean> info) {
        this.info = info;
    }
}
