/*
 * Response type named by HistorySearchRequest's annotation. Its data field holds a
 * HistorySearchDataBean and is null until set.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.HistorySearchDataBean;

public class HistorySearchResultBean extends BaseResultBean {
    public static final String TAG = HistorySearchResultBean.class.getSimpleName();
    private HistorySearchDataBean data;

    public HistorySearchDataBean getData() {
        return data;
    }

    public void setData(HistorySearchDataBean data) {
        this.data = data;
    }
}
