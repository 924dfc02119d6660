/*
 * Replaces the HistoryProductsAdapter's rows with the info list from an accepted history response
 * and redraws them.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.controller.adapter.HistoryProductsAdapter;
import com.bm.farmer.model.bean.result.HistoryListMainBean;
import com.quatavo.http.BaseRequest;

public class HistoryProductShowData implements BaseRequest.ShowData<HistoryListMainBean> {
    public static final String TAG = "HistoryProductShowData";
    private Activity activity;
    private HistoryProductsAdapter adapter;

    public HistoryProductShowData(Activity activity, HistoryProductsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void showData(HistoryListMainBean historyListMainBean) {
        if (ShowCode.isSuccess(historyListMainBean, activity)) {
            // A result that passes the check must carry non-null data; the rows are replaced as a
            // whole, not appended.
            adapter.setDataList(historyListMainBean.getData().getInfo());
            adapter.notifyDataSetChanged();
        }
    }
}
