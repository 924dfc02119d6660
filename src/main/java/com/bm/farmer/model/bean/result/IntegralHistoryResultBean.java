/*
 * Extends BaseResultBean with a single IntegralHistoryDataBean payload, which is held by reference
 * and read or replaced through the accessors.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.IntegralHistoryDataBean;

public class IntegralHistoryResultBean extends BaseResultBean{
    public static final String TAG = IntegralHistoryResultBean.class.getSimpleName();
    /**
     * Stays null until setData is called.
     */
    private IntegralHistoryDataBean data;

    public IntegralHistoryDataBean getData() {
        return data;
    }

    public void setData(IntegralHistoryDataBean data) {
        this.data = data;
    }
}
