/*
 * Shows the order confirmation screen for a PreviewOrderResultBean passed in the intent as
 * "previewOrderBean", then submits the order. The bean is the shared state: the address picker
 * writes the chosen address into it and the coupon picker sets couponsBean, and each result
 * triggers a redraw of the matching section. balanceNotifyDataSetChanged recomputes totalSum,
 * which onSubmit then sends and passes on to SubmitOrderFinishShowData. The address block, the
 * product thumbnails and the amounts are each drawn in onCreate before the click listeners are
 * attached.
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
import com.bm.farmer.controller.listener.StartOrderProductListener;
import com.bm.farmer.controller.listener.StartUseCouponsListener;
import com.bm.farmer.controller.show.SubmitOrderFinishShowData;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.CouponsBean;
import com.bm.farmer.model.bean.request.SubmitOrderRequest;
import com.bm.farmer.model.bean.result.PreviewOrderResultBean;
import com.quatavo.http.HttpConnect;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

/**
 * 提交订单
 */
@Layout(layout = R.layout.activity_submit_order)
@Title(title = R.string.activity_submit_order_title)
public class SubmitOrderActivity extends BaseActivity {
    public static final String TAG = "SubmitOrderActivity";
    /**
     * Taken from the intent in onCreate and changed in place by the address result; every method
     * here assumes it is not null.
     */
    private PreviewOrderResultBean resultBean;
    private TextView textView1, textView2, textView4, textView5, textView6, textView7, textView9, textView10, textView11, textView12;
    private ImageView imageView1, imageView2, imageView3, imageView4;
    /**
     * Payable amount rounded to two decimals and never below zero, recomputed by
     * balanceNotifyDataSetChanged each time it runs.
     */
    private double totalSum;
    /**
     * Null until a coupon is returned from the coupon screen, in which case no coupon is deducted.
     */
    private CouponsBean couponsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBean = (PreviewOrderResultBean) getIntent().getSerializableExtra("previewOrderBean");
        textView1 = (TextView) findViewById(R.id.activity_submit_order_textView1);
        textView2 = (TextView) findViewById(R.id.activity_submit_order_textView2);
        textView4 = (TextView) findViewById(R.id.activity_submit_order_textView4);
        textView5 = (TextView) findViewById(R.id.activity_submit_order_textView5);
        textView6 = (TextView) findViewById(R.id.activity_submit_order_textView6);
        textView7 = (TextView) findViewById(R.id.activity_submit_order_textView7);
        textView9 = (TextView) findViewById(R.id.activity_submit_order_textView9);
        textView10 = (TextView) findViewById(R.id.activity_submit_order_textView10);
        textView11 = (TextView) findViewById(R.id.activity_submit_order_textView11);
        textView12 = (TextView) findViewById(R.id.activity_submit_order_textView12);

        imageView1 = (ImageView) findViewById(R.id.activity_submit_order_imageView1);
        imageView2 = (ImageView) findViewById(R.id.activity_submit_order_imageView2);
        imageView3 = (ImageView) findViewById(R.id.activity_submit_order_imageView3);
        imageView4 = (ImageView) findViewById(R.id.activity_submit_order_imageView4);


        textView1.setText(getString(R.string.activity_submit_order_text13) + resultBean.getOrderNo());
        // Keeps only the text before the first space of the creation time, so a value of the form
        // "X Y" shows "X".
        textView2.setText(resultBean.getCreatedTime().split(" ")[0]);

        addressNotifyDataSetChanged();

        // Up to four thumbnails are shown, one per product in list order; with two products only
        // imageView1 and imageView2 are loaded and the rest keep their layout content.
        if (resultBean.getProductInfoDTOs().size() >= 4) {
            ImageLoader.getInstance().displayImage(resultBean.getProductInfoDTOs().get(3).getProductPic(), imageView4, ImageLoaderUtils.getImageOptions(-1));
        }
        if (resultBean.getProductInfoDTOs().size() >= 3) {
            ImageLoader.getInstance().displayImage(resultBean.getProductInfoDTOs().get(2).getProductPic(), imageView3, ImageLoaderUtils.getImageOptions(-1));
        }
        if (resultBean.getProductInfoDTOs().size() >= 2) {
            ImageLoader.getInstance().displayImage(resultBean.getProductInfoDTOs().get(1).getProductPic(), imageView2, ImageLoaderUtils.getImageOptions(-1));
        }
        if (resultBean.getProductInfoDTOs().size() >= 1) {
            ImageLoader.getInstance().displayImage(resultBean.getProductInfoDTOs().get(0).getProductPic(), imageView1, ImageLoaderUtils.getImageOptions(-1));
        }
        textView7.setText(String.format(getString(R.string.activity_submit_order_text7), resultBean.getProductNum() + ""));

        balanceNotifyDataSetChanged();

        /**
         * 收货地址
         */
        findViewById(R.id.activity_submit_order_address).setOnClickListener(new StartChooseAddressListener(this));
        /**
         * 商品列表
         */
        findViewById(R.id.activity_submit_order_product_list).setOnClickListener(new StartOrderProductListener(this,resultBean.getOrderid()));
        /**
         * 使用优惠
         */
        findViewById(R.id.activity_submit_order_coupons).setOnClickListener(new StartUseCouponsListener(this));
    }

    /**
     * 提交订单
     *
     * @param view
     */
    public void onSubmit(View view) {
        /**
         * 判空
         */
        if (resultBean.getAddressid() == null) {
            ToastTools.show(R.string.address_is_empty);
        } else {
            SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest();
            submitOrderRequest.setUserId(getAptechApp().getLoginBean().getId());
            submitOrderRequest.setSsid(getAptechApp().getLoginBean().getSsid());
            submitOrderRequest.setId(resultBean.getOrderid());
            submitOrderRequest.setAddressid(resultBean.getAddressid());
            // Sends the rounded total from balanceNotifyDataSetChanged, which already has the
            // coupon deducted.
            submitOrderRequest.setTotalSum(String.valueOf(totalSum));

            // Coupon fields are filled only when a coupon was chosen; otherwise the request leaves
            // them unset.
            if (couponsBean != null){
                submitOrderRequest.setCouponid(couponsBean.getMyCouponId());
                submitOrderRequest.setCouponSum(couponsBean.getCouponCost());
            }

            HttpConnect.getInstance().add(submitOrderRequest,this,new SubmitOrderFinishShowData(this,totalSum,resultBean.getOrderid(),resultBean.getOrderNo()));

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match, so a picker closed without a
        // selection changes nothing.
        if (requestCode == KeyCode.CHOOSE_ADDRESS_REQUEST_CODE && resultCode == KeyCode.CHOOSE_ADDRESS_RESULT_CODE) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            resultBean.setAddressid(addressBean.getId());
            resultBean.setCustomerName(addressBean.getReceiverName());
            resultBean.setCustomerCellphone(addressBean.getReceiverCellphone());
            // The four address parts are joined with no separator between them.
            resultBean.setCustomerAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getDistrictName() + addressBean.getAddress());

            addressNotifyDataSetChanged();
        }else if(requestCode == KeyCode.USE_COUPONS_REQUEST_CODE && resultCode == KeyCode.USE_COUPONS_RESULT_CODE){
            // Replaces any earlier coupon, and the total is then recomputed using the new one.
            couponsBean = (CouponsBean) data.getSerializableExtra("useCOUPONS");
            balanceNotifyDataSetChanged();
        }
    }

    /**
     * 显示收货地址信息
     */
    private void addressNotifyDataSetChanged() {
        // A null address id shows the "choose address" prompt and blanks the name and address
        // lines.
        if (resultBean.getAddressid() != null) {
            textView4.setText(getString(R.string.activity_submit_order_text4) + resultBean.getCustomerName());
            textView5.setText(getString(R.string.activity_submit_order_text5) + resultBean.getCustomerCellphone());
            textView6.setText(getString(R.string.activity_submit_order_text6) + resultBean.getCustomerAddress());
        } else {
            textView4.setText(getString(R.string.activity_submit_order_text3));
            textView5.setText(getString(R.string.empty));
            textView6.setText(getString(R.string.empty));
        }
    }
    /**
     * 显示金额明细
     */
    private void balanceNotifyDataSetChanged() {
        textView9.setText(getString(R.string.activity_submit_order_text9) + resultBean.getTotalPrice());
        textView10.setText(getString(R.string.activity_submit_order_text10) + (couponsBean == null?"0":couponsBean.getCouponCost()));
        textView11.setText(getString(R.string.activity_submit_order_text11) + (resultBean.getTransportationExpenses() - resultBean.getDerateTransportationExpenses()));

        // total = price - coupon + (shipping - shipping discount); for example 100.5 - 10 + (8 -
        // 3) gives 95.5, and the coupon cost string is parsed as a double, with "0" used when
        // there is no coupon.
        totalSum = resultBean.getTotalPrice() - Double.parseDouble(couponsBean == null?"0":couponsBean.getCouponCost()) + (resultBean.getTransportationExpenses() - resultBean.getDerateTransportationExpenses());
        // The default rounding mode of DecimalFormat, half-even, applies; 95.5 formats as "95.50"
        // and parses back to 95.5.
        DecimalFormat df = new DecimalFormat("###.00");   //保留两位小数

        totalSum = Double.parseDouble(df.format(totalSum));
        // A coupon larger than the order clamps the total to zero; for example 20 - 30 + 0 gives
        // -10, which becomes 0.0.
        if (totalSum < 0){
            totalSum = 0.00;
        }



        textView12.setText(getString(R.string.activity_submit_order_text12) + totalSum);
    }
}
