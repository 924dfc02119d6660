/*
 * After a successful delete-address response, removes the deleted AddressBean from the address
 * adapter's list and redraws the list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.ManagerAddressAdapter;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class DelAddressShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "DelAddressShowData";
    private ManagerAddressAdapter addressAdapter;
    private Activity activity;
    private AddressBean addressBean;

    public DelAddressShowData(ManagerAddressAdapter addressAdapter, Activity activity, AddressBean addressBean) {
        this.addressAdapter = addressAdapter;
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            // remove matches by AddressBean's equals. If no entry matches, the list stays as it is
            // but the adapter is still refreshed.
            addressAdapter.getDataList().remove(addressBean);
            addressAdapter.notifyDataSetChanged();
        }
    }
}
