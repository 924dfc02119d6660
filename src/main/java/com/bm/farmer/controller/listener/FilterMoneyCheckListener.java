/*
 * Makes a group of price checkboxes act like radio buttons: checking one unchecks every other box
 * in the array, matched by view id.
 */
package com.bm.farmer.controller.listener;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * 筛选金额radio按钮监听
 *
 */
public class FilterMoneyCheckListener implements CompoundButton.OnCheckedChangeListener {


    public static final String TAG = FilterMoneyCheckListener.class.getSimpleName();

    private CheckBox[] checkBoxes;
    public FilterMoneyCheckListener(CheckBox[] checkBoxes) {
        this.checkBoxes=checkBoxes;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a box does nothing, so the group can be left with no box checked.
        if (isChecked){
            for ( CheckBox checkBox : checkBoxes) {
                if (checkBox.getId()!=buttonView.getId()){
                    checkBox.setChecked(false);
                }
            }
        }
    }
}
