package com.bm.farmer.controller.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list that its callers change in place.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final String TAG = "BaseAdapter";
    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Does not notify; callers notify when they are done.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Sets the list again, so subclasses that build rows in setDataList see its changes, then notifies.
     */
    public void baseNotifyDataSetChanged() {
        setDataList(getDataList());
        notifyDataSetChanged();
    }
}
