/*
 * Page result whose info field carries points history entries, alongside whatever PageDataBean
 * holds.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.IntegralHistoryBean;

import java.util.List;

/**
 * 积分历史详细
 */
public class IntegralHistoryDataBean extends PageDataBean {

    public static final String TAG = IntegralHistoryDataBean.class.getSimpleName();

    private List<IntegralHistoryBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<IntegralHistoryBean> getInfo() {
        return info;
    }

    public void setInfo(List<IntegralHistoryBean> info) {
        this.info = info;
    }
}
