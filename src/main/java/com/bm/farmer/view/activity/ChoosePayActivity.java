/*
 * Payment screen: onCreate reads the order id, the optional order number and the total from the
 * starting intent and shows the number and total. The onPay button handler then sends a PayRequest
 * for that order with the signed-in user's ssid and id, and PayShowData receives the answer
 * together with the order id.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.PayShowData;
import com.bm.farmer.model.bean.request.PayRequest;
import com.quatavo.http.HttpConnect;

/**
 * 支付：显示订单与金额，支付后以10010返回订单id
 */
@Layout(layout = R.layout.activity_choose_pay)
@Title(title = R.string.activity_choose_pay_title)
public class ChoosePayActivity extends BaseActivity {
    public static final String TAG = "ChoosePayActivity";
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onPay needs it long after onCreate has returned.
        orderId = getIntent().getStringExtra("orderId");
        // "orderNo" is sent only from the product page's flow.
        String orderNo = getIntent().getStringExtra("orderNo");
        TextView textView1 = (TextView) findViewById(R.id.activity_choose_pay_textView1);
        textView1.setVisibility(orderNo == null ? View.GONE : View.VISIBLE);
        // Runs even when orderNo is null, in which case String.format renders it as "null", but
        // the view was just set to GONE so that text is never seen.
        textView1.setText(String.format(getString(R.string.activity_choose_pay_text1), orderNo));
        ((TextView) findViewById(R.id.activity_choose_pay_textView2)).setText(String.format(getString(R.string.activity_choose_pay_text2), getIntent().getStringExtra("totalSum")));
    }

    public void onPay(View view) {
        PayRequest payRequest = new PayRequest();
        // getLoginBean is dereferenced directly, so this handler assumes a signed-in user.
        payRequest.setSsid(getAptechApp().getLoginBean().getSsid());
        payRequest.setUserId(getAptechApp().getLoginBean().getId());
        payRequest.setId(orderId);
        HttpConnect.getInstance().add(payRequest, this, new PayShowData(this, orderId));
    }
}
