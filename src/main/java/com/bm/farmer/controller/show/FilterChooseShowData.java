/*
 * Fills the FilterAdapter with the attribute names from an accepted filter-choice response and
 * redraws it.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.FilterAdapter;
import com.bm.farmer.model.bean.result.FilterChooseResultBean;
import com.quatavo.http.BaseRequest;

public class FilterChooseShowData implements BaseRequest.ShowData<FilterChooseResultBean> {
    public static final String TAG = "FilterChooseShowData";
    private Activity activity;
    private FilterAdapter adapter;

    public FilterChooseShowData(Activity activity, FilterAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(FilterChooseResultBean filterChooseResultBean) {
        if (ShowCode.isSuccess(filterChooseResultBean, activity)) {
            // Replaces the adapter's whole list with the attribute names; nothing is appended to
            // what was there before.
            adapter.setDataList(filterChooseResultBean.getProductAttributeNames());
            adapter.notifyDataSetChanged();
        }
    }
}
