/*
 * Keeps a typed reference to a category row's text so the adapter can bind it without a lookup.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * One category tag; the row is the TextView itself.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "CategoryViewHolder";

    private TextView textView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the inflated row is anything other than a
        // TextView.
        textView = (TextView) itemView;
    }

    public TextView getTextView() {
        return textView;
    }
}
