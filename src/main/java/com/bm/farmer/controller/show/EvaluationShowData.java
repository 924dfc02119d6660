/*
 * After an evaluation response is accepted, gives the EvaluationAdapter the whole result and its
 * product info list as rows, then redraws the list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.EvaluationAdapter;
import com.bm.farmer.model.bean.result.EvaluationResultBean;
import com.quatavo.http.BaseRequest;

public class EvaluationShowData implements BaseRequest.ShowData<EvaluationResultBean> {
    public static final String TAG = "EvaluationShowData";
    private Activity activity;
    private EvaluationAdapter adapter;

    public EvaluationShowData(Activity activity, EvaluationAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(EvaluationResultBean evaluationResultBean) {
        if (ShowCode.isSuccess(evaluationResultBean, activity)) {
            // The whole result is set on the adapter before the row list is replaced and the list
            // redrawn.
            adapter.setResultBean(evaluationResultBean);
            adapter.setDataList(evaluationResultBean.getProductInfoDTOs());
            adapter.notifyDataSetChanged();
        }
    }
}
