/*
 * Caches the image view and three text views of an address-choice row, so an adapter can bind data
 * without searching the layout again. The constructor finds each child once, and the getters
 * return those same references each time the recycled row is rebound.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class ChooseAddressViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "ChooseAddressViewHolder";

    private ImageView chooseImageView;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;

    public ChooseAddressViewHolder(View itemView) {
        super(itemView);
        // The three text views below are looked up under item_use_coupons ids, so the row layout
        // must declare those ids or the matching getters return null.
        chooseImageView = (ImageView) itemView.findViewById(R.id.item_choose_address_imageView2);
        textView1 = (TextView) itemView.findViewById(R.id.item_use_coupons_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_use_coupons_textView2);
        textView3 = (TextView) itemView.findViewById(R.id.item_use_coupons_textView3);
    }

    public ImageView getChooseImageView(){
        return chooseImageView;
    }

    public TextView getTextView1(){
        return textView1;
    }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView3(){
        return textView3;
    }
}
