/*
 * Applies a shop header checkbox to the shop bean and to every product in that shop, then has the
 * shopping adapter re-run its sort and redraw.
 */
package com.bm.farmer.controller.listener;

import android.widget.CompoundButton;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;

/**
 * 购物车标题CheckBox监听
 *
 */
public class CartTitleCheckListener implements CompoundButton.OnCheckedChangeListener {


    public static final String TAG = CartTitleCheckListener.class.getSimpleName();

    private CartShopBean cartShopBean;
    private ShoppingAdapter adapter;
    public CartTitleCheckListener(CartShopBean cartShopBean, ShoppingAdapter adapter) {
        this.cartShopBean = cartShopBean;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        cartShopBean.setIsCheck(isChecked);
        // Each product takes the header's state whatever it was before, so ticking a shop with
        // three products ticks all three and unticking clears all three.
        for ( CartProductsBean cartProductsBean : cartShopBean.getProducts() ) {
            cartProductsBean.setIsCheck(isChecked);
        }

        adapter.sortData();

        adapter.notifyDataSetChanged();
    }
}
