/*
 * Deletes one saved address on click by sending a delete-address request with the address id and
 * the logged-in user's session. The address adapter, activity and bean go to the reply handler, in
 * that order.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.ManagerAddressAdapter;
import com.bm.farmer.controller.show.DelAddressShowData;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.request.DelAddressRequest;
import com.quatavo.http.HttpConnect;

/**
 * 删除地址
 *
 */
public class DelAddressOnClickListener implements View.OnClickListener {


    public static final String TAG = DelAddressOnClickListener.class.getSimpleName();


    private Activity activity;
    private ManagerAddressAdapter addressAdapter;
    /**
     * Captured at construction, so the id sent is the one belonging to the bean bound when this
     * listener was made.
     */
    private AddressBean addressBean;


    public DelAddressOnClickListener(Activity activity, ManagerAddressAdapter addressAdapter, AddressBean addressBean) {
        this.activity = activity;
        this.addressAdapter = addressAdapter;
        this.addressBean = addressBean;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        DelAddressRequest request = new DelAddressRequest();
        request.setUserId(application.getLoginBean().getId());
        request.setSsid(application.getLoginBean().getSsid());
        // Only the address id identifies what to delete; user id and session come from the
        // application's login bean.
        request.setId(addressBean.getId());
        HttpConnect.getInstance().add(request, activity, new DelAddressShowData(addressAdapter, activity, addressBean));
    }
}
