/*
 * Wraps a filter row whose whole item view is a single CheckBox.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

public class FilterViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "FilterViewHolder";

    private CheckBox checkBox;

    public FilterViewHolder(View itemView) {
        super(itemView);
        // The item view itself is cast, so passing any view that is not a CheckBox throws
        // ClassCastException here.
        checkBox = (CheckBox) itemView;
    }

    public CheckBox getCheckBox(){
        return checkBox;
    }
}
