/*
 * Click handler that opens ShopInfoActivity for one shop, and passes the shop id it was built with
 * as the "shopId" extra.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.view.activity.ShopInfoActivity;

public class StartShopActivityOnClickListener implements View.OnClickListener {
    public static final String TAG = "StartShopActivityOnClickListener";
    private String shopId;
    private Activity activity;

    public StartShopActivityOnClickListener(String shopId, Activity activity) {
        this.shopId = shopId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShopInfoActivity.class);//查看店铺详情
        // The id is stored as given, so a null id still starts the screen, with a null extra.
        intent.putExtra("shopId", shopId);
        activity.startActivity(intent);
    }
}
