/*
 * Applies a confirmed cart quantity change to the local cart item. The product count moves by one
 * only after the server reports success, up when isAdd is true and down otherwise, so a failed
 * request leaves the shown count unchanged. The adapter is then re-sorted and redrawn.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.model.bean.CartProductsBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class ShoppingCartRefreshShowData implements BaseRequest.ShowData<BaseResultBean>{

    public static final String TAG = "ShoppingCartRefreshShowData";
    private Activity activity;
    private ShoppingAdapter adapter;
    private CartProductsBean cartProductsBean;
    private boolean isAdd;

    public ShoppingCartRefreshShowData(Activity activity,ShoppingAdapter adapter,CartProductsBean cartProductsBean,boolean isAdd){
        this.activity = activity;
        this.adapter = adapter;
        this.cartProductsBean = cartProductsBean;
        this.isAdd = isAdd;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if(ShowCode.isSuccess(baseResultBean,activity)){
            // Example: a count of 3 becomes 4 when adding and 2 when removing.
            cartProductsBean.setProductNum(cartProductsBean.getProductNum()+(isAdd?1:-1));
            adapter.sortData();
            adapter.notifyDataSetChanged();
        }
    }
}
