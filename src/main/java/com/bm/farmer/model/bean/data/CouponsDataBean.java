/*
 * Page result whose info field carries a list of CouponsBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.CouponsBean;

import java.util.List;

public class CouponsDataBean extends PageDataBean {
    public static final String TAG = CouponsDataBean.class.getSimpleName();

    private List<CouponsBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<CouponsBean> getInfo() {
        return info;
    }

    public void setInfo(List<CouponsBean> info) {
        this.info = info;
    }
}
