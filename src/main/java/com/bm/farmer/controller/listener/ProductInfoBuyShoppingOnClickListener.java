/*
 * Handles the positive button of a quantity dialog by sending an add-to-cart request for one
 * product with the typed quantity. As in the buy-now callback, setTextView must be called before
 * the button is pressed, and the user id and session id are read from the application's login
 * data.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.AddShoppingCartShowData;
import com.bm.farmer.model.bean.request.AddShoppingCartRequest;
import com.quatavo.http.HttpConnect;

/**
 * 加入购物车触发button事件
 **/
public class ProductInfoBuyShoppingOnClickListener extends MaterialDialog.ButtonCallback {
    public static final String TAG = "ProductInfoBuyOnClickListener";

    private Activity activity;
    private TextView textView;
    private String productId;

    public ProductInfoBuyShoppingOnClickListener(Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // Throws ClassCastException unless the activity's application is a FarmerApplication.
        FarmerApplication farmerApplication = ((FarmerApplication) activity.getApplication());
        AddShoppingCartRequest addShoppingCartRequest = new AddShoppingCartRequest();
        addShoppingCartRequest.setProductId(productId);
        addShoppingCartRequest.setUserId(farmerApplication.getLoginBean().getId());
        addShoppingCartRequest.setSsid(farmerApplication.getLoginBean().getSsid());
        // The dialog text must parse as an int; anything else throws before the request is queued.
        addShoppingCartRequest.setProductNum(Integer.parseInt(textView.getText().toString()));
        HttpConnect.getInstance().add(addShoppingCartRequest, activity, new AddShoppingCartShowData(activity, null));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
