/*
 * On a successful order-submit result, hands the order id, order number and total back to the
 * activity that opened this one as RESULT_OK extras, then closes the current activity.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * 功能：订单生成成功回调
 */

public class SubmitOrderFinishShowData implements BaseRequest.ShowData<BaseResultBean> {

    private Activity activity;

    private String orderId;
    private String orderNo;
    private double totalSum;

    public SubmitOrderFinishShowData(Activity activity, double totalSum, String orderId, String orderNo) {
        this.activity = activity;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.totalSum = totalSum;
    }

    @Override
    public void showData(BaseResultBean resultBean) {
        if (ShowCode.isSuccess(resultBean, activity)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("orderId", orderId);
            mIntent.putExtra("orderNo", orderNo);
            // The total is sent as text through String.valueOf, so 12.5 becomes "12.5" and 12
            // becomes "12.0". The receiver must read it as a String extra.
            mIntent.putExtra("totalSum", String.valueOf(totalSum));
            // setResult comes before finish so these extras are attached to the result the caller
            // receives.
            activity.setResult(Activity.RESULT_OK, mIntent);
            activity.finish();
        }
    }
}
