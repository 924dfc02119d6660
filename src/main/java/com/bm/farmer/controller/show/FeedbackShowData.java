/*
 * After a feedback submission is accepted, shows a success toast and closes the activity. No
 * activity result is set.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class FeedbackShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "FeedbackShowData";
    private Activity activity;

    public FeedbackShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            ToastTools.show(R.string.feedback_is_success);
            activity.finish();
        }
    }
}
