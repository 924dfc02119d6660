/*
 * Application class that gives ToastTools the application context. It keeps the signed-in user's
 * data in memory and persists it in the "FarmerApplication" preferences as Base64 of its JSON.
 * onCreate restores the data if it was saved, setLoginBean updates memory and storage together,
 * and clearBean wipes both.
 */
package com.bm.farmer;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.bm.base.BaseApplication;
import com.bm.base.ToastTools;
import com.bm.farmer.model.bean.result.SignInResultBean;

/**
 *          应用入口
 */
public class FarmerApplication extends BaseApplication {
    public static final String TAG="FarmerApplication";

    private SignInResultBean signInResultBean;

    @Override
    public void onCreate() {
        super.onCreate();
        //全局Toast注册
        ToastTools.setContext(getApplicationContext());
        String base64String = getSharedPreferences( "FarmerApplication", MODE_PRIVATE ).getString( "loginBean", null );
        // Base64 is decoded, turned into a string with the default charset and parsed as JSON. A
        // missing entry leaves the bean null.
        signInResultBean = base64String != null ? JSON.parseObject( new String( Base64.decode( base64String, Base64.DEFAULT ) ), SignInResultBean.class ) : null;
    }

    /**
     * 获取用户登录信息
     */
    public SignInResultBean getLoginBean() {
        return signInResultBean;
    }

    /**
     * 设置用户登录信息
     */
    public void setLoginBean(SignInResultBean signInResultBean) {
        this.signInResultBean = signInResultBean;
        // getBytes uses the default charset, matching the new String used when onCreate reads it
        // back.
        String base64 = Base64.encodeToString( JSON.toJSONString( signInResultBean ).getBytes( ), Base64.DEFAULT );
        getSharedPreferences( "FarmerApplication", MODE_PRIVATE ).edit( ).putString( "loginBean", base64 ).apply( );
    }

    /**
     * 清除用户信息
     */
    public void clearBean(){
        signInResultBean=null;
        // clear removes every key in both files. That includes the isLogin flag MainActivity
        // checks before opening any tab other than home.
        getSharedPreferences("FarmerApplication",MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("isLogin", MODE_PRIVATE).edit().clear().apply();
    }

}
