/*
 * Outer history result. Its data field holds a HistoryListBean, so entries are read as
 * getData().getInfo().
 */
package com.bm.farmer.model.bean.result;

public class HistoryListMainBean extends BaseResultBean {
    private HistoryListBean data;

    public HistoryListBean getData() {
        return data;
    }

    public void setData(HistoryListBean data) {
        this.data = data;
    }
}
