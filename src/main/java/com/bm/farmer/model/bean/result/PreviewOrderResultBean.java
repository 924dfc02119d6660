/*
 * Order preview returned as one bean: customer and address details, order ids, a product count,
 * three money amounts and a list of PreviewOrderProductBean entries. It extends BaseResultBean and
 * implements Serializable, so serializing it also writes the product list, which then needs a
 * serializable list and element type. The amounts are plain doubles, with no rounding and no
 * relation enforced between them.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.PreviewOrderProductBean;

import java.io.Serializable;
import java.util.List;

public class PreviewOrderResultBean extends BaseResultBean implements Serializable{
    public static final String TAG = PreviewOrderResultBean.class.getSimpleName();
    /**
     * Fixed stream identifier; keeping it stable means adding fields alone does not break reading
     * older serialized forms.
     */
    private static final long serialVersionUID = -7602342101995555781L;
    private String addressid;
    private String createdTime;
    private String customerAddress;
    private String customerCellphone;
    private String customerName;
    /**
     * orderNo and orderid are independent fields; neither is derived from the other.
     */
    private String orderNo;
    private String orderid;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int productNum;
    /**
     * Held as a double as received; this bean does no sum or difference with the two expense
     * fields.
     */
    private double totalPrice;
    private double transportationExpenses;
    /**
     * Like the other amounts, it defaults to 0.0 when never set.
     */
    private double derateTransportationExpenses;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<PreviewOrderProductBean> productInfoDTOs;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTransportationExpenses() {
        return transportationExpenses;
    }

    public void setTransportationExpenses(double transportationExpenses) {
        this.transportationExpenses = transportationExpenses;
    }

    public List<PreviewOrderProductBean> getProductInfoDTOs() {
        return productInfoDTOs;
    }

    public void setProductInfoDTOs(List<PreviewOrderProductBean> productInfoDTOs) {
        this.productInfoDTOs = productInfoDTOs;
    }

    public double getDerateTransportationExpenses() {
        return derateTransportationExpenses;
    }

    public void setDerateTransportationExpenses(double derateTransportationExpenses) {
        this.derateTransportationExpenses = derateTransportationExpenses;
    }
}
