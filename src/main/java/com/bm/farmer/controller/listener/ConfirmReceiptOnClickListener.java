/*
 * Sends a confirm-receipt request for the logged-in user's order on click, for either an order row
 * in a list or an order detail screen. The constructor used decides the source: with an order shop
 * bean, its split flag and order id fill the request and the reply handler gets the adapter and
 * bean; otherwise both values come from the order info result and the handler gets the two text
 * views and the button.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.show.ConfirmReceiptShowData;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.bean.request.ConfirmReceiptRequest;
import com.bm.farmer.model.bean.result.OrderInfoResult;
import com.quatavo.http.HttpConnect;

/**
 * 确认收货监听
 *
 */
public class ConfirmReceiptOnClickListener implements View.OnClickListener {

    /**
     * 日志TAG
     */
    public static final String TAG = ConfirmReceiptOnClickListener.class.getSimpleName();

    private Activity activity;
    private OrderShopBean shopBean;
    /**
     * List mode only; null when built for the detail screen, and a null shopBean sends onClick
     * down the detail path.
     */
    private BaseAdapter<OrderShopBean, ?> adapter;

    /**
     * Read whenever shopBean is null, so the detail-screen constructor must be given a non-null
     * result.
     */
    private OrderInfoResult result;
    private TextView textView2;
    private TextView textView1;
    private Button button;

    public ConfirmReceiptOnClickListener(Activity activity, OrderShopBean shopBean, BaseAdapter<OrderShopBean, ?> adapter) {
        this.activity = activity;
        this.shopBean = shopBean;
        this.adapter = adapter;
    }

    public ConfirmReceiptOnClickListener(Activity activity, OrderInfoResult result, TextView textView2, TextView textView1, Button button) {
        this.activity = activity;
        this.result = result;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        ConfirmReceiptRequest request = new ConfirmReceiptRequest();
        request.setSsid(application.getLoginBean().getSsid());
        request.setUserId(application.getLoginBean().getId());

        if (shopBean != null) {
            // The split flag and the id always come from the same source, so they describe the
            // same order.
            request.setIsSplit(shopBean.getIsSplit());
            request.setId(shopBean.getOrderid());
        } else {
            request.setIsSplit(result.getIsSplit());
            request.setId(result.getOrderid());
        }

        if (shopBean != null) {
            HttpConnect.getInstance().add(request, activity, new ConfirmReceiptShowData(activity, adapter, shopBean));
        } else {
            // The handler takes textView1 before textView2, the reverse of this class's
            // constructor order.
            HttpConnect.getInstance().add(request, activity, new ConfirmReceiptShowData(activity, textView1, textView2, button, result));
        }
    }
}
