/*
 * Result bean whose payload is one CommentDataBean, kept alongside whatever BaseResultBean holds
 * and read back through getData.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.CommentDataBean;

public class ReviewProductResultBean extends BaseResultBean {
    public static final String TAG = ReviewProductResultBean.class.getSimpleName();
    private CommentDataBean data;

    public CommentDataBean getData() {
        return data;
    }

    public void setData(CommentDataBean data) {
        this.data = data;
    }
}
