/*
 * Shows the search history as a two-column grid. The constructor sets the layout and decoration.
 * The first accepted response creates the HistorySearchAdapter and wires the clear view to it. add
 * then puts new searches into that same adapter's list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.bm.farmer.controller.adapter.HistorySearchAdapter;
import com.bm.farmer.controller.listener.ClearOnClickListener;
import com.bm.farmer.model.bean.SearchHistoryBean;
import com.bm.farmer.model.bean.result.HistorySearchResultBean;
import com.bm.farmer.view.wight.TransparentGridDecoration;
import com.quatavo.http.BaseRequest;

public class HistorySearchShowData implements BaseRequest.ShowData<HistorySearchResultBean> {
    public static final String TAG = "HistorySearchShowData";
    private RecyclerView recyclerView;
    private Activity activity;
    private View clearView;
    private HistorySearchAdapter adapter;
    private Button button;

    /**
     * The constructor only sets up the layout and spacing; the adapter stays null until the first
     * accepted response.
     */
    public HistorySearchShowData(RecyclerView recyclerView, Activity activity, View clearView, Button button) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.clearView = clearView;
        this.button = button;
        recyclerView.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 2));
        recyclerView.addItemDecoration(new TransparentGridDecoration(activity.getApplicationContext(), 10));
    }

    @Override
    public void showData(HistorySearchResultBean historySearchResultBean) {
        if (ShowCode.isSuccess(historySearchResultBean, activity)) {
            // A new adapter is built on every accepted response. The button's tag must be
            // non-null, because its text is passed to both the adapter and the clear listener.
            adapter = new HistorySearchAdapter(activity, historySearchResultBean.getData().getInfo(),
                    button.getTag().toString());
            recyclerView.setAdapter(adapter);
            clearView.setOnClickListener(new ClearOnClickListener(activity, adapter, button.getTag().toString()));
        }
    }

    /**
     * Needs a prior accepted showData, because adapter is null until then. Example: with 10
     * entries and a new text, the last entry is dropped and the new one goes to index 0, keeping
     * 10 entries. A text that is already present (by SearchHistoryBean's equals) moves to index 0
     * and the count stays the same.
     */
    public void add(String context) {
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setSearchContent(context);
        // Move an existing entry to the front, otherwise keep at most 10 entries
        if (adapter.getSearchHistoryBeanList().contains(historyBean)) {
            adapter.getSearchHistoryBeanList().remove(historyBean);
        } else if (adapter.getSearchHistoryBeanList().size() >= 10) {
            adapter.getSearchHistoryBeanList().remove(adapter.getSearchHistoryBeanList().size() - 1);
        }
        adapter.getSearchHistoryBeanList().add(0, historyBean);
        adapter.notifyDataSetChanged();
    }
}
