/*
 * After the server confirms a payment, hands the order id back to the calling activity with
 * KeyCode.PAY_SUCCESS_RESULT_CODE, closes this screen and shows a success toast.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.base.ToastTools;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class PayShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "PayShowData";

    private Activity activity;
    private String orderId;

    public PayShowData(Activity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void showData(BaseResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            Intent intent = new Intent();
            intent.putExtra("orderId", orderId);
            // The result is set before finish so that the caller receives this code and extra in
            // onActivityResult.
            activity.setResult(KeyCode.PAY_SUCCESS_RESULT_CODE, intent);
            activity.finish();
            ToastTools.show(R.string.pay_success);
        }
    }
}
