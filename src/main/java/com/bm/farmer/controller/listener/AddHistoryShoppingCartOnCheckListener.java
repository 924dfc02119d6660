/*
 * Turns a history item's cart checkbox into cart requests sent through the HttpConnect singleton.
 * Checking sends an AddShoppingCartRequest for one unit of the item's product id, and
 * AddHistoryShoppingCartShowData handles the reply. Unchecking sends a DelShoppingCartRequest for
 * the item's shoppingCartId, and BaseShowData handles that reply. Both requests carry the
 * logged-in user's id and ssid from FarmerApplication.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.AddHistoryShoppingCartShowData;
import com.bm.farmer.controller.show.BaseShowData;
import com.bm.farmer.model.bean.request.AddShoppingCartRequest;
import com.bm.farmer.model.bean.request.DelShoppingCartRequest;
import com.bm.farmer.model.bean.result.HistoryInfoBean;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

public class AddHistoryShoppingCartOnCheckListener implements CompoundButton.OnCheckedChangeListener {

    private Activity activity;
    private HistoryInfoBean productsBean;
    public static final String TAG = "AddShoppingCartOnCheckListener";
    private boolean isCollection;

    public AddHistoryShoppingCartOnCheckListener(HistoryInfoBean productsBean, Activity activity) {
        this.productsBean = productsBean;
        this.activity = activity;
    }

    public AddHistoryShoppingCartOnCheckListener(HistoryInfoBean productsBean, Activity activity, boolean isCollection) {
        this.productsBean = productsBean;
        this.activity = activity;
        this.isCollection = isCollection;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches read getLoginBean, so a user must be logged in before this box can change.
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        if (isChecked) {
            AddShoppingCartRequest request = new AddShoppingCartRequest();
            request.setProductId(productsBean.getProductId());
            request.setUserId(application.getLoginBean().getId());
            request.setSsid(application.getLoginBean().getSsid());
            // Each check adds exactly one unit, whatever amount was added before.
            request.setProductNum(1);
            HttpConnect.getInstance().add(request, activity, new AddHistoryShoppingCartShowData(activity, productsBean));
        } else {
            DelShoppingCartRequest request = new DelShoppingCartRequest();
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            // The delete request gets a one-element id list that holds only this item's cart id.
            request.setIds(new ArrayList<>());
            request.getIds().add(productsBean.getShoppingCartId());
            HttpConnect.getInstance().add(request, activity, new BaseShowData(activity));
        }
    }
}
