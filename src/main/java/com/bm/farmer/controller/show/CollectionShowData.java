/*
 * Delivers one page of the favourites list to a RecyclerView. A successful reply goes to
 * MoreLoadingDecoration.setLoading together with the view, the adapter, the loading decoration and
 * the original request. A failed reply leaves the list unchanged.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.model.bean.request.CollectionRequest;
import com.bm.farmer.model.bean.result.CollectionListResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 获取 收藏列表
 */
public class CollectionShowData implements BaseRequest.ShowData<CollectionListResultBean> {
    public static final String TAG = "CollectionShowData";
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * The request is kept so it can be passed to setLoading along with each reply.
     */
    private CollectionRequest request;
    private GridProductsAdapter adapter;
    private MoreLoadingDecoration moreLoadingDecoration;

    public CollectionShowData(Activity activity, RecyclerView recyclerView, CollectionRequest request, GridProductsAdapter adapter, MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(CollectionListResultBean resultBean) {
        // The whole reply is logged before the success check, so failed replies are logged too.
        Log.e("devuser", resultBean.toString());
        if (ShowCode.isSuccess(resultBean, activity)) {
            // getData() is called twice and must be non-null on success. Both the data object and
            // its info list are passed.
            MoreLoadingDecoration.setLoading(recyclerView, adapter, resultBean.getData(), resultBean.getData().getInfo(), moreLoadingDecoration, request);
        }
    }
}
