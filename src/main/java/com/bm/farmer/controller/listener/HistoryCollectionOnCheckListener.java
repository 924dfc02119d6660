/*
 * Copies a collection or footprint item's checkbox state into its history bean, with no redraw or
 * server call.
 */
package com.bm.farmer.controller.listener;

import android.widget.CompoundButton;

import com.bm.farmer.model.bean.result.HistoryInfoBean;

/**
 * 
 * 收藏、足迹点击监听
 */
public class HistoryCollectionOnCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 日志TAG
     */
    public static final String TAG = "ProductCollectionOnCheckListener";

    /**
     * The bean whose check flag follows this box.
     */
    private HistoryInfoBean productsBean;

    public HistoryCollectionOnCheckListener(HistoryInfoBean productsBean) {
        this.productsBean = productsBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        productsBean.setIsCheck(isChecked);
    }
}
