/*
 * Handles the reply to a shop collect change. On success a confirmation toast is shown. On failure
 * the box is flipped back to its earlier state with its listener removed meanwhile, so the revert
 * sends no second request, and a fresh listener for the same shop is attached. In both cases the
 * box is made clickable again.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.widget.CompoundButton;

import com.bm.base.ToastTools;
import com.bm.farmer.controller.listener.ShopCollectOnCheckedChangeListener;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.bm.farmer.model.bean.result.ShopInfoResultBean;
import com.quatavo.http.BaseRequest;

public class ShopCollectAddDelShowData implements BaseRequest.ShowData<BaseResultBean>{

    public static final String TAG = "CollectAddDelShowData";
    private CompoundButton checkBox;
    private Activity activity;
    private ShopInfoResultBean productResultBean;

    public ShopCollectAddDelShowData(Activity activity, CompoundButton checkBox, ShopInfoResultBean productResultBean){
        this.activity = activity;
        this.checkBox = checkBox;
        this.productResultBean = productResultBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if(ShowCode.isSuccess(baseResultBean,activity)) {
            ToastTools.show("收藏成功");
        }else{
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!checkBox.isChecked());
            checkBox.setOnCheckedChangeListener(new ShopCollectOnCheckedChangeListener(activity, productResultBean));
        }
        checkBox.setClickable(true);
    }
}
