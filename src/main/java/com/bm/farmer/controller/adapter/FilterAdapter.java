/*
 * Shows product attribute choices as check boxes in four rotating styles. Each box keeps its
 * bean's isCheck flag in step with what the user picks, so the chosen filters can be read back
 * from the data list.
 */
package com.bm.farmer.controller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.FilterChooseBean;
import com.bm.farmer.model.holder.FilterViewHolder;

public class FilterAdapter extends BaseAdapter<FilterChooseBean, FilterViewHolder> {
    public static final String TAG = "FilterAdapter";

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // The style cycles every four rows. For example, position 6 gives 6 % 4 = 2, the third
        // style.
        switch (position % 4) {
            case 0:
                holder.getCheckBox().setBackgroundResource(R.drawable.filter_radio_style5);
                break;
            case 1:
                holder.getCheckBox().setBackgroundResource(R.drawable.filter_radio_style6);
                break;
            case 2:
                holder.getCheckBox().setBackgroundResource(R.drawable.filter_radio_style7);
                break;
            case 3:
                holder.getCheckBox().setBackgroundResource(R.drawable.filter_radio_style8);
                break;
        }
        FilterChooseBean filterChooseBean = getDataList().get(position);
        holder.getCheckBox().setText(filterChooseBean.getProductAttributeName());
        // The box records its choice in the bean, which FilterCompleteOnClickListener reads.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        // The old listener must be detached first. A recycled box still holds the lambda of the
        // bean it showed before, and without this, setChecked would write this bean's state into
        // that other bean.
        holder.getCheckBox().setChecked(filterChooseBean.isCheck());
        // The lambda captures this row's bean, so later taps change only this bean.
        holder.getCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> filterChooseBean.setIsCheck(isChecked));
    }
}
