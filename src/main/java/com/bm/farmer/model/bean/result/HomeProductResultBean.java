/*
 * Response type named by HomeProductRequest's annotation. It wraps a HomeProductDataBean in data,
 * which is null until set.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.HomeProductDataBean;

public class HomeProductResultBean extends BaseResultBean {
    public static final String TAG = HomeProductResultBean.class.getSimpleName();
    private HomeProductDataBean data;

    public HomeProductDataBean getData() {
        return data;
    }

    public void setData(HomeProductDataBean data) {
        this.data = data;
    }
}
