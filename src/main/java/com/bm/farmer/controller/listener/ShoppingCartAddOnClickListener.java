/*
 * Raises the quantity of one shopping-cart line by one through the server. It sends an update
 * request with the cart line id, the product id and the current count plus one, using the
 * logged-in user's id and session. The line, the adapter and a true flag are passed to
 * ShoppingCartRefreshShowData.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.controller.show.ShoppingCartRefreshShowData;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.request.UpdateShoppingRequest;
import com.quatavo.http.HttpConnect;

/**
 * 购物车加点击事件
 **/
public class ShoppingCartAddOnClickListener implements View.OnClickListener {
    public static final String TAG = "ShoppingCartAddOnClickListener";
    private CartProductsBean cartProductsBean;
    private Activity activity;
    private ShoppingAdapter adapter;

    public ShoppingCartAddOnClickListener(CartProductsBean cartProductsBean, Activity activity, ShoppingAdapter adapter) {
        this.cartProductsBean = cartProductsBean;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication app = (FarmerApplication) activity.getApplication();
        UpdateShoppingRequest request = new UpdateShoppingRequest();
        request.setUserId(app.getLoginBean().getId());
        request.setSsid(app.getLoginBean().getSsid());
        request.setId(cartProductsBean.getId());
        request.setProductId(cartProductsBean.getProductId());
        // The bean's own count does not change here; for example, a count of 4 sends 5 while the
        // bean still holds 4.
        request.setProductNum(cartProductsBean.getProductNum() + 1);
        HttpConnect.getInstance().add(request, activity, new ShoppingCartRefreshShowData(activity, adapter, cartProductsBean, true));
    }
}
