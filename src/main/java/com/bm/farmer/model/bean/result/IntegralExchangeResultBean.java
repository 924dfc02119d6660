/*
 * Result bean for an exchange record. It holds address and customer details, one product with its
 * name, picture, id and productNum, and a totalPoints value, each as a plain field with accessors.
 * It extends BaseResultBean and also implements Serializable, so it can be written out or passed
 * as a serialized object.
 */
package com.bm.farmer.model.bean.result;

import java.io.Serializable;

public class IntegralExchangeResultBean extends BaseResultBean implements Serializable{
    public static final String TAG = IntegralExchangeResultBean.class.getSimpleName();
    /**
     * Fixed stream identifier; keep it unchanged when fields change if older serialized forms must
     * still load.
     */
    private static final long serialVersionUID = 1547643345226357037L;

    /**
     * addressid sits beside the customerAddress text, and nothing here keeps the two in step.
     */
    private String addressid;
    /**
     * Kept as a String; no date parsing or formatting happens here.
     */
    private String createdTime;
    private String customerAddress;
    private String customerCellphone;
    private String customerName;
    private String productName;
    /**
     * A primitive int, so it reads 0 when nothing ever sets it.
     */
    private int productNum;
    private String productPic;
    private String productid;
    /**
     * Stored as a String, so any arithmetic on points needs parsing first.
     */
    private String totalPoints;

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCellphone() {
        return customerCellphone;
    }

    public void setCustomerCellphone(String customerCellphone) {
        this.customerCellphone = customerCellphone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }
}
