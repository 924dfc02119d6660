/*
 * Completes a third-party login. On a successful reply it builds a SignInResultBean from the
 * returned ssid and id, stores it on the application, sets the shared "isLogin" flag and switches
 * to MainActivity. Other listeners read that flag to decide whether to send the user to the
 * sign-in screen.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.KeyCode;
import com.bm.farmer.MainActivity;
import com.bm.farmer.model.bean.result.AppThirdLoginResultBean;
import com.bm.farmer.model.bean.result.SignInResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 移动端第三方登陆 返回数据处理器
 */
public class AppThirdLoginShowData implements BaseRequest.ShowData<AppThirdLoginResultBean> {
    public static final String TAG = "AppThirdLoginShowData";
    private Activity activity;

    public AppThirdLoginShowData(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(AppThirdLoginResultBean signInResultBean) {
        boolean success = ShowCode.isSuccess(signInResultBean, activity);
        if (success) {
            FarmerApplication application = (FarmerApplication) activity.getApplication();
            // Only ssid and id are copied from the reply into the new login bean.
            SignInResultBean bean = new SignInResultBean();
            bean.setSsid(signInResultBean.getSsid());
            bean.setId(signInResultBean.getId());
            application.setLoginBean(bean);//存储登陆后得到的值
            SharedPreferences sp = activity.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
            // apply() writes to disk in the background, while later reads in this process already
            // see true.
            sp.edit().putBoolean("isLogin", true).apply();//存储登陆标志
            // The result code is set before finish(), so the activity that opened this screen gets
            // SIGN_IN_SUCCESS_RESULT_CODE even though MainActivity is also started.
            activity.setResult(KeyCode.SIGN_IN_SUCCESS_RESULT_CODE);
            activity.startActivity(new Intent(activity, MainActivity.class));//跳入主界面
            activity.finish();
        }
    }
}
