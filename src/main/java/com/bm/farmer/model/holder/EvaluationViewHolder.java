/*
 * Holds one evaluation row's four text views, image and rating bar, found once when the row is
 * created so an adapter can fill them on every bind through the getters. findViewById searches
 * only this item view's subtree and returns null for an id it lacks, so a layout missing one of
 * these ids leaves the matching getter returning null.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bm.farmer.R;

public class EvaluationViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "EvaluationViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private ImageView  imageView;
    private RatingBar   ratingBar;

    public EvaluationViewHolder(View itemView) {
        super(itemView);
        textView1 = (TextView) itemView.findViewById(R.id.item_evaluation_product_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_evaluation_product_textView2);
        textView3 = (TextView) itemView.findViewById(R.id.item_evaluation_product_textView3);
        textView4 = (TextView) itemView.findViewById(R.id.item_evaluation_product_textView4);
        imageView = (ImageView) itemView.findViewById(R.id.item_evaluation_product_imageView);
        // The cast requires the view under this id to be a RatingBar; any other widget type throws
        // ClassCastException when the holder is built.
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_evaluation_product_ratingBar);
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

    public ImageView getImageView(){
        return imageView;
    }

    public RatingBar getRatingBar(){
        return ratingBar;
    }

    public TextView getTextView4() {
        return textView4;
    }
}
