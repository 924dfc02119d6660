/*
 * Handles the server reply to adding a history item to the shopping cart. On success it saves the
 * returned message as the item's cart id and shows a confirmation toast. On failure this method
 * does nothing further.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.HistoryInfoBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 从历史记录添加到购物车
 */
public class AddHistoryShoppingCartShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "AddShoppingCartShowData";
    private Activity activity;
    private HistoryInfoBean productsBean;

    public AddHistoryShoppingCartShowData(Activity activity, HistoryInfoBean productsBean) {
        this.activity = activity;
        this.productsBean = productsBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            // A null bean is allowed: the toast still shows, but no id is stored.
            if(productsBean!=null) {
                // The reply's msg field is taken as the new cart entry id and written back into
                // the history item.
                productsBean.setShoppingCartId(baseResultBean.getMsg());
            }
            ToastTools.show(R.string.add_shopping_success);
        }
    }
}
