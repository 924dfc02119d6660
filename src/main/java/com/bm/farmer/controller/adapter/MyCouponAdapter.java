/*
 * Lists coupons from the data list, one item_my_coupon row each, showing the coupon cost and its
 * usable time range.
 */
package com.bm.farmer.controller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.CouponsBean;
import com.bm.farmer.model.holder.MyCouponViewHolder;

/**
 * 【我的优惠券】引用文件
 */
public class MyCouponAdapter extends BaseAdapter<CouponsBean, MyCouponViewHolder> {

    public static final String TAG = "MyCouponAdapter";

    @Override
    public MyCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false);
        MyCouponViewHolder myCouponViewHolder = new MyCouponViewHolder(view);
        return myCouponViewHolder;
    }

    @Override
    public void onBindViewHolder(MyCouponViewHolder holder, int position) {
        CouponsBean couponsBean = getDataList().get(position);
        // Fixed Chinese labels are placed around the cost here rather than read from string
        // resources.
        holder.getTextView1().setText("优惠券" + couponsBean.getCouponCost() + "元");
        holder.getTextView2().setText("使用权限：" + couponsBean.getRangeTime());
    }
}
