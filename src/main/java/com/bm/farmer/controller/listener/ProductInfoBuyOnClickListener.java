/*
 * Handles the positive button of a buy-now quantity dialog by turning the typed quantity into a
 * one-item order preview request. The quantity view is given after construction through
 * setTextView and must be set before the button is pressed. The logged-in user's id and session id
 * come from the application object, and the server reply goes to PreviewOrderShowData.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.PreviewOrderShowData;
import com.bm.farmer.model.bean.ProductInfoBean;
import com.bm.farmer.model.bean.request.PreviewOrderRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即购买listener
 **/
public class ProductInfoBuyOnClickListener extends MaterialDialog.ButtonCallback {
    public static final String TAG = "ProductInfoBuyOnClickListener";

    private Activity activity;
    /**
     * Supplied by setTextView, not by the constructor.
     */
    private TextView textView;
    private String productId;

    public ProductInfoBuyOnClickListener(Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        ProductInfoBean productInfoBean = new ProductInfoBean();
        productInfoBean.setId(productId);
        // Throws NumberFormatException unless the text is a whole number; for example "3" gives 3,
        // while an empty field fails before any request is built.
        productInfoBean.setProductNum(Integer.parseInt(textView.getText().toString()));
        // The preview request always carries a list, here holding exactly one product.
        List<ProductInfoBean> productInfoBeanList = new ArrayList<>();
        productInfoBeanList.add(productInfoBean);
        FarmerApplication farmerApplication = ((FarmerApplication) activity.getApplication());
        PreviewOrderRequest previewOrderRequest = new PreviewOrderRequest();
        previewOrderRequest.setUserId(farmerApplication.getLoginBean().getId());
        previewOrderRequest.setSsid(farmerApplication.getLoginBean().getSsid());
        previewOrderRequest.setProductInfoDTOs(productInfoBeanList);
        HttpConnect.getInstance().add(previewOrderRequest, activity, new PreviewOrderShowData(activity));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
