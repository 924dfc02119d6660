/*
 * Second step of a province, city and district picker: choosing a province looks up that
 * province's cities and opens a city list dialog. Each choice creates a new three-slot selection
 * array with the province in slot 0. That array goes to CityListCallback together with the same
 * manager and target text view, so an earlier pick never carries over.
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

public class ProvinceListCallback implements MaterialDialog.ListCallback {
    public static final String TAG = "ProvinceListCallback";
    private DivisionDatabaseManager manager;
    private Activity activity;
    private TextView textView;
    private DivisionBean[] selectDivisions;

    public ProvinceListCallback(DivisionDatabaseManager manager, Activity activity, TextView textView) {
        this.manager = manager;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        selectDivisions = new DivisionBean[3];
        // The cast works because the dialog items are DivisionBean objects; slots 1 and 2 stay
        // null here.
        selectDivisions[0] = (DivisionBean) charSequence;
        DivisionBean[] citys = manager.getCity(selectDivisions[0].getId());
        new MaterialDialog.Builder(activity)
                .title(R.string.city)
                .theme(Theme.LIGHT)
                .items(citys)
                .itemsCallback(new CityListCallback(activity, manager, textView, selectDivisions))
                .show();
    }
}
