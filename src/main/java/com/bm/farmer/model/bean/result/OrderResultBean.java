/*
 * Extends BaseResultBean with one OrderDataBean payload, stored and returned by reference.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.OrderDataBean;

public class OrderResultBean extends BaseResultBean {
    public static final String TAG = OrderResultBean.class.getSimpleName();
    /**
     * Null until setData is called.
     */
    private OrderDataBean data;

    public OrderDataBean getData() {
        return data;
    }

    public void setData(OrderDataBean data) {
        this.data = data;
    }
}
