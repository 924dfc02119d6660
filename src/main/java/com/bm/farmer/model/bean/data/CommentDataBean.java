/*
 * Page result whose info field carries a list of CommentBean entries.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.CommentBean;

import java.util.List;

public class CommentDataBean extends PageDataBean {

    public static final String TAG = CommentDataBean.class.getSimpleName();

    private List<CommentBean> info;

    /**
     * Returns the stored list itself; null if never set.
     */
    public List<CommentBean> getInfo() {
        return info;
    }

    public void setInfo(List<CommentBean> info) {
        this.info = info;
    }
}
