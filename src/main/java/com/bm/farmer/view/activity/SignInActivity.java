/*
 * Handles user sign-in in two ways: phone number plus password sent to the server, or a
 * third-party QQ, WeChat or Weibo authorization through ShareSDK. ShareSDK reports results through
 * the PlatformActionListener callbacks, and each callback forwards a message to a Handler built on
 * the thread that created it. handleMessage then shows the outcome and, on success, builds and
 * sends an AppThirdLoginRequest from the platform's stored profile. ShareSDK must be initialized
 * and the Handler created in onCreate before any of the login buttons are used.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.AppThirdLoginShowData;
import com.bm.farmer.controller.show.SignInShowData;
import com.bm.farmer.model.bean.request.AppThirdLoginRequest;
import com.bm.farmer.model.bean.request.SignInRequestBean;
import com.quatavo.http.HttpConnect;

import java.util.HashMap;

/**
 * 用户登录
 */
@Layout(layout = R.layout.activity_sign_in)
@Title(title = R.string.activity_sign_in_title)
public class SignInActivity extends BaseActivity implements PlatformActionListener,Handler.Callback {
    public static final String TAG = "SignInActivity";

    /**
     * Created in onCreate with this activity as its callback, so messages posted from SDK
     * callbacks are handled on the thread that ran onCreate.
     */
    private Handler handler;
    /**
     * Message codes for the three authorization outcomes; handleMessage switches on exactly these
     * values.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化SDK
        ShareSDK.initSDK(this);

        handler = new Handler(this);

        usernameEditText = (EditText) findViewById(R.id.activity_sign_in_editText1);
        passwordEditText = (EditText) findViewById(R.id.activity_sign_in_editText2);

    }

    /**
     * Set in onCreate and read in onSignIn, so onSignIn depends on onCreate having already run.
     */
    private EditText usernameEditText, passwordEditText;

    /**
     * 用户名登录
     *
     * @param view
     */
    public void onSignIn(View view) {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if ("".equals(username)) {
            ToastTools.show(R.string.username_empty);
        } else if (username.length() != 11) {
            ToastTools.show(R.string.phone_no_11);
        } else if ("".equals(password)) {
            ToastTools.show(R.string.password_empty);
        } else if (password.length() < 6) {
            ToastTools.show(R.string.password_min_6);
        } else {
            SignInRequestBean signInRequestBean = new SignInRequestBean();
            signInRequestBean.setPassword(password);
            signInRequestBean.setCellphone(username);
            // The request goes through the shared HttpConnect instance, and SignInShowData handles
            // the reply.
            HttpConnect.getInstance().add(signInRequestBean, this, new SignInShowData(this));
        }

    }

    /**
     * QQ登录
     *
     * @param view
     */
    public void qqLogin(View view) {
        Platform plat = ShareSDK.getPlatform (QQ.NAME);
        authorize(plat);
    }

    /**
     * 微信登录
     *
     * @param view
     */
    public void weixinLogin(View view) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        authorize(plat);
    }

    /**
     * 微博登录
     * @param view
     */
    public void weiboLogin(View view) {
        Platform plat = ShareSDK.getPlatform (SinaWeibo.NAME);
        authorize(plat);
    }
    /**
     * Common path for all three platforms: it registers this activity as the listener and then
     * asks for the user profile with showUser(null), whose result comes back through onComplete,
     * onError or onCancel.
     */
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(this);
        //关闭sso授权
        plat.SSOSetting(true);
        // 获取用户资料
        plat.showUser(null);
    }
    /**
     * 注册
     *
     * @param view
     */
    public void onCreateAccount(View view) {
        startActivity(new Intent(this, CreateAccountActivity.class));
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void onRetrievePassword(View view) {
        startActivity(new Intent(this, RetrievePasswordActivity.class));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = platform;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable t) {
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case MSG_AUTH_CANCEL:
                //取消授权
                ToastTools.show(R.string.auth_cancel);
                break;
            case MSG_AUTH_ERROR:
                //授权失败
                ToastTools.show(R.string.auth_error);
                break;
            case MSG_AUTH_COMPLETE:
                //授权成功
                ToastTools.show(R.string.auth_complete);
                Platform plat = (Platform) msg.obj;
                AppThirdLoginRequest appThirdLoginRequest = new AppThirdLoginRequest();
                appThirdLoginRequest.setSsid(plat.getDb().get("unionid"));
                appThirdLoginRequest.setAccessToken(plat.getDb().getToken());
                // Maps the platform name to the server's type code: QQ is "2", Wechat "3",
                // SinaWeibo "4"; any other name leaves the type unset.
                switch (plat.getDb().getPlatformNname()){
                    case "QQ":
                        appThirdLoginRequest.setType("2");
                        break;
                    case "Wechat":
                        appThirdLoginRequest.setType("3");
                        break;
                    case "SinaWeibo":
                        appThirdLoginRequest.setType("4");
                        break;
                }
                appThirdLoginRequest.setUsername(plat.getDb().getUserName());
                appThirdLoginRequest.setPicArray(plat.getDb().getUserIcon());
                // Only the value "m" maps to gender "1"; every other value becomes "2".
                if (plat.getDb().getUserGender().equals("m")){
                    appThirdLoginRequest.setGender("1");
                }else {
                    appThirdLoginRequest.setGender("2");
                }

                appThirdLoginRequest.setPass("n");
                HttpConnect.getInstance().add(appThirdLoginRequest,this,new AppThirdLoginShowData(this));
                break;
        }

        return false;
    }
}
