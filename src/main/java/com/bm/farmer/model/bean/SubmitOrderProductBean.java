/*
 * Data holder for one product line with name, quantity, picture and a double price. Unlike
 * OrderProductBean it is not Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.bm.farmer.model.bean;

public class SubmitOrderProductBean {
    public static final String TAG = SubmitOrderProductBean.class.getSimpleName();
    private String productName;
    private int productNum;
    private String productImg;
    /**
     * A line total, for example 4 × 2.5 = 10.0, is computed by callers, not here.
     */
    private double webSellPrice;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public double getWebSellPrice() {
        return webSellPrice;
    }

    public void setWebSellPrice(double webSellPrice) {
        this.webSellPrice = webSellPrice;
    }
}
