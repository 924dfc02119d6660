/*
 * Sends a cancel-order request for the logged-in user when a view is clicked, serving either an
 * order row in a list or a single order detail screen. The constructor used decides the path: with
 * an order shop bean, the order id comes from that bean and the reply handler gets the adapter and
 * bean; otherwise the id comes from the order info result and the handler gets the text view and
 * two buttons.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.show.CancelOrderShowData;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.bean.request.CancelOrderRequest;
import com.bm.farmer.model.bean.result.OrderInfoResult;
import com.quatavo.http.HttpConnect;

/**
 * 取消订单监听
 *
 */
public class CancelOrderOnClickListener implements View.OnClickListener {

    /**
     * 日志TAG
     */
    public static final String TAG = CancelOrderOnClickListener.class.getSimpleName();


    private Activity activity;
    private OrderShopBean shopBean;
    /**
     * List mode only; the detail-screen constructor leaves it and shopBean null, so a non-null
     * shopBean is what marks list mode.
     */
    private BaseAdapter<OrderShopBean, ?> adapter;

    /**
     * Detail-screen mode only; onClick reads it whenever shopBean is null, so that constructor
     * must be given a non-null result.
     */
    private OrderInfoResult result;
    private TextView textView1;
    private Button button;
    private Button cancelBtn;

    public CancelOrderOnClickListener(Activity activity, OrderShopBean shopBean, BaseAdapter<OrderShopBean, ?> adapter) {
        this.activity = activity;
        this.shopBean = shopBean;
        this.adapter = adapter;
    }

    public CancelOrderOnClickListener(Activity activity, OrderInfoResult result, TextView textView1, Button button, Button cancelBtn) {
        this.activity = activity;
        this.result = result;
        this.textView1 = textView1;
        this.button = button;
        this.cancelBtn = cancelBtn;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the activity's application is FarmerApplication; its login bean
        // supplies the session id and user id sent with the request.
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        CancelOrderRequest request = new CancelOrderRequest();
        request.setSsid(application.getLoginBean().getSsid());
        request.setUserId(application.getLoginBean().getId());
        if (shopBean != null) {
            request.setId(shopBean.getOrderid());
        } else {
            request.setId(result.getOrderid());
        }

        if (shopBean != null) {
            HttpConnect.getInstance().add(request, activity, new CancelOrderShowData(activity, adapter, shopBean));
        } else {
            HttpConnect.getInstance().add(request, activity, new CancelOrderShowData(activity, textView1, button, cancelBtn, result));
        }
    }
}
