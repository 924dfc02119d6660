/*
 * Holds one OrderId field, with accessors following the getOrderId and setOrderId pattern.
 */
package com.bm.farmer.model.bean.result;

public class SubmitOrderResultBean extends BaseResultBean {
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }
}
