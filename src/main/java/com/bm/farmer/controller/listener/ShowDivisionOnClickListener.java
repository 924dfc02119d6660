/*
 * Opens a province list dialog when clicked, starting the region picker whose next step is handled
 * by ProvinceListCallback. The province list is read from the database once in the constructor and
 * reused for every click, and the same manager and target text view are passed down the chain.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bm.base.bean.DivisionBean;
import com.bm.base.manager.DivisionDatabaseManager;
import com.bm.farmer.R;

public class ShowDivisionOnClickListener implements View.OnClickListener {
    public static final String TAG = "ShowDivisionOnClickListener";
    private Activity activity;
    private TextView textView;
    private DivisionBean[] province;
    private DivisionDatabaseManager manager;

    public ShowDivisionOnClickListener(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
        manager = new DivisionDatabaseManager(activity.getApplicationContext());
        // Runs a database read when the listener is built, on whichever thread builds it.
        province = manager.getProvince();
    }

    @Override
    public void onClick(View v) {
        new MaterialDialog.Builder(activity)
                .title(R.string.province)
                .theme(Theme.LIGHT)
                .items(province)
                .itemsCallback(new ProvinceListCallback(manager, activity, textView))
                .show();
    }
}
