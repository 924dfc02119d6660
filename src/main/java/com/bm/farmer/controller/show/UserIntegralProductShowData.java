/*
 * Receives the points-product list result and, when ShowCode.isSuccess accepts it, passes
 * bean.getPointProducts() to the fragment's upDate. UserIntegralShowData creates it once the point
 * totals load, so this list request always follows that one.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.model.bean.result.IntegralHomeResultBean;
import com.bm.farmer.view.fragment.PointsGoodsFragment;
import com.quatavo.http.BaseRequest;

/**
 * 功能：获取积分商品请求回调列表页面
 */
public class UserIntegralProductShowData implements BaseRequest.ShowData<IntegralHomeResultBean> {
    public static final String TAG = UserIntegralProductShowData.class.getSimpleName();
    private PointsGoodsFragment pointsGoodsFragment;
    private Activity activity;

    public UserIntegralProductShowData(Activity activity, PointsGoodsFragment pointsGoodsFragment) {
        this.activity = activity;
        this.pointsGoodsFragment = pointsGoodsFragment;
    }

    @Override
    public void showData(IntegralHomeResultBean bean) {
        if (ShowCode.isSuccess(bean, activity)) {
            // Reached only on success, so a rejected result leaves pointsGoodsFragment untouched.
            pointsGoodsFragment.upDate(bean.getPointProducts());
        }
    }
}
