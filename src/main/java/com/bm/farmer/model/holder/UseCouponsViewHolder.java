/*
 * Caches the two text views of a coupon-selection row at construction, so an adapter can set them
 * through the getters on each rebind without new lookups.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.farmer.R;

public class UseCouponsViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "UseCouponsViewHolder";

    private TextView textView1;
    private TextView textView2;

    public UseCouponsViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the layout lacks an id, and the getter then passes that
        // null on to the adapter.
        textView1 = (TextView) itemView.findViewById(R.id.item_use_coupons_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_use_coupons_textView2);
    }


    public TextView getTextView1(){
        return textView1;
    }

    public TextView getTextView2(){
        return textView2;
    }
}
