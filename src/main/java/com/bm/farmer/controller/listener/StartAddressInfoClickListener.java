/*
 * Opens the address detail screen for one address, passing it under the "AddressBean" key, and
 * starts it under ADDRESS_INFO_REQUEST_CODE so the result returns to the calling activity's
 * onActivityResult.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.view.activity.AddressInfoActivity;

public class StartAddressInfoClickListener implements View.OnClickListener {
    public static final String TAG = "StartAddressInfoClickListener";
    private Activity activity;
    private AddressBean addressBean;

    public StartAddressInfoClickListener(Activity activity, AddressBean addressBean) {
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressInfoActivity.class);
        intent.putExtra("AddressBean", addressBean);
        activity.startActivityForResult(intent, KeyCode.ADDRESS_INFO_REQUEST_CODE);
    }
}
