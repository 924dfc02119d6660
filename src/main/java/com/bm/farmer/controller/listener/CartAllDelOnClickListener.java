/*
 * Collects the ids of every checked product across all shops in the shopping adapter's cart and
 * sends them in one delete-cart request, passing the activity and adapter to the reply handler.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.controller.show.DelAllCartShowData;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;
import com.bm.farmer.model.bean.request.DelShoppingCartRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

/**
 * 购物车全部删除按钮
 *
 */
public class CartAllDelOnClickListener implements View.OnClickListener {


    public static final String TAG = CartAllDelOnClickListener.class.getSimpleName();

    private ShoppingAdapter adapter;
    private Activity activity;

    public CartAllDelOnClickListener(ShoppingAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        DelShoppingCartRequest request=new DelShoppingCartRequest();
        request.setSsid(application.getLoginBean().getSsid());
        request.setUserId(application.getLoginBean().getId());
        // The id list starts empty and is filled below; only each product's own check flag is
        // read, never the shop's.
        request.setIds(new ArrayList<String>());

        // Stays false when nothing is checked, for example two shops with no ticked product, so no
        // request is sent and the click does nothing.
        boolean isDel=false;
        //购物车
        for ( CartShopBean cartShopBean : adapter.getCartShopBeanList() ) {
            //产品
            for ( CartProductsBean cartProductsBean : cartShopBean.getProducts() ) {
                if (cartProductsBean.isCheck()){
                    request.getIds().add(cartProductsBean.getId());
                    isDel=true;
                }
            }
        }
        if (isDel){
            HttpConnect.getInstance().add(request,activity,new DelAllCartShowData(activity,adapter));
        }
    }
}
