/*
 * Page result whose info field carries orders as a list of OrderShopBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.OrderShopBean;

import java.util.List;

/**
 * 功能：订单数据bean文件
 */
public class OrderDataBean extends PageDataBean {
    public static final String TAG = OrderDataBean.class.getSimpleName();

    private List<OrderShopBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<OrderShopBean> getInfo() {
        return info;
    }

    public void setInfo(List<OrderShopBean> info) {
        this.info = info;
    }
}
