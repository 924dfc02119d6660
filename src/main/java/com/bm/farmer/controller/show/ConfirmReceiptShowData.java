/*
 * Updates the UI after a confirm-receipt call succeeds, in one of two modes set by the constructor
 * used. List mode marks an order bean, refreshes the order adapter and passes the bean to
 * MyOrderActivity. Detail mode rewrites two text views and a button for one order. Both modes set
 * the local order type to "3" without sending another request.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.controller.listener.StartEvaluationListListener;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.OrderInfoResult;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.quatavo.http.BaseRequest;

public class ConfirmReceiptShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "ConfirmReceiptShowData";
    private Activity activity;
    private BaseAdapter<OrderShopBean, ?> adapter;
    private OrderShopBean orderShopBean;
    private TextView textView1;
    private TextView textView2;
    private Button button;
    private OrderInfoResult orderInfoResult;

    /**
     * List-mode constructor. It leaves the view fields and orderInfoResult null, and showData uses
     * the adapter field to tell the modes apart.
     */
    public ConfirmReceiptShowData(Activity activity, BaseAdapter<OrderShopBean, ?> adapter, OrderShopBean orderShopBean) {
        this.activity = activity;
        this.adapter = adapter;
        this.orderShopBean = orderShopBean;
    }

    /**
     * Detail-mode constructor. The adapter stays null, so showData takes the view branch.
     */
    public ConfirmReceiptShowData(Activity activity, TextView textView1, TextView textView2, Button button, OrderInfoResult orderInfoResult) {
        this.activity = activity;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.button = button;
        this.orderInfoResult = orderInfoResult;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            // A null adapter means the detail-mode constructor was used, so only the view fields
            // and orderInfoResult are touched.
            if (adapter == null) {
                textView1.setVisibility(View.INVISIBLE);
                textView2.setText(R.string.item_order_title_text4);
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.item_order_title_text9);
                // From now on the button opens the evaluation list for this order's id and split
                // flag.
                button.setOnClickListener(new StartEvaluationListListener(activity, orderInfoResult.getOrderid(), orderInfoResult.getIsSplit()));
                orderInfoResult.setOrderType("3");
            } else {
                // In list mode the activity must be a MyOrderActivity, because the bean is passed
                // to its update after the refresh; any other activity makes the cast throw
                // ClassCastException.
                orderShopBean.setOrderType("3");
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
                ((MyOrderActivity) activity).update(orderShopBean);
            }
        }
    }
}
