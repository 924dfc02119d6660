/*
 * Caches three text views and a rating bar of a product review row, so an adapter can bind text
 * and a score through the getters on each rebind.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.farmer.R;

public class ReviewProductViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "ReviewProductViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private RatingBar ratingBar;

    public ReviewProductViewHolder(View itemView) {
        super(itemView);
        textView1 = (TextView) itemView.findViewById(R.id.item_review_product_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_review_product_textView2);
        textView3 = (TextView) itemView.findViewById(R.id.item_review_product_textView3);
        // The rating bar is found under the id item_review_product_satingBar, so the row layout
        // must declare exactly that id or getRatingBar returns null.
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_review_product_satingBar);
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

    public RatingBar getRatingBar(){
        return ratingBar;
    }
}
