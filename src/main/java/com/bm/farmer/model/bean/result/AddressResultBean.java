/*
 * Result bean that extends BaseResultBean with a single data field of type AddressDataBean, which
 * is null until set.
 */
package com.bm.farmer.model.bean.result;

import com.bm.farmer.model.bean.data.AddressDataBean;

public class AddressResultBean extends BaseResultBean {
    public static final String TAG = AddressResultBean.class.getSimpleName();
    private AddressDataBean data;

    public AddressDataBean getData() {
        return data;
    }

    public void setData(AddressDataBean data) {
        this.data = data;
    }
}
