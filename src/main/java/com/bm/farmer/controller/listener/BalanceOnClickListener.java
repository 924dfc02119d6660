/*
 * Starts checkout from the cart. It gathers each checked product across the adapter's shops,
 * keeping its product id and quantity. With nothing checked it shows the shopping_is_empty toast;
 * otherwise it sends a PreviewOrderRequest with the user's id and ssid, and PreviewOrderShowData
 * handles the reply for the fragment.
 */
package com.bm.farmer.controller.listener;

import android.app.Fragment;
import android.view.View;

import com.bm.base.ToastTools;
import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.controller.show.PreviewOrderShowData;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.CartShopBean;
import com.bm.farmer.model.bean.ProductInfoBean;
import com.bm.farmer.model.bean.request.PreviewOrderRequest;
import com.quatavo.http.HttpConnect;

import java.util.ArrayList;
import java.util.List;

public class BalanceOnClickListener implements View.OnClickListener {

    private ShoppingAdapter adapter;
    public static final String TAG = "BalanceOnClickListener";
    private Fragment fragment;

    public BalanceOnClickListener(ShoppingAdapter adapter, Fragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        List<ProductInfoBean> productInfoBeanList = new ArrayList<>();
        for (CartShopBean cartShopBean:adapter.getCartShopBeanList()){
            for (CartProductsBean productsBean : cartShopBean.getProducts()){
                // Only the product's own flag counts; a shop's check state is not read here.
                if(productsBean.isCheck()){
                    ProductInfoBean productInfoBean = new ProductInfoBean();
                    // The product id is sent, not the cart entry id.
                    productInfoBean.setId(productsBean.getProductId());
                    productInfoBean.setProductNum(productsBean.getProductNum());
                    productInfoBeanList.add(productInfoBean);
                }
            }
        }

        if (productInfoBeanList.isEmpty()) {
            ToastTools.show(R.string.shopping_is_empty);
        } else {
            // fragment.getActivity() must return an activity, so the fragment has to be attached
            // when the button is tapped.
            FarmerApplication application = (FarmerApplication) fragment.getActivity().getApplication();
            PreviewOrderRequest request = new PreviewOrderRequest();
            request.setUserId(application.getLoginBean().getId());
            request.setSsid(application.getLoginBean().getSsid());
            request.setProductInfoDTOs(productInfoBeanList);
            HttpConnect.getInstance().add(request, fragment.getActivity(), new PreviewOrderShowData(fragment));
        }
    }
}
