/*
 * Reruns a past search on click by opening a search screen with the saved text and waiting for its
 * result.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.view.activity.SearchCategoryActivity;
import com.bm.farmer.view.activity.SearchShopActivity;

/**
 * 搜索历史产品
 *
 */
public class HistorySearchOnClickListener implements View.OnClickListener {


    public static final String TAG = HistorySearchOnClickListener.class.getSimpleName();

    private Activity activity;
    private String text;
    private String type;

    public HistorySearchOnClickListener(Activity activity, String text,String type) {
        this.activity = activity;
        this.text = text;
        this.type=type;
    }

    @Override
    public void onClick(View v) {
        // Type "2" opens shop search; any other value opens category search. A null type would
        // throw here.
        Intent intent=new Intent(activity,type.equals("2")?SearchShopActivity.class:SearchCategoryActivity.class);
        intent.putExtra("searchContext",text);
        // The result comes back to this activity under the search request code.
        activity.startActivityForResult(intent,KeyCode.SEARCH_REQUEST_CODE);

    }
}
