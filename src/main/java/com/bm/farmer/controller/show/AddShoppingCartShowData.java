/*
 * Handles the server reply to adding a product to the shopping cart. On success it writes the
 * returned message into the product as its cart id and shows a confirmation toast. A failed reply
 * adds nothing here.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 添加到购物车
 */
public class AddShoppingCartShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "AddShoppingCartShowData";
    private Activity activity;
    private ProductsBean productsBean;

    public AddShoppingCartShowData(Activity activity, ProductsBean productsBean) {
        this.activity = activity;
        this.productsBean = productsBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            // The bean may be null, and then only the toast is shown.
            if(productsBean!=null) {
                // The msg field of the reply becomes this product's cart entry id.
                productsBean.setShoppingCartId(baseResultBean.getMsg());
            }
            ToastTools.show(R.string.add_shopping_success);
        }
    }
}
