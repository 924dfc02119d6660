/*
 * Plain row holder that keeps only the item view handed to RecyclerView and caches no child views.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LogisticsViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "LogisticsViewHolder";

    public LogisticsViewHolder(View itemView) {
        super(itemView);
    }
}
