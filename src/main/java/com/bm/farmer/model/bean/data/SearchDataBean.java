/*
 * Page result whose info field carries product search hits as ProductsBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.ProductsBean;

import java.util.List;

public class SearchDataBean extends PageDataBean {

    public static final String TAG = SearchDataBean.class.getSimpleName();

    private List<ProductsBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<ProductsBean> getInfo() {
        return info;
    }

    public void setInfo(List<ProductsBean> info) {
        this.info = info;
    }
}
