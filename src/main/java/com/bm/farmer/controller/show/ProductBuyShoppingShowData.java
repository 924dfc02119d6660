/*
 * Confirms a successful add-to-cart request with a toast. The result's content is not read beyond
 * the success check, and a failed check shows nothing from this class.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class ProductBuyShoppingShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "ProductBuyShoppingShowData";

    private Activity activity;

    public ProductBuyShoppingShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showData(BaseResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            ToastTools.show(R.string.add_shopping_success);
        }
    }
}
