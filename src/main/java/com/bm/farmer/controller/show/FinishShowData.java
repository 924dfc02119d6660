/*
 * On an accepted result, shows a fixed toast, sets the given result code and Intent on the
 * activity and finishes it, so the caller gets that code back.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.base.ToastTools;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class FinishShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "FinishShowData";
    private Activity activity;
    private int resultCode;
    private Intent intent;

    public FinishShowData(Activity activity, int resultCode, Intent intent) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    /**
     * Leaves intent null, so the activity result carries only the code and no data Intent.
     */
    public FinishShowData(Activity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void showData(BaseResultBean resultBean) {
        if (ShowCode.isSuccess(resultBean, activity)) {
            // The toast text is a constant here and is not taken from the result.
            ToastTools.show("兑换成功");
            activity.setResult(resultCode, intent);
            activity.finish();
        }
    }
}
