/*
 * Handles the city pick in a chain of list dialogs: it stores the chosen division, loads that
 * city's counties from the division database manager, and opens a county dialog whose callback
 * finishes the selection and fills the text view.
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

/**
 * 城市选择listener
 *
 */
public class CityListCallback implements MaterialDialog.ListCallback {


    public static final String TAG = CityListCallback.class.getSimpleName();

    private DivisionDatabaseManager manager;
    private Activity activity;
    private TextView textView;
    /**
     * Shared with the county callback; index 1 holds the city, index 2 the county, and index 0 is
     * read there as the first level.
     */
    private DivisionBean[] selectDivisions;

    public CityListCallback(Activity activity, DivisionDatabaseManager manager, TextView textView,DivisionBean[] selectDivisions) {
        this.activity = activity;
        this.manager = manager;
        this.textView = textView;
        this.selectDivisions=selectDivisions;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // The cast relies on this dialog's list items being DivisionBean objects, as the county
        // dialog below is built the same way.
        selectDivisions[1] = (DivisionBean) charSequence;
        DivisionBean[] divisionBeans = manager.getCounty(selectDivisions[1].getId());

        new MaterialDialog.Builder(activity).title(R.string.county).theme(Theme.LIGHT).items(divisionBeans)
                .itemsCallback(new CountyListCallback(textView,selectDivisions)).show();
    }
}
