/*
 * Shows the products of one order. The order id comes from the launching intent, and the request
 * carries the logged-in user's id and session id. The RecyclerView gets only a layout manager
 * here, and OrderProductShowData receives it along with the response.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.OrderProductShowData;
import com.bm.farmer.model.bean.request.OrderProductRequest;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_order_product)
@Title(title = R.string.activity_order_product_title)
public class OrderProductActivity extends BaseActivity {
    public static final String TAG = "OrderProductActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderProductRequest orderProductRequest = new OrderProductRequest();
        orderProductRequest.setUserId(getAptechApp().getLoginBean().getId());
        orderProductRequest.setSsid(getAptechApp().getLoginBean().getSsid());
        orderProductRequest.setId(getIntent().getStringExtra("orderId"));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_order_product_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // No adapter is set before the request, so the list stays empty until the handler acts on
        // the response.
        HttpConnect.getInstance().add(orderProductRequest, this, new OrderProductShowData(this, recyclerView));
    }
}
