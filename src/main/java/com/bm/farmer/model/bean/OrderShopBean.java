/*
 * Data holder for one order: its ids and number, type, logistics status, split flag, amount paid
 * and the products it holds. Its identity is the orderid alone, so a refreshed copy matches the
 * stored one in list lookups.
 */
package com.bm.farmer.model.bean;

import java.util.List;

public class OrderShopBean {
    public static final String TAG = OrderShopBean.class.getSimpleName();
    private String orderid;
    private String orderNO;
    private String orderType;
    private String logisticsStatus;
    /**
     * The split flag and logistics status are text; this class attaches no meaning to their
     * values.
     */
    private String isSplit;
    private String actualAmount;
    /**
     * Holds the list it is given, null until set; the products keep their own id-based equals.
     */
    private List<OrderProductBean> productInfoDTOs;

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

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public List<OrderProductBean> getProductInfoDTOs() {
        return productInfoDTOs;
    }

    public void setProductInfoDTOs(List<OrderProductBean> productInfoDTOs) {
        this.productInfoDTOs = productInfoDTOs;
    }

    /**
     * Equal when the orderid is the same, so list lookups find a copy of this item.
     */
    @Override
    public boolean equals(Object obj) {
        // With a null orderid this is always false, even against the same object.
        return obj instanceof OrderShopBean && orderid != null && orderid.equals(((OrderShopBean) obj).orderid);
    }

    @Override
    public int hashCode() {
        // Matches equals; a null orderid hashes to 0.
        return orderid == null ? 0 : orderid.hashCode();
    }
}
