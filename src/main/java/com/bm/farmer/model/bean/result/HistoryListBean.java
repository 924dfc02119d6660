/*
 * Middle layer of the history result. HistoryListMainBean holds it as data, and it holds
 * HistoryInfoBean entries as info.
 */
package com.bm.farmer.model.bean.result;

import java.util.List;

public class HistoryListBean extends BaseResultBean {
    private List<HistoryInfoBean> info;

    public List<HistoryInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<HistoryInfoBean> info) {
        this.info = info;
    }
}
