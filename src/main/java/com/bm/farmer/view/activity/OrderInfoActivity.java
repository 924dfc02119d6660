/*
 * Loads one order's details, using the order id and split flag from the launching intent, and lets
 * OrderInfoShowData fill the screen. Payment and evaluation screens report back here, and the
 * header, action button and order type are changed in place. Leaving by either back path returns
 * RESULT_OK with the order id and current order type.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.OrderInfoShowData;
import com.bm.farmer.model.bean.request.OrderInfoRequest;
import com.quatavo.http.HttpConnect;

/**
 * 订单详情
 */
@Layout(layout = R.layout.activity_order_info)
@Title(title = R.string.activity_order_info_title)
public class OrderInfoActivity extends BaseActivity {
    public static final String TAG = "OrderInfoActivity";
    /**
     * Kept so that later results can reach the views and the loaded order.
     */
    private OrderInfoShowData showData;
    /**
     * Set only through setOrderType. Both back paths return the shown order's type, which every
     * action on this screen updates, or this before the order has loaded.
     */
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderInfoRequest orderInfoRequest = new OrderInfoRequest();
        orderInfoRequest.setUserId(getAptechApp().getLoginBean().getId());
        orderInfoRequest.setSsid(getAptechApp().getLoginBean().getSsid());
        // Both extras are passed on as they are; getStringExtra returns null for an absent extra.
        orderInfoRequest.setIsSplit(getIntent().getStringExtra("IsSplit"));
        orderInfoRequest.setId(getIntent().getStringExtra("orderId"));
        showData = new OrderInfoShowData(this);
        HttpConnect.getInstance().add(orderInfoRequest, this, showData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These results update the header, the button and the result bean's type ("2" or "4"),
        // which back returns.
        if (requestCode == KeyCode.PAY_REQUEST_CODE && resultCode == KeyCode.PAY_SUCCESS_RESULT_CODE) {
            // After a successful payment the button is made invisible, not gone, so the layout
            // keeps its space.
            showData.getTextView3().setText(R.string.item_order_title_text2);
            showData.getButton().setVisibility(View.INVISIBLE);
            showData.getResult().setOrderType("2");
        } else if (requestCode == KeyCode.EVALUATION_LIST_REQUEST_CODE && resultCode == KeyCode.ORDER_EVALUATION_SUCCESS_RESULT_CODE) {
            showData.getTextView3().setText(R.string.item_order_title_text5);
            showData.getButton().setVisibility(View.INVISIBLE);
            showData.getResult().setOrderType("4");
        }
        // The parent's handling runs after this activity's own changes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEvaluation(View view) {
        startActivity(new Intent(this, EvaluationActivity.class));
    }

    @Override
    public void onBack(View v) {
        Intent intent=new Intent();
        intent.putExtra("orderId",getIntent().getStringExtra("orderId"));
        // Puts the same extras as onBackPressed; the two must change together so callers read one
        // format.
        intent.putExtra("orderType",showData.getResult() == null ? orderType : showData.getResult().getOrderType());
        setResult(RESULT_OK,intent);
        super.onBack(v);
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        // Covers the system back key, while onBack covers the on-screen back view.
        intent.putExtra("orderId",getIntent().getStringExtra("orderId"));
        intent.putExtra("orderType",showData.getResult() == null ? orderType : showData.getResult().getOrderType());
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }
}
