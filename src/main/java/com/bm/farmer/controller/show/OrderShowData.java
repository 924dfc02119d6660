/*
 * Appends one page of orders to a list that pages through MoreLoadingDecoration, using the
 * request, adapter and decoration the caller built. Unlike the other callbacks here, it does not
 * call ShowCode. It checks the result code itself and passes the page data and its info list to
 * MoreLoadingDecoration.setLoading only when that code is 0.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.PageRequest;
import com.bm.farmer.model.bean.result.OrderResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class OrderShowData implements BaseRequest.ShowData<OrderResultBean> {
    public static final String TAG = "OrderShowData";
    private RecyclerView recyclerView;
    private Activity activity;
    private BaseAdapter adapter;
    private MoreLoadingDecoration moreLoadingDecoration;
    private PageRequest request;

    public OrderShowData(Activity activity, RecyclerView recyclerView, PageRequest request,
                         BaseAdapter adapter, MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(OrderResultBean requestBean) {
        // Any nonzero code is dropped, and this class shows no message for it.
        if (requestBean.getCode() == 0) {
            MoreLoadingDecoration.setLoading(recyclerView, adapter, requestBean.getData(), requestBean.getData().getInfo(),
                    moreLoadingDecoration, request);
        }
    }
}
