/*
 * Sends cart requests when a product's cart checkbox changes, through the HttpConnect singleton.
 * Checking adds one unit of the product, handled by AddShoppingCartShowData. Unchecking deletes
 * the product's cart entry, handled by BaseShowData. isCollection chooses which product id is
 * sent, so the same listener serves plain product lists and collection lists. Every request
 * carries the logged-in user's id and ssid.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.show.AddShoppingCartShowData;
import com.bm.farmer.controller.show.BaseShowData;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.request.AddShoppingCartRequest;
import com.bm.farmer.model.bean.request.DelShoppingCartRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;

public class AddShoppingCartOnCheckListener implements CompoundButton.OnCheckedChangeListener {

    private Activity activity;
    private ProductsBean productsBean;
    public static final String TAG = "AddShoppingCartOnCheckListener";
    private boolean isCollection;

    public AddShoppingCartOnCheckListener(ProductsBean productsBean, Activity activity) {
        this.productsBean = productsBean;
        this.activity = activity;
    }

    public AddShoppingCartOnCheckListener(ProductsBean productsBean, Activity activity, boolean isCollection) {
        this.productsBean = productsBean;
        this.activity = activity;
        this.isCollection = isCollection;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // getLoginBean must return a bean, so a user has to be logged in before the box changes.
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        if (isChecked) {
            AddShoppingCartRequest request = new AddShoppingCartRequest();
            // In a collection list the bean's collectionId is sent as the product id; otherwise
            // its own id is sent.
            request.setProductId(isCollection ? productsBean.getCollectionId() : productsBean.getId());
            request.setUserId(application.getLoginBean().getId());
            request.setSsid(application.getLoginBean().getSsid());
            request.setProductNum(1);
            HttpConnect.getInstance().add(request, activity, new AddShoppingCartShowData(activity, productsBean));
        } else {
            DelShoppingCartRequest request = new DelShoppingCartRequest();
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            // Deletion names only this bean's shoppingCartId, in a new one-element list.
            request.setIds(new ArrayList<>());
            request.getIds().add(productsBean.getShoppingCartId());
            HttpConnect.getInstance().add(request, activity, new BaseShowData(activity));
        }
    }
}
