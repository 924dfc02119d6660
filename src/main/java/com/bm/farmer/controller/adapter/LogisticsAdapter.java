/*
 * RecyclerView adapter that reports zero rows, so its plain TextView holders are never created or
 * bound.
 */
package com.bm.farmer.controller.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.farmer.model.holder.LogisticsViewHolder;

/**
 * 物流记录；LogisticsActivity hands it no records, so it shows none.
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsViewHolder> {
    public static final String TAG = "LogisticsAdapter";

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row would be a bare TextView wrapped in LogisticsViewHolder, with no layout
        // parameters set.
        return new LogisticsViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
