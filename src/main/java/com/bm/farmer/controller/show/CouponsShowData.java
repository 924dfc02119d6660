/*
 * Handles the response for a page of coupons. If ShowCode.isSuccess accepts it, the result's data
 * and info list go to MoreLoadingDecoration.setLoading with the shared RecyclerView, adapter,
 * decoration and PageRequest, and that call handles the paging.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.PageRequest;
import com.bm.farmer.model.bean.result.CouponsResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class CouponsShowData implements BaseRequest.ShowData<CouponsResultBean> {
    public static final String TAG = "CouponsShowData";
    private Activity activity;
    private RecyclerView recyclerView;
    private PageRequest request;
    private BaseAdapter adapter;
    private MoreLoadingDecoration moreLoadingDecoration;


    /**
     * Nothing is copied: the caller's view, request, adapter and decoration are kept and reused
     * for every response.
     */
    public CouponsShowData(Activity activity, RecyclerView recyclerView, PageRequest request, BaseAdapter adapter,
                           MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(CouponsResultBean resultBean) {
        if (ShowCode.isSuccess(resultBean, activity)) {
            // A result that passes the check must have non-null data, because getData() is
            // dereferenced for its info list.
            MoreLoadingDecoration.setLoading(recyclerView, adapter, resultBean.getData(), resultBean.getData().getInfo(),
                    moreLoadingDecoration, request);
        }
    }
}
