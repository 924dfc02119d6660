/*
 * Applies the select-all box to the whole cart. It gives every shop and every product in the
 * adapter the same check state, then has the adapter re-sort and redraw.
 */
package com.bm.farmer.controller.listener;

import android.widget.CompoundButton;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;

public class AllCheckListener implements CompoundButton.OnCheckedChangeListener {

    private ShoppingAdapter adapter;
    public static final String TAG = "AllCheckListener";

    public AllCheckListener(ShoppingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        //本地设置isCheck
        for (CartShopBean shopBean : adapter.getCartShopBeanList()) {
            shopBean.setIsCheck(isChecked);
            for (CartProductsBean cartProductsBean : shopBean.getProducts()) {
                cartProductsBean.setIsCheck(isChecked);
            }
        }
        // Sorting comes before the redraw, so the list appears in its new order.
        adapter.sortData();
        adapter.notifyDataSetChanged();
    }
}
