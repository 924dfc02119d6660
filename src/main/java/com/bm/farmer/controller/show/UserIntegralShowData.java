/*
 * Handles the user's points summary. On success it writes the total, usable and consumed points
 * into three views, each after a label string from resources. It then issues the points-product
 * request. The two requests run in sequence, with the same activity and fragment passed on to the
 * second callback.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.request.IntegralHomeRequest;
import com.bm.farmer.model.bean.result.UserIntegralResultBean;
import com.bm.farmer.view.fragment.PointsGoodsFragment;
import com.quatavo.http.BaseRequest;
import com.quatavo.http.HttpConnect;

/**
 * 功能：获取积分信息请求回调页面
 */
public class UserIntegralShowData implements BaseRequest.ShowData<UserIntegralResultBean> {
    public static final String TAG = UserIntegralShowData.class.getSimpleName();
    private RadioButton totalPointView;
    private TextView usablePointView;
    private RadioButton consumePointView;
    private PointsGoodsFragment pointsGoodsFragment;
    private Activity activity;

    public UserIntegralShowData(Activity activity, RadioButton totalPointView, TextView usablePointView, RadioButton consumePointView, PointsGoodsFragment pointsGoodsFragment) {
        this.activity = activity;
        this.totalPointView = totalPointView;
        this.usablePointView = usablePointView;
        this.consumePointView = consumePointView;
        this.pointsGoodsFragment = pointsGoodsFragment;
    }

    @Override
    public void showData(UserIntegralResultBean bean) {
        if (ShowCode.isSuccess(bean, activity)) {
            // Label and value are joined by plain concatenation, so a label "Total:" with a total
            // of 120 shows "Total:120".
            totalPointView.setText(activity.getString(R.string.activity_integral_shop_text2) + bean.getTotalPoint());
            usablePointView.setText(activity.getString(R.string.activity_integral_shop_text3) + bean.getUsablePoint());
            consumePointView.setText(activity.getString(R.string.activity_integral_shop_text4) + bean.getConsumePoint());

            IntegralHomeRequest request = new IntegralHomeRequest();
            // The second request is started from inside this callback, so a rejected summary never
            // triggers the product list request for pointsGoodsFragment.
            HttpConnect.getInstance().add(request, activity, new UserIntegralProductShowData(activity, pointsGoodsFragment));
        }
    }
}
