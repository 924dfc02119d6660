/*
 * Click handler that opens ManagerAddressActivity for picking an address and waits for its answer
 * in the calling activity's onActivityResult.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.view.activity.ManagerAddressActivity;

/**
 * 开启选择收货地址，选中的地址以10009返回
 **/
public class StartChooseAddressListener implements View.OnClickListener {
    public static final String TAG = "StartChooseAddressListener";
    private Activity activity;

    public StartChooseAddressListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ManagerAddressActivity.class);
        // The action and the title string are what set this launch apart from
        // StartAddressListener's; the request code lets onActivityResult tell this answer from
        // others.
        intent.setAction("ChooseAddressAction");
        intent.putExtra("title", activity.getString(R.string.choose_address_title));
        activity.startActivityForResult(intent, KeyCode.CHOOSE_ADDRESS_REQUEST_CODE);
    }
}
