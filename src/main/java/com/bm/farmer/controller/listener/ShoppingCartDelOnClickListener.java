/*
 * Lowers a shopping-cart line by one, or deletes it, through the server. When the count is 1, or
 * when the listener was built with isDelete true, it sends a delete request for that line;
 * otherwise it sends an update with the count minus one. The adapter and the cart line go to the
 * matching response handler.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.controller.show.CartDelShowData;
import com.bm.farmer.controller.show.ShoppingCartRefreshShowData;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.request.DelShoppingCartRequest;
import com.bm.farmer.model.bean.request.UpdateShoppingRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

/**
 * 购物车减点击事件
 **/
public class ShoppingCartDelOnClickListener implements View.OnClickListener {
    public static final String TAG = "ShoppingCartDelOnClickListener";
    private CartProductsBean cartProductsBean;
    private Activity activity;
    private ShoppingAdapter adapter;
    /**
     * Defaults to false with the three-argument constructor, so that form deletes only when the
     * count is 1.
     */
    private boolean isDelete;

    public ShoppingCartDelOnClickListener(CartProductsBean cartProductsBean, Activity activity, ShoppingAdapter adapter) {
        this.cartProductsBean = cartProductsBean;
        this.activity = activity;
        this.adapter = adapter;
    }

    public ShoppingCartDelOnClickListener(CartProductsBean cartProductsBean, Activity activity, ShoppingAdapter adapter, boolean isDelete) {
        this.cartProductsBean = cartProductsBean;
        this.activity = activity;
        this.adapter = adapter;
        this.isDelete = isDelete;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication app = (FarmerApplication) activity.getApplication();
        // For example, a count of 3 sends an update with 2, while a count of 1 sends a delete
        // instead of an update to 0.
        if (cartProductsBean.getProductNum() == 1 || isDelete) {
            //删除
            DelShoppingCartRequest request = new DelShoppingCartRequest();
            request.setUserId(app.getLoginBean().getId());
            request.setSsid(app.getLoginBean().getSsid());
            // The list holds just this line's id.
            request.setIds(new ArrayList<String>());
            request.getIds().add(cartProductsBean.getId());
            HttpConnect.getInstance().add(request, activity, new CartDelShowData(activity, adapter, cartProductsBean));
        } else {
            UpdateShoppingRequest request = new UpdateShoppingRequest();
            request.setUserId(app.getLoginBean().getId());
            request.setSsid(app.getLoginBean().getSsid());
            request.setId(cartProductsBean.getId());
            request.setProductId(cartProductsBean.getProductId());
            request.setProductNum(cartProductsBean.getProductNum() - 1);
            // The false flag here pairs with the true that the add listener passes to the same
            // handler.
            HttpConnect.getInstance().add(request, activity, new ShoppingCartRefreshShowData(activity, adapter, cartProductsBean, false));
        }
    }
}
