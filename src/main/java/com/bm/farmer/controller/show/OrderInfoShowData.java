/*
 * Fills the order-detail screen from one OrderInfoResult: the header, buyer, shipping, up to two
 * product rows, the price breakdown and the action buttons. The constructor looks up every view
 * once from the activity's current layout, so it must run after the content view is set. showData
 * writes into those views only when ShowCode.isSuccess accepts the result. The order type picks
 * the status text and the click listeners of the main and cancel buttons, and those listeners
 * receive the views so they can change the screen later. The accepted result is kept and exposed
 * together with the status text view and the main button.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.ImageLoaderUtils;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.CancelOrderOnClickListener;
import com.bm.farmer.controller.listener.ConfirmReceiptOnClickListener;
import com.bm.farmer.controller.listener.PayOnClickListener;
import com.bm.farmer.controller.listener.StartEvaluationListListener;
import com.bm.farmer.controller.listener.StartOrderProductListener;
import com.bm.farmer.model.bean.OrderProductBean;
import com.bm.farmer.model.bean.result.OrderInfoResult;
import com.bm.farmer.view.activity.WebViewActivity;
import com.quatavo.http.BaseRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderInfoShowData implements BaseRequest.ShowData<OrderInfoResult> {

    public static final String TAG = "OrderInfoShowData";

    private Activity activity;
    /**
     * Null until the first accepted result, and replaced on each later accepted call.
     */
    private OrderInfoResult result;

    /**
     * Each numbered view is bound to the layout id with the same number, so a field's role is
     * fixed by the layout rather than by its name.
     */
    private TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
            textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16,
            textView17, logisticsCompanyTV, logisticsTV, textView18, textView19;
    private ImageView imageView1, imageView2;
    private Button button, cancelBtn;
    /**
     * Container of the second product row, hidden when the order has a single product.
     */
    private View productView;

    public OrderInfoShowData(Activity activity) {
        this.activity = activity;
        logisticsCompanyTV = (TextView)activity.findViewById(R.id.activity_order_info_logistics_company);
        logisticsTV = (TextView)activity.findViewById(R.id.activity_order_info_logistics);
        textView1 = (TextView)activity.findViewById(R.id.activity_order_info_textView1);
        textView2 = (TextView)activity.findViewById(R.id.activity_order_info_textView2);
        textView3 = (TextView)activity.findViewById(R.id.activity_order_info_textView3);
        textView4 = (TextView)activity.findViewById(R.id.activity_order_info_textView4);
        textView5 = (TextView)activity.findViewById(R.id.activity_order_info_textView5);
        textView6 = (TextView)activity.findViewById(R.id.activity_order_info_textView6);
        textView7 = (TextView)activity.findViewById(R.id.activity_order_info_textView7);
        textView8 = (TextView)activity.findViewById(R.id.activity_order_info_textView8);
        textView9 = (TextView)activity.findViewById(R.id.activity_order_info_textView9);
        textView10 = (TextView)activity.findViewById(R.id.activity_order_info_textView10);
        textView11 = (TextView)activity.findViewById(R.id.activity_order_info_textView11);
        textView12 = (TextView)activity.findViewById(R.id.activity_order_info_textView12);
        textView13 = (TextView)activity.findViewById(R.id.activity_order_info_textView13);
        textView14 = (TextView)activity.findViewById(R.id.activity_order_info_textView14);
        textView15 = (TextView)activity.findViewById(R.id.activity_order_info_textView15);
        textView16 = (TextView)activity.findViewById(R.id.activity_order_info_textView16);
        textView17 = (TextView)activity.findViewById(R.id.activity_order_info_textView17);
        textView18 = (TextView)activity.findViewById(R.id.activity_order_info_textView18);
        textView19 = (TextView)activity.findViewById(R.id.activity_order_info_textView19);
        imageView1 = (ImageView)activity.findViewById(R.id.activity_order_info_imageView1);
        imageView2 = (ImageView)activity.findViewById(R.id.activity_order_info_imageView2);
        button = (Button)activity.findViewById(R.id.activity_order_info_button);
        cancelBtn = (Button) activity.findViewById(R.id.btn_cancel);
        productView = activity.findViewById(R.id.activity_order_info_product2);
    }

    @Override
    public void showData(OrderInfoResult requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            result = requestBean;
            if("0".equals(requestBean.getLogisticsStatus())){//物流状态：0 未发货
                logisticsTV.setVisibility(View.GONE);
                logisticsCompanyTV.setVisibility(View.GONE);
            }else{
                // Any status other than "0" shows the courier name and the tracking number, each
                // after its label string.
                logisticsCompanyTV.setVisibility(View.VISIBLE);
                logisticsCompanyTV.setText(activity.getString(R.string.activity_order_info_text12) + requestBean.getLogisticsCompanyName());
                logisticsTV.setVisibility(View.VISIBLE);
                logisticsTV.setText(activity.getString(R.string.activity_order_info_text11) + requestBean.getLogisticsNo());
            }
            textView1.setText(activity.getString(R.string.activity_order_info_text8) + requestBean.getOrderNO());
            textView2.setText(activity.getString(R.string.activity_order_info_text9) + requestBean.getCreateTime());
            textView4.setText(requestBean.getCustomerName() + "          " + requestBean.getCustomerTelephone());
            textView5.setText(requestBean.getCustomerAddress());
            // The first product is read without a size check, so the list must hold at least one
            // entry.
            OrderProductBean orderProductBean1 = requestBean.getProductInfoDTOs().get(0);
            textView7.setText("￥" + orderProductBean1.getWebSellPrice());
            textView8.setText("× " + orderProductBean1.getProductNum());
            textView9.setText(orderProductBean1.getProductName());
            ImageLoader.getInstance().displayImage(orderProductBean1.getProductPic(), imageView1,
                    ImageLoaderUtils.getImageOptions(-1));
            // A second product fills the second row; with only one product the whole row is
            // hidden, and any products after the second get no row of their own.
            if (requestBean.getProductInfoDTOs().size() >= 2) {
                OrderProductBean orderProductBean2 = requestBean.getProductInfoDTOs().get(1);
                textView10.setText("￥" + orderProductBean2.getWebSellPrice());
                textView11.setText("× " + orderProductBean2.getProductNum());
                textView12.setText(orderProductBean2.getProductName());
                ImageLoader.getInstance().displayImage(orderProductBean2.getProductPic(), imageView2,
                        ImageLoaderUtils.getImageOptions(-1));
            } else {
                productView.setVisibility(View.GONE);
            }
            // The order's product count fills the placeholder in the label string through
            // String.format.
            textView19.setText(String.format(activity.getString(R.string.activity_order_info_text10), requestBean.getProductNum()));
            textView13.setText(requestBean.getProductTotalAmount() + "");
            // A zero coupon gets a plain ￥ before the amount, and any other amount gets -￥ so it
            // reads as a deduction; the second coupon line below follows the same rule.
            textView14.setText((requestBean.getCouponAmount() == 0 ? "￥" : "-￥") + requestBean.getCouponAmount());
            textView15.setText(requestBean.getTransportationExpenses() + "");
            textView16.setText((requestBean.getTeCouponAmount() == 0 ? "￥" : "-￥") + requestBean.getTeCouponAmount());
            textView17.setText(requestBean.getActualAmount() + "");
            // Clicks on textView6 go to StartOrderProductListener, keyed by the order id.
            textView6.setOnClickListener(new StartOrderProductListener(activity, requestBean.getOrderid()));
            // INVISIBLE rather than GONE keeps the hint's space in the layout while the status is
            // "0".
            textView18.setVisibility(requestBean.getLogisticsStatus().equals("0") ? View.INVISIBLE : View.VISIBLE);
            // The order type selects the status text and the buttons: the cancel button is visible
            // only for type "1", and the main button is hidden in each branch that gives it no
            // action.
            switch (requestBean.getOrderType()) {
                // Type "1" offers payment of the actual amount, passed as a string, and
                // cancellation; the cancel listener gets the status text and both buttons so it
                // can update them.
                case "1":
                    textView3.setText(R.string.item_order_title_text1);
                    button.setVisibility(View.VISIBLE);
                    button.setText(R.string.item_order_title_text7);
                    button.setOnClickListener(new PayOnClickListener(requestBean.getOrderid(),
                            String.valueOf(requestBean.getActualAmount()), activity));
                    cancelBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setOnClickListener(new CancelOrderOnClickListener(activity, requestBean, textView3, button, cancelBtn));
                    break;
                case "2":
                    // Status "0" picks the first status text and any other status the second; only
                    // status "1" makes the status text open WebViewActivity with the courier code
                    // and the tracking number.
                    textView3.setText(requestBean.getLogisticsStatus().equals("0") ? R.string.item_order_title_text2 : R.string.item_order_title_text3);
                    if ("1".equals(requestBean.getLogisticsStatus())) {
                        textView3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, WebViewActivity.class);
                                intent.putExtra("logisticsCompanyNo", requestBean.getLogisticsCompanyNo());
                                intent.putExtra("logisticsNo", requestBean.getLogisticsNo());
                                activity.startActivity(intent);
                            }
                        });
                    }
                    button.setVisibility(requestBean.getLogisticsStatus().equals("0") ? View.INVISIBLE : View.VISIBLE);
                    button.setText(R.string.item_order_title_text8);
                    // The status text, the shipped hint and the button are passed, in the listener's
                    // order, so it can update them after confirming.
                    button.setOnClickListener(new ConfirmReceiptOnClickListener(activity, requestBean, textView3,
                            textView18, button));
                    cancelBtn.setVisibility(View.GONE);
                    break;
                // Type "3" offers evaluation, and the listener gets the order id and its split
                // flag.
                case "3":
                    textView3.setText(R.string.item_order_title_text4);
                    button.setVisibility(View.VISIBLE);
                    button.setText(R.string.item_order_title_text9);
                    button.setOnClickListener(new StartEvaluationListListener(activity, requestBean.getOrderid(),
                            requestBean.getIsSplit()));
                    cancelBtn.setVisibility(View.GONE);
                    break;
                // Types "4" and "5" only set a status text and leave no button action.
                case "4":
                    textView3.setText(R.string.item_order_title_text5);
                    button.setVisibility(View.INVISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                    break;
                case "5":
                    textView3.setText(R.string.item_order_title_text6);
                    button.setVisibility(View.INVISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                    break;
                // An unknown type hides both buttons but leaves textView3 with whatever text it
                // already had.
                default:
                    button.setVisibility(View.INVISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Returns the status view, the same instance that is handed to the cancel and confirm
     * listeners.
     */
    public TextView getTextView3() {
        return textView3;
    }

    /**
     * Returns the last accepted result, or null if none has arrived yet.
     */
    public OrderInfoResult getResult() {
        return result;
    }

    /**
     * Returns the main action button, the one showData sets up for each order type.
     */
    public Button getButton() {
        return button;
    }
}
