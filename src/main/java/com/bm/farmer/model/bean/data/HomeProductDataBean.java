/*
 * Page result whose info field carries the home screen's products as ProductsBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.ProductsBean;

import java.util.List;

/**
 * 功能：首页产品列表
 */

public class HomeProductDataBean extends PageDataBean {

    public static final String TAG = HomeProductDataBean.class.getSimpleName();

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
