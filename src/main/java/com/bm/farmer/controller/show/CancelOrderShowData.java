/*
 * Handles the reply to cancelling an order on one of two screens, and the constructor used decides
 * which. The list form updates the order bean, redraws the adapter and tells MyOrderActivity. The
 * detail form changes the passed views and the OrderInfoResult. Both write order type "5" on
 * success and do nothing on failure.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.OrderInfoResult;
import com.bm.farmer.view.activity.MyOrderActivity;
import com.bm.farmer.view.activity.OrderInfoActivity;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 取消订单 结果处理（订单列表或订单详情）
 */
public class CancelOrderShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "CancelOrderShowData";
    private Activity activity;
    private OrderShopBean orderShopBean;

    /**
     * Set only by the list constructor, and a null value here is what sends showData down the
     * detail-screen path.
     */
    private BaseAdapter<OrderShopBean, ?> adapter;
    private TextView textView1;
    private Button button;
    private Button cancelBtn;
    private OrderInfoResult orderInfoResult;

    public CancelOrderShowData(Activity activity, BaseAdapter<OrderShopBean, ?> adapter, OrderShopBean orderShopBean) {
        this.activity = activity;
        this.adapter = adapter;
        this.orderShopBean = orderShopBean;
    }

    /**
     * Detail-screen constructor. It leaves adapter null, so textView1, button, cancelBtn and
     * orderInfoResult must all be non-null when showData runs.
     */
    public CancelOrderShowData(Activity activity, TextView textView1, Button button, Button cancelBtn, OrderInfoResult orderInfoResult) {
        this.activity = activity;
        this.textView1 = textView1;
        this.button = button;
        this.cancelBtn = cancelBtn;
        this.orderInfoResult = orderInfoResult;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            if (adapter == null) {
                // Shows the status text and hides both action buttons, so the cancelled order
                // offers no further actions on this screen.
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(activity.getResources().getString(R.string.item_order_title_text6));
                button.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                // The result bean gets the same type value as the activity below, so the two stay
                // in step.
                orderInfoResult.setOrderType("5");
                // The activity is updated only when it is an OrderInfoActivity. Otherwise only the
                // views and the result bean change.
                if (activity instanceof OrderInfoActivity) {
                    ((OrderInfoActivity) activity).setOrderType("5");
                }
            } else {
                // The shared bean is changed in place, so the adapter's list already holds the new
                // type before the redraw.
                orderShopBean.setOrderType("5");
                adapter.setDataList(adapter.getDataList());
                adapter.notifyDataSetChanged();
                ((MyOrderActivity) activity).update(orderShopBean);
            }
        }
    }
}
