/*
 * After the server confirms a bulk cart delete, removes every checked product from each shop in
 * the ShoppingAdapter. It then drops any shop left with no products, re-sorts the data and redraws
 * the list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class DelAllCartShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "DelAllCartShowData";
    private Activity activity;
    private ShoppingAdapter adapter;

    public DelAllCartShowData(Activity activity, ShoppingAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            for (CartShopBean cartShopBean : adapter.getCartShopBeanList()) {
                // Checked products are collected first and removed after the loop, because
                // removing from a list while a for-each walks over it throws
                // ConcurrentModificationException.
                List<CartProductsBean> cartProductsBeanList = new ArrayList<>();
                for (CartProductsBean cartProductsBean : cartShopBean.getProducts()) {
                    if (cartProductsBean.isCheck()) {
                        cartProductsBeanList.add(cartProductsBean);
                    }
                }
                cartShopBean.getProducts().removeAll(cartProductsBeanList);
            }
            // Second pass: shops left empty are collected and dropped the same way. Example: shop
            // A with a1 checked and a2 unchecked keeps a2, while shop B with only b1 checked
            // becomes empty and is removed.
            List<CartShopBean> cartShopBeanList = new ArrayList<>();
            for (CartShopBean cartShopBean : adapter.getCartShopBeanList()) {
                if (cartShopBean.getProducts().size() == 0) {
                    cartShopBeanList.add(cartShopBean);
                }
            }
            adapter.getCartShopBeanList().removeAll(cartShopBeanList);
            // Sorts the remaining shops before the adapter is told to redraw.
            adapter.sortData();
            adapter.notifyDataSetChanged();
        }
    }
}
