/*
 * Handles the response for a page of home-screen products. If ShowCode.isSuccess accepts it, the
 * result's data and info list go to MoreLoadingDecoration.setLoading with the shared RecyclerView,
 * adapter, decoration and HomeProductRequest, and that call handles the paging.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.HomeProductRequest;
import com.bm.farmer.model.bean.result.HomeProductResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class HomeProductShowData implements BaseRequest.ShowData<HomeProductResultBean> {
    public static final String TAG = "HomeProductShowData";
    private Activity activity;
    private MoreLoadingDecoration moreLoadingDecoration;
    private RecyclerView recyclerView;
    private BaseAdapter adapter;
    private HomeProductRequest request;

    /**
     * Takes a HomeProductRequest rather than a plain PageRequest and passes it to setLoading
     * unchanged with each response.
     */
    public HomeProductShowData(Activity activity, RecyclerView recyclerView, HomeProductRequest request,
                               BaseAdapter adapter, MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(HomeProductResultBean homeProductResultBean) {
        if (ShowCode.isSuccess(homeProductResultBean, activity)) {
            // A result that passes the check must carry non-null data, because getData() is
            // dereferenced for the info list passed alongside it.
            MoreLoadingDecoration.setLoading(recyclerView, adapter,
                    homeProductResultBean.getData(), homeProductResultBean.getData().getInfo(),
                    moreLoadingDecoration, request);
        }
    }
}
