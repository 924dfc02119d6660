/*
 * Click handler that opens OrderInfoActivity for one order. It copies the order id and the split
 * flag from the bean and starts the screen through the fragment, so the result comes back to that
 * fragment.
 */
package com.bm.farmer.controller.listener;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.view.activity.OrderInfoActivity;

/**
 * <p/>
 * 进入我的订单详情
 */
public class StartOrderInfoListener implements View.OnClickListener {
    public static final String TAG = "StartOrderInfoListener";
    private Fragment fragment;
    private OrderShopBean orderShopBean;

    public StartOrderInfoListener(Fragment fragment, OrderShopBean orderShopBean) {
        this.fragment = fragment;
        this.orderShopBean = orderShopBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), OrderInfoActivity.class);//我的订单详情
        // Both values are read from the bean at click time, so changes made to the bean after
        // construction are sent.
        intent.putExtra("orderId", orderShopBean.getOrderid());
        intent.putExtra("IsSplit", orderShopBean.getIsSplit());
        // The screen is started through the fragment rather than its activity, so the fragment's
        // onActivityResult gets the reply, tagged with ORDER_LIST_REQUEST_CODE.
        fragment.startActivityForResult(intent, KeyCode.ORDER_LIST_REQUEST_CODE);
    }
}
