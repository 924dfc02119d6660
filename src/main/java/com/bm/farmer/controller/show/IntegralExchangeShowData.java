/*
 * On a successful exchange result, opens IntegralGoodsActivity with the whole result bean under
 * the "integralExchange" extra and request code 10086, which the activity's onActivityResult must
 * match; otherwise nothing happens.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.farmer.model.bean.result.IntegralExchangeResultBean;
import com.bm.farmer.view.activity.IntegralGoodsActivity;
import com.quatavo.http.BaseRequest;

public class IntegralExchangeShowData implements BaseRequest.ShowData<IntegralExchangeResultBean> {
    public static final String TAG = "IntegralExchangeShowData";

    private Activity activity;

    public IntegralExchangeShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showData(IntegralExchangeResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            Intent intent = new Intent(activity, IntegralGoodsActivity.class);
            intent.putExtra("integralExchange", requestBean);
            activity.startActivityForResult(intent, 10086);
        }
    }
}
