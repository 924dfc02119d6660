/*
 * Adds a list of AddressBean entries to the paging fields inherited from PageDataBean; setInfo
 * keeps the given list reference as it is.
 */
package com.bm.farmer.model.bean.data;

import com.bm.farmer.model.bean.AddressBean;
import java.util.List;

public class AddressDataBean extends PageDataBean {
    public static final String TAG = AddressDataBean.class.getSimpleName();
    private List<AddressBean> info;

    public List<AddressBean> getInfo() {
        return info;
    }

    public void setInfo(List<AddressBean> info) {
        this.info = info;
    }
}
