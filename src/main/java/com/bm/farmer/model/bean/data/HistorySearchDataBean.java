/*
 * Page result whose info field carries search history entries, alongside whatever PageDataBean
 * holds.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.SearchHistoryBean;

import java.util.List;

/**
 * 功能：搜索历史列表
 */

public class HistorySearchDataBean extends PageDataBean {


    public static final String TAG = HistorySearchDataBean.class.getSimpleName();

    private List<SearchHistoryBean> info;


    /**
     * Returns the stored list itself; null if never set.
     */
    public List<SearchHistoryBean> getInfo() {
        return info;
    }

    public void setInfo(List<SearchHistoryBean> info) {
        this.info = info;
    }
}
