/*
 * Data holder pairing a product id with a quantity, with no price or name; nothing is overridden,
 * so equality is by identity.
 */
package com.bm.farmer.model.bean;

public class ProductInfoBean {
    public static final String TAG = ProductInfoBean.class.getSimpleName();
    private String id;
    private int productNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
