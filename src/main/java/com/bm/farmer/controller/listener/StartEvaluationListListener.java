/*
 * Opens the evaluation list for an order from either an activity or a fragment, passing the order
 * id and the split flag. Only one of activity and fragment is set, depending on the constructor
 * used, and a null activity selects the fragment path.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.view.activity.EvaluationActivity;

/**
 * 评价开始
 **/
public class StartEvaluationListListener implements View.OnClickListener {
    public static final String TAG = "StartEvaluationListListener";
    private Activity activity;
    private Fragment fragment;
    private String orderId;
    private String isSplit;

    public StartEvaluationListListener(Activity activity, String orderId,String isSplit) {
        this.activity = activity;
        this.orderId = orderId;
        this.isSplit = isSplit;
    }

    public StartEvaluationListListener(Fragment fragment, String orderId,String isSplit) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.isSplit = isSplit;
    }

    @Override
    public void onClick(View v) {
        Class clazz = EvaluationActivity.class;
        // In the fragment path the fragment must be attached, because getActivity returns null
        // otherwise.
        Intent intent = new Intent(activity == null ? fragment.getActivity() : activity, clazz);
        intent.putExtra("orderId", orderId);
        intent.putExtra("IsSplit", isSplit);
        if (activity == null) {
            // Starting from the fragment delivers the result to the fragment's onActivityResult
            // under EVALUATION_LIST_REQUEST_CODE.
            fragment.startActivityForResult(intent, KeyCode.EVALUATION_LIST_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, KeyCode.EVALUATION_LIST_REQUEST_CODE);
        }
    }
}
