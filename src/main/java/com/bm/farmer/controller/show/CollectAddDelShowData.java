/*
 * Settles the favourite checkbox after an add-favourite request. On success it shows a toast and
 * stores the reply's message as the product's collection id. On failure it flips the box back to
 * its previous state. In both cases the box is made clickable again.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.base.ToastTools;
import com.bm.farmer.controller.listener.CollectOnCheckedChangeListener;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.ProductResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 添加收藏 删除收藏 的结果
 */
public class CollectAddDelShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "CollectAddDelShowData";
    private Activity activity;
    private CompoundButton checkBox;
    private ProductResultBean productResultBean;

    public CollectAddDelShowData(Activity activity, CompoundButton checkBox, ProductResultBean productResultBean) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.productResultBean = productResultBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {//成功了
            ToastTools.show("收藏成功");
            // The returned msg is saved as the collection id for later requests on this product to
            // use.
            productResultBean.setCollectionid(baseResultBean.getMsg());
        } else {//取消这次操作
            // The listener is removed before the state is reverted, so setChecked does not fire it
            // again. A new CollectOnCheckedChangeListener for the same product is attached
            // afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!checkBox.isChecked());
            checkBox.setOnCheckedChangeListener(new CollectOnCheckedChangeListener(activity, productResultBean));
        }
        // This runs on both paths, so the checkbox is enabled again whatever the outcome.
        checkBox.setClickable(true);
    }
}
