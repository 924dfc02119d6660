/*
 * Click handler that opens IntegralShopActivity from the activity it was built with, and passes
 * the points value it was given as the "integral" extra.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.view.activity.IntegralShopActivity;

/**
 * <p/>
 * 积分兑换记录 页面跳转
 */
public class StartExchangeHistoryListener implements View.OnClickListener {
    public static final String TAG = "StartExchangeHistoryListener";
    private String integral;
    private Activity activity;

    public StartExchangeHistoryListener(Activity activity, String integral) {
        this.activity = activity;
        this.integral = integral;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IntegralShopActivity.class);//跳转到积分兑换记录页面
        // The value goes through unchanged as a String, and the key must match the one the started
        // screen reads.
        intent.putExtra("integral", integral);
        activity.startActivity(intent);
    }
}
