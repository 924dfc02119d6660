/*
 * Click handler that opens SearchCategoryActivity for the category it was built with, and passes
 * that category's id as the "categoryId" extra.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.model.bean.CategoryBean;
import com.bm.farmer.view.activity.SearchCategoryActivity;

/**
 * <p/>
 * 搜索分类
 */
public class StartSearchActivityOnClickListener implements View.OnClickListener {
    public static final String TAG = "StartSearchActivityOnClickListener";
    private CategoryBean categoryBean;
    private Activity activity;

    public StartSearchActivityOnClickListener(CategoryBean categoryBean, Activity activity) {
        this.categoryBean = categoryBean;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchCategoryActivity.class);//根据 categoryId 搜索产品分类
        // The id is read from the bean when the click happens, not when the listener is built, so
        // later changes to the bean are used.
        intent.putExtra("categoryId", categoryBean.getId());
        activity.startActivity(intent);
    }
}
