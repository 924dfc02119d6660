/*
 * Finishes the division pick: stores the chosen county, writes the combined name into the text
 * view and tags the view with the whole selection array.
 */
package com.bm.farmer.controller.listener;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bm.base.bean.DivisionBean;

/**
 * 区选择listener
 *
 */
public class CountyListCallback implements MaterialDialog.ListCallback {


    public static final String TAG = CountyListCallback.class.getSimpleName();



    private TextView textView;
    private DivisionBean[] selectDivisions;

    public CountyListCallback(TextView textView, DivisionBean[] selectDivisions) {
        this.textView = textView;
        this.selectDivisions = selectDivisions;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        selectDivisions[2] = (DivisionBean) charSequence;
        // Names are joined with no separator; index 1 may be null and is then skipped, but index 0
        // must be set. For example, names A, null and C give "AC".
        textView.setText(selectDivisions[0].getName() + (selectDivisions[1]==null?"":selectDivisions[1].getName()) +selectDivisions[2].getName());
        // The tag is the shared selection array itself, so code reading the tag gets all three
        // levels.
        textView.setTag(selectDivisions);
    }
}
