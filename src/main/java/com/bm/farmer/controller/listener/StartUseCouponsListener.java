/*
 * Click handler that opens UseCouponsActivity and waits for its answer; the calling activity gets
 * it in onActivityResult under KeyCode.USE_COUPONS_REQUEST_CODE, which tells it apart from other
 * results.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.view.activity.UseCouponsActivity;

/**
 * 开启选择优惠券，选中的优惠券以10008返回
 **/
public class StartUseCouponsListener implements View.OnClickListener {
    public static final String TAG = "StartUseCouponsListener";
    private Activity activity;

    public StartUseCouponsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UseCouponsActivity.class);
        activity.startActivityForResult(intent, KeyCode.USE_COUPONS_REQUEST_CODE);
    }
}
