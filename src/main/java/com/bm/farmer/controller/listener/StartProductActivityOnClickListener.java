/*
 * Click handler that checks a stored login flag before showing product details: without the flag
 * it opens the sign-in screen, and with it ProductActivity opens with the product id.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.bm.farmer.view.activity.ProductActivity;
import com.bm.farmer.view.activity.SignInActivity;

/**
 * <p/>
 * 未登录时跳转到登录页面，否则进入产品详情
 */
public class StartProductActivityOnClickListener implements View.OnClickListener {
    public static final String TAG = "StartProductActivityOnClickListener";
    private String productId;
    private Activity activity;

    public StartProductActivityOnClickListener(String productId, Activity activity) {
        this.productId = productId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is kept in the private "isLogin" preferences file under the same key, and
        // AppThirdLoginShowData sets it to true after a successful login.
        SharedPreferences sp = activity.getSharedPreferences("isLogin", Activity.MODE_PRIVATE);
        // The default is false, so a missing entry counts as logged out.
        boolean status = sp.getBoolean("isLogin", false);
        if(!status){
            // The product id is not passed to the sign-in screen.
            activity.startActivity(new Intent(activity, SignInActivity.class));
        }else
        {
            Intent intent = new Intent(activity, ProductActivity.class);
            intent.putExtra("ProductId", productId);
            activity.startActivity(intent);
        }
    }
}
