/*
 * Holds a CouponsDataBean as data alongside the inherited BaseResultBean fields. The getter
 * returns null before setData is called.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.CouponsDataBean;

public class CouponsResultBean extends BaseResultBean {
    public static final String TAG = CouponsResultBean.class.getSimpleName();
    private CouponsDataBean data;

    public CouponsDataBean getData() {
        return data;
    }

    public void setData(CouponsDataBean data) {
        this.data = data;
    }
}
