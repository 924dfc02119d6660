/*
 * Opens the evaluation detail screen for one product of an order. It passes the product, plus the
 * order id and split flag taken from the evaluation result, and starts the screen under
 * EVALUATION_REQUEST_CODE so the result returns to the calling activity.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.result.EvaluationResultBean;
import com.bm.farmer.view.activity.EvaluationInfoActivity;

public class SaveEvaluationStartListener implements View.OnClickListener {
    public static final String TAG = "SaveEvaluationStartListener";
    private Activity activity;
    private OrderProductBean orderProductBean;
    private EvaluationResultBean resultBean;

    public SaveEvaluationStartListener(Activity activity, OrderProductBean orderProductBean, EvaluationResultBean resultBean) {
        this.activity = activity;
        this.orderProductBean = orderProductBean;
        this.resultBean = resultBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EvaluationInfoActivity.class);
        // The keys "OrderProductBean", "orderId" and "IsSplit" must match what the opened screen
        // reads; OrderProductBean must be Serializable or Parcelable for this putExtra to compile.
        intent.putExtra("OrderProductBean", orderProductBean);
        intent.putExtra("orderId", resultBean.getOrderid());
        intent.putExtra("IsSplit", resultBean.getIsSplit());
        activity.startActivityForResult(intent, KeyCode.EVALUATION_REQUEST_CODE);
    }
}
