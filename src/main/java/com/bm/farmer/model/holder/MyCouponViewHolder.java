/*
 * Caches the two text views of a coupon row, found once at construction, so an adapter can set
 * them through the getters whenever the recycled row is rebound.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.farmer.R;

public class MyCouponViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "MyCouponViewHolder";

    private TextView textView1;
    private TextView textView2;

    public MyCouponViewHolder(View itemView) {
        super(itemView);
        textView1 = (TextView) itemView.findViewById(R.id.item_my_coupon_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_my_coupon_textView2);
    }


    public TextView getTextView1(){
        return textView1;
    }

    public TextView getTextView2(){
        return textView2;
    }
}
