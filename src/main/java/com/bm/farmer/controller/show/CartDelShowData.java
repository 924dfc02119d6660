/*
 * Removes a deleted product from the shopping cart adapter once the server confirms the delete. It
 * finds the shop group whose id matches the product's shop id, removes the product from that
 * group, drops the group once it is empty, then re-sorts and redraws the list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 删除购物车 数据处理
 */
public class CartDelShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "CartDelShowData";
    private Activity activity;
    private CartProductsBean cartProductsBean;
    private ShoppingAdapter adapter;

    public CartDelShowData(Activity activity, ShoppingAdapter adapter, CartProductsBean cartProductsBean) {
        this.activity = activity;
        this.adapter = adapter;
        this.cartProductsBean = cartProductsBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            CartShopBean cartShopBean = null;
            // Linear search over the adapter's shop groups, in which the first group with an equal
            // shop id wins.
            for (CartShopBean shopBean : adapter.getCartShopBeanList()) {
                // equals is called on each group's shop id, so every group checked before a match
                // needs a non-null id.
                if (shopBean.getShopId().equals(cartProductsBean.getShopId())) {
                    cartShopBean = shopBean;
                    break;
                }
            }
            if (cartShopBean != null) {
                // remove matches by the bean's equals. If no equal element is in the group, the
                // list stays unchanged.
                cartShopBean.getProducts().remove(cartProductsBean);
                if (cartShopBean.getProducts().isEmpty()) {
                    adapter.getCartShopBeanList().remove(cartShopBean);
                }
            }
            // Sorting and redrawing run even when no matching shop was found.
            adapter.sortData();
            adapter.notifyDataSetChanged();
        }
    }
}
