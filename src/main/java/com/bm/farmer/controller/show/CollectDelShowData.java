/*
 * Settles the favourite checkbox after a remove-favourite request. On success it shows a toast and
 * stores the reply's message as the product's collection id. On failure it turns the box back to
 * its previous state. The box is made clickable again in both cases.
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
public class CollectDelShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "CollectAddDelShowData";
    private Activity activity;
    private CompoundButton checkBox;
    private ProductResultBean productResultBean;

    public CollectDelShowData(Activity activity, CompoundButton checkBox, ProductResultBean productResultBean) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.productResultBean = productResultBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {//成功了
            ToastTools.show("取消收藏");
            // The reply's msg is stored on removal too, so the collection id becomes whatever the
            // server returns.
            productResultBean.setCollectionid(baseResultBean.getMsg());
        } else {//取消这次操作
            // The box is reverted with the listener detached so the change does not re-enter the
            // listener. A new listener for the same product is attached afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!checkBox.isChecked());
            checkBox.setOnCheckedChangeListener(new CollectOnCheckedChangeListener(activity, productResultBean));
        }
        // Clickability is restored on both paths.
        checkBox.setClickable(true);
    }
}
