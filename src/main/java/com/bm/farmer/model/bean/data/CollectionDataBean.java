/*
 * Page result whose info field carries the user's collected products as ProductsBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.ProductsBean;

import java.util.List;

/**
 * 功能：收藏列表
 */
public class CollectionDataBean extends PageDataBean {
    public static final String TAG = CollectionDataBean.class.getSimpleName();

    private List<ProductsBean> info;

    /**
     * Returns the stored list itself, so callers share one instance.
     */
    public List<ProductsBean> getInfo() {
        return info;
    }

    public void setInfo(List<ProductsBean> info) {
        this.info = info;
    }
}
