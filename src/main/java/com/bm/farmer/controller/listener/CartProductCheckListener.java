/*
 * Copies one cart product's checkbox state into its bean, then has the shopping adapter re-run its
 * sort and redraw the list.
 */
package com.bm.farmer.controller.listener;

import android.widget.CompoundButton;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;

/**
 * 购物车产品CheckBox监听
 *
 */
public class CartProductCheckListener implements CompoundButton.OnCheckedChangeListener {


    public static final String TAG = CartProductCheckListener.class.getSimpleName();

    private CartProductsBean cartProductsBean;
    private ShoppingAdapter adapter;

    public CartProductCheckListener(CartProductsBean cartProductsBean, ShoppingAdapter adapter) {
        this.cartProductsBean = cartProductsBean;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bean is updated first so that sortData and the redraw read the new flag.
        cartProductsBean.setIsCheck(isChecked);

        adapter.sortData();

        adapter.notifyDataSetChanged();
    }
}
