/*
 * Click handler that opens OrderProductActivity for one order, whose id is fixed when the listener
 * is built.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.view.activity.OrderProductActivity;

/**
 * 开启订单商品清单
 **/
public class StartOrderProductListener implements View.OnClickListener {
    public static final String TAG = "StartOrderProductListener";
    private Activity activity;
    private String orderId;

    public StartOrderProductListener(Activity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OrderProductActivity.class);
        // The id travels under the key "orderId"; a null id is passed on as a null extra.
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }
}
