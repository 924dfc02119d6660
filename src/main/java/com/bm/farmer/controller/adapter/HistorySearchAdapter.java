/*
 * Shows saved search terms as a list of tappable rows, each displaying one SearchHistoryBean's
 * search content. Tapping a row hands that content, the activity and the adapter's type string to
 * HistorySearchOnClickListener. Each row's background depends only on its position. The list
 * passed in is used directly, so the rows and getItemCount follow whatever that list holds.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.listener.HistorySearchOnClickListener;
import com.bm.farmer.model.bean.SearchHistoryBean;
import com.bm.farmer.model.holder.SearchViewHolder;

import java.util.List;

/**
 * 历史搜索记录引用文件
 */
public class HistorySearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    public static final String TAG = "HistorySearchAdapter";

    private List<SearchHistoryBean> searchHistoryBeanList;
    private Activity activity;
    /**
     * Passed unchanged to every row's click listener; the adapter itself never reads it.
     */
    private String type;

    public HistorySearchAdapter(Activity activity, List<SearchHistoryBean> searchHistoryBeanList, String type) {
        this.activity = activity;
        this.searchHistoryBeanList = searchHistoryBeanList;
        this.type = type;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_search, parent, false);
        SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.getTextView().setText(searchHistoryBeanList.get(position).getSearchContent());
        holder.itemView.setOnClickListener(new HistorySearchOnClickListener(activity, searchHistoryBeanList.get(position).getSearchContent(), type));
        // The background repeats every four rows by position % 4: position 5 gives 1 and so
        // style2. Positions 2 and 3 of each group share style3.
        switch (position % 4) {
            case 0:
                holder.getTextView().setBackgroundResource(R.drawable.bg_search_fillet_style1);
                break;
            case 1:
                holder.getTextView().setBackgroundResource(R.drawable.bg_search_fillet_style2);
                break;
            case 2:
                holder.getTextView().setBackgroundResource(R.drawable.bg_search_fillet_style3);
                break;
            case 3:
                holder.getTextView().setBackgroundResource(R.drawable.bg_search_fillet_style3);
                break;
        }
    }

    /**
     * Returns the same list the adapter displays, so changes made through it show once the adapter
     * is notified.
     */
    public List<SearchHistoryBean> getSearchHistoryBeanList() {
        return searchHistoryBeanList;
    }

    @Override
    public int getItemCount() {
        return searchHistoryBeanList.size();
    }
}
