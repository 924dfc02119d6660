/*
 * Gathers the filter choices and closes the filter screen, returning them as a result only when at
 * least one choice was made. A checked price box adds its label under "money", and checked brand
 * items add their ids under "brandIdList".
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.bm.farmer.KeyCode;
import com.bm.farmer.controller.adapter.FilterAdapter;
import com.bm.farmer.model.bean.FilterChooseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选完成按钮
 *
 */
public class FilterCompleteOnClickListener implements View.OnClickListener {


    public static final String TAG = FilterCompleteOnClickListener.class.getSimpleName();

    private Activity activity;
    private CheckBox[] checkBoxes;
    private FilterAdapter adapter;

    public FilterCompleteOnClickListener(Activity activity, CheckBox[] checkBoxes, FilterAdapter adapter) {
        this.activity = activity;
        this.checkBoxes = checkBoxes;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        boolean isComplete=false;
        for ( CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()){
                // If several boxes are checked, the last one in array order wins, since each put
                // replaces the earlier "money" extra.
                intent.putExtra("money",checkBox.getText());
                isComplete=true;
            }
        }

        if (adapter.getDataList()!=null) {
            List<String> brandIdList = new ArrayList<>();
            for (FilterChooseBean filterChooseBean : adapter.getDataList()) {
                if (filterChooseBean.isCheck()) {
                    brandIdList.add(filterChooseBean.getId());
                    isComplete=true;
                }
            }
            // The brand list is attached whenever the adapter has data, even when it is empty; the
            // cast holds because the list is built as an ArrayList.
            intent.putStringArrayListExtra("brandIdList", (ArrayList<String>) brandIdList);
        }
        // With no choice made no result is set, so the caller gets the default result; the screen
        // closes either way.
        if (isComplete){
            activity.setResult(KeyCode.FILTER_RESULT_CODE,intent);
        }
        activity.finish();
    }
}
