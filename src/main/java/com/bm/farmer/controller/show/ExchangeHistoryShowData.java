/*
 * Handles the response for a page of points-exchange history. If ShowCode.isSuccess accepts it,
 * the data goes to MoreLoadingDecoration.setLoading with the shared view, adapter, decoration and
 * PageRequest. A separate check then clears the list when the request's current page is 0.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.PageRequest;
import com.bm.farmer.model.bean.result.IntegralHistoryResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class ExchangeHistoryShowData implements BaseRequest.ShowData<IntegralHistoryResultBean> {
    public static final String TAG = "ExchangeHistoryShowData";
    private Activity activity;
    private BaseAdapter adapter;
    private RecyclerView recyclerView;
    private MoreLoadingDecoration moreLoadingDecoration;
    private PageRequest request;

    public ExchangeHistoryShowData(Activity activity, RecyclerView recyclerView, PageRequest request, BaseAdapter adapter,
                                   MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(IntegralHistoryResultBean resultBean) {
        if (ShowCode.isSuccess(resultBean, activity)) {
            // A result that passes the check must carry non-null data, since getData() is
            // dereferenced for its info list.
            MoreLoadingDecoration.setLoading(recyclerView, adapter, resultBean.getData(), resultBean.getData().getInfo(),
                    moreLoadingDecoration, request);
        }
        // This check runs whether or not the result was accepted. If the request's current page
        // reads 0 at this point, the adapter's list is set to null and the list is redrawn.
        if (request.getCurrentpage() == 0) {
            adapter.setDataList(null);
            adapter.notifyDataSetChanged();
        }
    }
}
