/*
 * After a successful create-account result, shows a success toast, sets
 * KeyCode.CREATE_ACCOUNT_SUCCESS_RESULT_CODE as the activity result and finishes the activity. A
 * rejected result leads to nothing further here.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.CreateAccountResultBean;
import com.quatavo.http.BaseRequest;

/**
 * On a new account, finishes the password step with 10002, which finishes the phone step too.
 */
public class CreateAccountShowData implements BaseRequest.ShowData<CreateAccountResultBean> {
    public static final String TAG = "CreateAccountShowData";
    private Activity activity;

    public CreateAccountShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showData(CreateAccountResultBean createAccountResultBean) {
        if (ShowCode.isSuccess(createAccountResultBean, activity)) {
            ToastTools.show(R.string.create_account_success);
            // The result code is set before finish so that the calling screen receives it when
            // this activity closes.
            activity.setResult(KeyCode.CREATE_ACCOUNT_SUCCESS_RESULT_CODE);
            activity.finish();
        }
    }
}
