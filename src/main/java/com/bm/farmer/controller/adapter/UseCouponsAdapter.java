/*
 * Binds coupon beans from BaseAdapter's data list to rows inflated from item_use_coupons. Each row
 * shows the coupon amount and its valid time range, and tapping it hands that coupon to a
 * UseCouponsOnClickListener built with the activity.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.listener.UseCouponsOnClickListener;
import com.bm.farmer.model.bean.CouponsBean;
import com.bm.farmer.model.holder.UseCouponsViewHolder;

public class UseCouponsAdapter extends BaseAdapter<CouponsBean, UseCouponsViewHolder> {

    private Activity activity;
    public static final String TAG = "UseCouponsAdapter";

    public UseCouponsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public UseCouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without adding
        // it; the list attaches it later.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_use_coupons, parent, false);

        return new UseCouponsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UseCouponsViewHolder holder, int position) {
        CouponsBean couponsBean = getDataList().get(position);
        // A coupon cost of 5 shows as 优惠券5元.
        holder.getTextView1().setText("优惠券" + couponsBean.getCouponCost() + "元");
        holder.getTextView2().setText(activity.getString(R.string.item_user_coupons_text1) + couponsBean.getRangeTime());
        // A new listener on each bind keeps a recycled row pointed at the coupon it now shows.
        holder.itemView.setOnClickListener(new UseCouponsOnClickListener(activity, couponsBean));
    }
}
