/*
 * Sends a points-exchange request for one product when clicked, using the logged-in user's
 * session, and leaves the reply to IntegralExchangeShowData.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.IntegralExchangeShowData;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.request.IntegralExchangeRequest;
import com.quatavo.http.HttpConnect;

/**
 * 积分兑换点击
 *
 */
public class IntegralExchangeClickListener implements View.OnClickListener {


    public static final String TAG = IntegralExchangeClickListener.class.getSimpleName();

    private Activity activity;
    /**
     * Only its id is used, read at click time rather than at construction.
     */
    private ProductsBean productsBean;
    public IntegralExchangeClickListener(Activity activity, ProductsBean productsBean) {
        this.activity = activity;
        this.productsBean = productsBean;
    }

    @Override
    public void onClick(View v) {
        IntegralExchangeRequest request = new IntegralExchangeRequest();
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        request.setUserId(application.getLoginBean().getId());
        request.setSsid(application.getLoginBean().getSsid());
        // The product id is the only item data sent; user id and session come from the
        // application's login bean.
        request.setId(productsBean.getId());
        HttpConnect.getInstance().add(request, activity, new IntegralExchangeShowData(activity));
    }
}
