/*
 * Groups the products of one shop under that shop's name; the list is stored and returned as the
 * same reference, with no copy and no null check.
 */
package com.bm.farmer.model.bean;

import java.util.List;

public class SubmitOrderShopBean {
    public static final String TAG = SubmitOrderShopBean.class.getSimpleName();
    private String shopName;
    private List<SubmitOrderProductBean> products;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<SubmitOrderProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<SubmitOrderProductBean> products) {
        this.products = products;
    }
}
