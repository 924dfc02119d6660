/*
 * Adds a shop to, or removes it from, the user's collection when a check box changes. Checking
 * sends an add request for the shop's id with collection type "1". Unchecking sends a delete
 * request whose id list holds only that shop's id. The box is made unclickable before either
 * request, and both the success handler and ShopCollectAddDelError receive the box and the shop
 * data.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.error.ShopCollectAddDelError;
import com.bm.farmer.controller.show.ShopCollectAddDelShowData;
import com.bm.farmer.controller.show.ShopCollectDelShowData;
import com.bm.farmer.model.bean.request.CollectionAddRequest;
import com.bm.farmer.model.bean.request.CollectionDelRequest;
import com.bm.farmer.model.bean.result.ShopInfoResultBean;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

public class ShopCollectOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private ShopInfoResultBean resultBean;
    private Activity activity;

    public ShopCollectOnCheckedChangeListener(Activity activity, ShopInfoResultBean resultBean) {
        this.activity = activity;
        this.resultBean = resultBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stops further taps while the request for this change is pending; nothing in this method
        // makes the box clickable again.
        compoundButton.setClickable(false);
        // The login data supplies the session id and user id for either request.
        FarmerApplication farmerApplication = (FarmerApplication) compoundButton.getContext().getApplicationContext();
        if (isChecked) {
            CollectionAddRequest request = new CollectionAddRequest();
            request.setSsid(farmerApplication.getLoginBean().getSsid());
            request.setUserId(farmerApplication.getLoginBean().getId());
            request.setCollectionId(resultBean.getId());
            request.setCollectionType("1");
            HttpConnect.getInstance().add(request, activity, new ShopCollectAddDelShowData(activity,compoundButton,resultBean),
                    new ShopCollectAddDelError(activity, resultBean, compoundButton));
        } else {
            CollectionDelRequest request = new CollectionDelRequest();
            request.setSsid(farmerApplication.getLoginBean().getSsid());
            request.setUserId(farmerApplication.getLoginBean().getId());
            request.setIds(new ArrayList<String>());
            request.getIds().add(resultBean.getId());
            HttpConnect.getInstance().add(request, activity, new ShopCollectDelShowData(activity,compoundButton,resultBean),
                    new ShopCollectAddDelError(activity, resultBean, compoundButton));
        }
    }
}
