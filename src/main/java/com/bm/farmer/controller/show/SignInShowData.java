/*
 * Completes a sign-in from its response. On success the result bean is kept on the application as
 * the login bean, a private preference records the signed-in flag, the success result code is set,
 * the main screen opens and this activity finishes. On failure, after ShowCode's toast, one
 * specific server message opens the account creation screen.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.KeyCode;
import com.bm.farmer.MainActivity;
import com.bm.farmer.model.bean.result.SignInResultBean;
import com.bm.farmer.view.activity.CreateAccountActivity;
import com.quatavo.http.BaseRequest;

public class SignInShowData implements BaseRequest.ShowData<SignInResultBean>{

    public static final String TAG = "SignInShowData";

    private Activity activity;

    public SignInShowData(Activity activity){
        this.activity = activity;
    }

    @Override
    public void showData(SignInResultBean resultBean) {
        if(ShowCode.isSuccess(resultBean, activity)){
            FarmerApplication application =(FarmerApplication) activity.getApplication();
            application.setLoginBean(resultBean);
            activity.getSharedPreferences("isLogin",Activity.MODE_PRIVATE).edit().putBoolean("isLogin",true).apply();
            activity.setResult(KeyCode.SIGN_IN_SUCCESS_RESULT_CODE);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }else{
            // Compared with equals, so only an exact match of the text opens account creation; any
            // other failure just shows the toast.
            if(resultBean.getMsg().equals("该手机未注册"))
                activity.startActivity(new Intent(activity, CreateAccountActivity.class));
        }
    }
}
