/*
 * Extends BaseResultBean, so an order answer carries the inherited code and msg plus order fields:
 * identifiers, customer and logistics strings, a list of OrderProductBean items, a product count
 * and five double amounts. Strings start null, productNum starts at 0 and each double at 0.0 until
 * a setter runs. The class only stores values and computes no amount from the others.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.OrderProductBean;
import java.util.List;

public class OrderInfoResult extends BaseResultBean {
    public static final String TAG = OrderInfoResult.class.getSimpleName();
    /**
     * orderid and orderNO are separate strings; the class keeps both and never derives one from
     * the other.
     */
    private String orderid;
    private String orderNO;
    private String orderType;
    private String createTime;
    private String customerName;
    private String customerTelephone;
    private String customerAddress;
    /**
     * isSplit is a String, not a boolean, so its text is kept as given and no true or false
     * mapping happens here.
     */
    private String isSplit;
    /**
     * logisticsStatus, logisticsCompanyName, logisticsCompanyNo and logisticsNo are independent
     * strings; any of them may stay null, and none is checked against another.
     */
    private String logisticsStatus;
    private String logisticsCompanyName;
    private String logisticsCompanyNo;
    private String logisticsNo;
    /**
     * The setter keeps the list reference it is passed, so the bean and the caller share one list,
     * and a null list stays null.
     */
    private List<OrderProductBean> productInfoDTOs;
    /**
     * productNum is set as given; nothing ties it to the size of productInfoDTOs, so a count of 3
     * can sit beside a list of any length.
     */
    private int productNum;
    /**
     * The five amounts are stored independently, and actualAmount is never recomputed from the
     * others. Setting productTotalAmount 100.0, couponAmount 10.0, teCouponAmount 0.0 and
     * transportationExpenses 8.0 leaves actualAmount at whatever was last set.
     */
    private double productTotalAmount;
    private double couponAmount;
    private double teCouponAmount;
    private double transportationExpenses;
    private double actualAmount;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderNO() {
        return orderNO;
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public String getLogisticsCompanyNo() {
        return logisticsCompanyNo;
    }

    public void setLogisticsCompanyNo(String logisticsCompanyNo) {
        this.logisticsCompanyNo = logisticsCompanyNo;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<OrderProductBean> getProductInfoDTOs() {
        return productInfoDTOs;
    }

    public void setProductInfoDTOs(List<OrderProductBean> productInfoDTOs) {
        this.productInfoDTOs = productInfoDTOs;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public double getProductTotalAmount() {
        return productTotalAmount;
    }

    public void setProductTotalAmount(double productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getTeCouponAmount() {
        return teCouponAmount;
    }

    public void setTeCouponAmount(double teCouponAmount) {
        this.teCouponAmount = teCouponAmount;
    }

    public double getTransportationExpenses() {
        return transportationExpenses;
    }

    public void setTransportationExpenses(double transportationExpenses) {
        this.transportationExpenses = transportationExpenses;
    }

    /**
     * Returns actualAmount exactly as set. A value of 0.0 can be a real zero or mean the setter
     * never ran, and the bean cannot tell these apart.
     */
    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }
}
