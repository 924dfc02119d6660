/*
 * Click handler that opens ManagerAddressActivity from the given activity for managing addresses,
 * without waiting for a result.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.R;
import com.bm.farmer.view.activity.ManagerAddressActivity;

/**
 * 开启收货地址管理
 **/
public class StartAddressListener implements View.OnClickListener {
    public static final String TAG = "StartAddressListener";
    private Activity activity;

    public StartAddressListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike StartChooseAddressListener, no action is set and the activity is started without
        // a request code.
        Intent intent = new Intent(activity, ManagerAddressActivity.class);
        // ManagerAddressActivity shows this extra as its title.
        intent.putExtra("title", activity.getString(R.string.activity_manager_address_title));
        activity.startActivity(intent);
    }
}
