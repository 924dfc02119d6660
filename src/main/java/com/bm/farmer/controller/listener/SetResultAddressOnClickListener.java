/*
 * Returns the chosen address to the screen that started this activity: the address goes into an
 * intent under "AddressBean", the result code is set to CHOOSE_ADDRESS_RESULT_CODE, and the
 * activity closes.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.AddressBean;

public class SetResultAddressOnClickListener implements View.OnClickListener {
    public static final String TAG = "SetResultAddressOnClickListener";
    private Activity activity;
    private AddressBean addressBean;

    public SetResultAddressOnClickListener(Activity activity, AddressBean addressBean) {
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("AddressBean", addressBean);
        activity.setResult(KeyCode.CHOOSE_ADDRESS_RESULT_CODE, data);
        // setResult has to run before finish, or the caller does not receive the address.
        activity.finish();
    }
}
