/*
 * Extends BaseResultBean with a list of SubmitOrderShopBean entries, kept as the caller's list
 * reference with no copy.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.SubmitOrderShopBean;

import java.util.List;

public class OrderProductResultBean extends BaseResultBean {
    /**
     * Holds the simple class name, OrderProductResultBean.
     */
    public static final String TAG = OrderProductResultBean.class.getSimpleName();
    private List<SubmitOrderShopBean> data;

    public List<SubmitOrderShopBean> getData() {
        return data;
    }

    public void setData(List<SubmitOrderShopBean> data) {
        this.data = data;
    }
}
