/*
 * Keeps a product's selected flag in step with a check box by writing each checked change straight
 * into the product object; nothing is sent to the server.
 */
package com.bm.farmer.controller.listener;

import android.widget.CompoundButton;

import com.bm.farmer.model.bean.ProductsBean;

/**
 * 产品收藏listener
 **/
public class ProductCollectionOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "ProductCollectionOnCheckListener";
    private ProductsBean productsBean;

    public ProductCollectionOnCheckListener(ProductsBean productsBean) {
        this.productsBean = productsBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs both for user taps and for code that changes the checked state.
        productsBean.setIsCheck(isChecked);
    }
}
