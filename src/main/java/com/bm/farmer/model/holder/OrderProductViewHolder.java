/*
 * Holds either a header row or a product row of an order's product list, chosen by the type passed
 * to the constructor. Type 0 treats the whole item view as one TextView; every other type looks up
 * three text views and an image, so getImageView, getTextView2 and getTextView3 return null for a
 * type 0 holder.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.farmer.R;

public class OrderProductViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "OrderProductViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private ImageView imageView;

    public OrderProductViewHolder(View itemView, int type) {
        super(itemView);
        if(type == 0){
            textView1 = (TextView) itemView;
        } else {
            textView1 = (TextView) itemView.findViewById(R.id.item_order_product_textView1);
            textView2 = (TextView) itemView.findViewById(R.id.item_order_product_textView2);
            textView3 = (TextView) itemView.findViewById(R.id.item_order_product_textView3);
            imageView = (ImageView) itemView.findViewById(R.id.item_order_product_imageView);
        }
    }

    public ImageView getImageView(){
        return imageView;
    }

    public TextView getTextView1(){ return textView1; }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView3(){
        return textView3;
    }
}
