/*
 * Extends BaseResultBean with a list of CartShopBean entries in data, stored and returned as the
 * same reference.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.CartShopBean;

import java.util.List;

public class MyShoppingResultBean extends BaseResultBean {
    public static final String TAG = MyShoppingResultBean.class.getSimpleName();
    /**
     * Null until set.
     */
    private List<CartShopBean> data;

    public List<CartShopBean> getData() {
        return data;
    }

    public void setData(List<CartShopBean> data) {
        this.data = data;
    }
}
