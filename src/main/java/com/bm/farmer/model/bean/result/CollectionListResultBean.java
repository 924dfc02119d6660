/*
 * Extends BaseResultBean with one data field holding a CollectionDataBean. getData returns null if
 * the field was never set.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.CollectionDataBean;

public class CollectionListResultBean extends BaseResultBean {
    public static final String TAG = CollectionListResultBean.class.getSimpleName();
    private CollectionDataBean data;

    public CollectionDataBean getData() {
        return data;
    }

    public void setData(CollectionDataBean data) {
        this.data = data;
    }
}
