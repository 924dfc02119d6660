/*
 * Data holder for one exchange record: when it happened, which product, how many and a total.
 */
package com.bm.farmer.model.bean;

public class IntegralHistoryBean {
    public static final String TAG = IntegralHistoryBean.class.getSimpleName();
    private String exchangeTime;
    private String productName;
    private int productNum;
    /**
     * Stored as given; nothing here derives it from productNum, so a total of 300 for 3 items is
     * not checked against any unit price.
     */
    private int totalAmount;

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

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

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
