/*
 * Handles the reply to a shop collect change and shows a toast about cancelling the collect on
 * success. On failure the box is flipped back to its earlier state while no listener is attached,
 * so the revert starts no new request, and a new listener for the same shop bean is then set. The
 * box is made clickable again in both cases.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.base.ToastTools;
import com.bm.farmer.controller.listener.ShopCollectOnCheckedChangeListener;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.ShopInfoResultBean;
import com.quatavo.http.BaseRequest;

public class ShopCollectDelShowData implements BaseRequest.ShowData<BaseResultBean>{

    public static final String TAG = "CollectAddDelShowData";
    private CompoundButton checkBox;
    private Activity activity;
    private ShopInfoResultBean productResultBean;

    public ShopCollectDelShowData(Activity activity, CompoundButton checkBox, ShopInfoResultBean productResultBean){
        this.activity = activity;
        this.checkBox = checkBox;
        this.productResultBean = productResultBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if(ShowCode.isSuccess(baseResultBean,activity)) {
            ToastTools.show("取消收藏");
        }else{
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!checkBox.isChecked());
            checkBox.setOnCheckedChangeListener(new ShopCollectOnCheckedChangeListener(activity, productResultBean));
        }
        checkBox.setClickable(true);
    }
}
