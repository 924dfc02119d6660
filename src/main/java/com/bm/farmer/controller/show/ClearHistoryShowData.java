/*
 * After the server confirms that the browsing history is cleared, empties the history adapter's
 * list in place, redraws it and shows the clear-history toast. On failure the list is left as it
 * was.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.HistoryProductsAdapter;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 清空 历史记录
 */
public class ClearHistoryShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "ClearHistoryShowData";
    private Activity activity;
    private HistoryProductsAdapter adapter;

    public ClearHistoryShowData(Activity activity, HistoryProductsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            // The list is cleared before the notify call, so the redraw sees an empty list.
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            ToastTools.show(R.string.clear_history);
        }
    }
}
