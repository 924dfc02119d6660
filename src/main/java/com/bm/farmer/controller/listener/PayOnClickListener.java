/*
 * Opens the payment-choice screen for an order, passing the order id and total, and starts it for
 * a result from whichever host was given: an activity or a support fragment.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.view.activity.ChoosePayActivity;

/**
 * 提交支付
 *
 */
public class PayOnClickListener implements View.OnClickListener {


    public static final String TAG = PayOnClickListener.class.getSimpleName();

    private Activity activity;
    /**
     * Set only by the fragment constructor; its null-ness picks the host, so a listener built with
     * an activity leaves it null and routes through the activity.
     */
    private Fragment fragment;
    private String orderId;
    private String totalSum;

    public PayOnClickListener(String orderId, String totalSum, Activity activity) {
        this.orderId = orderId;
        this.totalSum = totalSum;
        this.activity=activity;
    }

    public PayOnClickListener(String orderId, String totalSum, Fragment fragment) {
        this.orderId = orderId;
        this.totalSum = totalSum;
        this.fragment=fragment;
    }


    @Override
    public void onClick(View v) {
        // The intent's context comes from the same host that starts it, the fragment's activity in
        // fragment mode.
        Intent intent = new Intent(fragment==null?activity:fragment.getActivity(), ChoosePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("totalSum", totalSum);
        if (fragment==null){
            activity.startActivityForResult(intent,KeyCode.PAY_REQUEST_CODE);
        }else{
            // Starting from the fragment delivers the result to the fragment's onActivityResult
            // under the pay request code.
            fragment.startActivityForResult(intent,KeyCode.PAY_REQUEST_CODE);
        }
    }
}
