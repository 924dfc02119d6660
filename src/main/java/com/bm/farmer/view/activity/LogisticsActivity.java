/*
 * Shows a logistics list: a vertical RecyclerView with a dashed-line decoration and a
 * LogisticsAdapter built with no arguments. No request is made here.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.LogisticsAdapter;
import com.bm.farmer.view.wight.DashedLineDecoration;

/**
 * 物流
 */
@Layout(layout = R.layout.activity_logistics)
@Title(title = R.string.activity_logistics_title)
public class LogisticsActivity extends BaseActivity {
    public static final String TAG = "LogisticsActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.activity_logistics_recyclerView);
        // The layout manager gets the application context rather than this activity.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.addItemDecoration(new DashedLineDecoration());
        mRecyclerView.setAdapter(new LogisticsAdapter());
    }
}
