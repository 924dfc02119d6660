/*
 * Passes each page of shop products to the shared list helper. The shop page creates it with the
 * same request, adapter and decoration that the load-more helper and the sort listeners hold, and
 * hands it to all of them as their show-data. On success MoreLoadingDecoration.setLoading receives
 * the page data, its info list and the request. On failure ShowCode shows the server message and
 * the list is left as it was.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.model.bean.request.ShopProductRequest;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class ShopProductListShowData implements BaseRequest.ShowData<SearchResultBean> {

    public static final String TAG = "ShopProductListShowData";
    private RecyclerView recyclerView;
    private GridProductsAdapter adapter;
    private ShopProductRequest request;
    private MoreLoadingDecoration moreLoadingDecoration;
    private Activity activity;

    public ShopProductListShowData(Activity activity, RecyclerView recyclerView, ShopProductRequest request, GridProductsAdapter adapter, MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(SearchResultBean searchResultBean) {
        if (ShowCode.isSuccess(searchResultBean, activity)) {
            MoreLoadingDecoration.setLoading(recyclerView, adapter, searchResultBean.getData(), searchResultBean.getData().getInfo(), moreLoadingDecoration, request);
        }
    }
}
