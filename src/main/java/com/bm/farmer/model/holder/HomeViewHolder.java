/*
 * Home row holder that finds no views itself: the constructor only passes the item view up, and
 * the adapter fills the three text slots and the one image slot through the setters. A slot never
 * set for a row's type stays null, so anyone reading it must check before use.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one home row; HomeAdapter looks them up for the row types that have them.
 */
public class HomeViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "HomeViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private ImageView imageView;

    public HomeViewHolder(View itemView) {
        // No findViewById here; until a setter runs, every getter returns null.
        super(itemView);
    }

    public TextView getTextView1() {
        return textView1;
    }

    public void setTextView1(TextView textView1) {
        this.textView1 = textView1;
    }

    public TextView getTextView2() {
        return textView2;
    }

    public void setTextView2(TextView textView2) {
        this.textView2 = textView2;
    }

    public TextView getTextView3() {
        return textView3;
    }

    public void setTextView3(TextView textView3) {
        this.textView3 = textView3;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
