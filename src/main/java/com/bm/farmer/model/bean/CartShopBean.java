/*
 * Data holder for one shop in a cart, with its products list and its own selection flag.
 */
package com.bm.farmer.model.bean;

import java.util.List;

public class CartShopBean {
    public static final String TAG = CartShopBean.class.getSimpleName();
    private String shopId;
    private String shopName;
    private boolean isCheck;
    private List<CartProductsBean> products;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        // Stored on its own; nothing here derives it from the products' flags.
        this.isCheck = isCheck;
    }

    /**
     * Returns the stored list itself, or null until it is set, so changes made through it show up
     * here.
     */
    public List<CartProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<CartProductsBean> products) {
        this.products = products;
    }
}
