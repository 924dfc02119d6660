/*
 * Confirms a points exchange for one product and lets the user pick a delivery address before
 * submitting. onCreate reads an IntegralExchangeResultBean from the intent and shows its creation
 * time, picture, name and total points, plus the receiver lines when the bean already has an
 * address id. The choose-address view opens another screen through StartChooseAddressListener.
 * onActivityResult copies the chosen address into the same bean and refreshes the three receiver
 * lines. onSubmit reads the bean's address id, total points and product id, so this bean is the
 * state linking display, address choice and submission.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.StartChooseAddressListener;
import com.bm.farmer.controller.show.FinishShowData;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.request.SubmitIntegralGoodRequest;
import com.bm.farmer.model.bean.result.IntegralExchangeResultBean;
import com.quatavo.http.HttpConnect;
import com.nostra13.universalimageloader.core.ImageLoader;

@Layout(layout = R.layout.activity_integral_goods)
@Title(title = R.string.activity_integral_goods_title)
public class IntegralGoodsActivity extends BaseActivity {

    public static final String TAG = "IntegralGoodsActivity";

    /**
     * These three receiver lines are fields because onActivityResult rewrites them after an
     * address is picked.
     */
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;

    /**
     * Holds the exchange details and the current address; a null address id means no address is
     * set yet.
     */
    private IntegralExchangeResultBean resultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBean = (IntegralExchangeResultBean) getIntent().getSerializableExtra("integralExchange");

        TextView textView7 = (TextView) findViewById(R.id.activity_integral_goods_textView7);
        textView4 = (TextView) findViewById(R.id.activity_integral_goods_textView4);
        textView5 = (TextView) findViewById(R.id.activity_integral_goods_textView5);
        textView6 = (TextView) findViewById(R.id.activity_integral_goods_textView6);
        textView7.setText(resultBean.getCreatedTime());
        // Without an address id, the receiver lines keep their layout text until an address is
        // chosen.
        if (resultBean.getAddressid() != null) {
            textView4.setText(getString(R.string.activity_submit_order_text4) + resultBean.getCustomerName());
            textView5.setText(getString(R.string.activity_submit_order_text5) + resultBean.getCustomerCellphone());
            textView6.setText(getString(R.string.activity_submit_order_text6) + resultBean.getCustomerAddress());
        }
        ImageView imageView = (ImageView) findViewById(R.id.activity_integral_goods_imageView);
        ImageLoader.getInstance().displayImage(resultBean.getProductPic(), imageView, ImageLoaderUtils.getImageOptions(-1));

        TextView textView1 = (TextView) findViewById(R.id.activity_integral_goods_textView1);
        textView1.setText(resultBean.getProductName());

        TextView textView2 = (TextView) findViewById(R.id.activity_integral_goods_textView2);
        // Points followed by the integral_ suffix string, e.g. 200 followed by that suffix.
        textView2.setText(resultBean.getTotalPoints() + getString(R.string.integral_));

        findViewById(R.id.activity_integral_goods_choose_address).setOnClickListener(new StartChooseAddressListener(this));
    }

    public void onSubmit(View view) {
        // Submitting is blocked until an address id exists, either from the intent's bean or from
        // a choice returned to onActivityResult.
        if (resultBean.getAddressid() == null) {
            ToastTools.show(R.string.activity_submit_order_text3);
        } else {
            SubmitIntegralGoodRequest request = new SubmitIntegralGoodRequest();
            request.setSsid(getAptechApp().getLoginBean().getSsid());
            request.setUserId(getAptechApp().getLoginBean().getId());
            request.setAddressid(resultBean.getAddressid());
            request.setTotalSum(resultBean.getTotalPoints());
            request.setId(resultBean.getProductid());
            // FinishShowData gets -1 as its result code here, while the evaluation screen passes a
            // success code and an intent.
            HttpConnect.getInstance().add(request,this, new FinishShowData(this,-1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a return with any other code leaves the bean and labels
        // unchanged.
        if ((requestCode == KeyCode.CHOOSE_ADDRESS_REQUEST_CODE) && (resultCode == KeyCode.CHOOSE_ADDRESS_RESULT_CODE)) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            resultBean.setAddressid(addressBean.getId());
            resultBean.setCustomerName(addressBean.getReceiverName());
            resultBean.setCustomerCellphone(addressBean.getReceiverCellphone());
            // The full address joins province, city, district and street with no separators, e.g.
            // "A", "B", "C", "12 Road" gives "ABC12 Road".
            resultBean.setCustomerAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName() + addressBean.getAddress());
            // Same prefix strings as in onCreate, so both paths show the receiver lines the same
            // way.
            textView4.setText(getString(R.string.activity_submit_order_text4) + resultBean.getCustomerName());
            textView5.setText(getString(R.string.activity_submit_order_text5) + resultBean.getCustomerCellphone());
            textView6.setText(getString(R.string.activity_submit_order_text6) + resultBean.getCustomerAddress());
        }
    }
}
