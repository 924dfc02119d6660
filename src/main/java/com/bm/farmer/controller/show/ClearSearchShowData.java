/*
 * After the server confirms that the search history is cleared, empties the search adapter's list
 * in place and redraws it. No toast is shown, and a failed reply changes nothing.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.HistorySearchAdapter;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 清空 历史搜索
 */
public class ClearSearchShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "ClearSearchShowData";
    private Activity activity;
    private HistorySearchAdapter adapter;
    public ClearSearchShowData(Activity activity, HistorySearchAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            // The list is emptied before notifyDataSetChanged, so the redraw shows zero entries.
            adapter.getSearchHistoryBeanList().clear();
            adapter.notifyDataSetChanged();

        }
    }
}
