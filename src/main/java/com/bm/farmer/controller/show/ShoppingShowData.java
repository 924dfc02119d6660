/*
 * Loads the cart list from a successful response into the adapter. The data is handed over with
 * setCartShopBeanList and sorted before notifyDataSetChanged, so the redraw uses the sorted order.
 * A failed response only shows the server message.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.result.MyShoppingResultBean;
import com.quatavo.http.BaseRequest;

public class ShoppingShowData implements BaseRequest.ShowData<MyShoppingResultBean>{

    public static final String TAG = "ShoppingShowData";
    private ShoppingAdapter shoppingAdapter;
    private Activity activity;

    public ShoppingShowData(Activity activity,ShoppingAdapter shoppingAdapter){
        this.activity = activity;
        this.shoppingAdapter = shoppingAdapter;
    }

    @Override
    public void showData(MyShoppingResultBean myShoppingResultBean) {
        if(ShowCode.isSuccess(myShoppingResultBean,activity)){
            shoppingAdapter.setCartShopBeanList(myShoppingResultBean.getData());
            shoppingAdapter.sortData();
            shoppingAdapter.notifyDataSetChanged();
        }
    }
}
