/*
 * Responds to the home-page result by filling the RecyclerView with a HomeAdapter and then wiring
 * up paged loading of the product list. On success it builds one HomeProductRequest, hands it to a
 * LoadingMore, a TransparentMoreDecoration and a HomeProductShowData, links their callbacks, and
 * sends the first page through HttpConnect. Nothing happens unless ShowCode.isSuccess accepts the
 * result.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.HomeAdapter;
import com.bm.farmer.model.bean.request.HomeProductRequest;
import com.bm.farmer.model.bean.result.HomeResultBean;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentMoreDecoration;
import com.quatavo.http.BaseRequest;
import com.quatavo.http.HttpConnect;

public class HomeShowData implements BaseRequest.ShowData<HomeResultBean> {
    public static final String TAG = "HomeShowData";

    private RecyclerView recyclerView;
    private Activity activity;

    public HomeShowData(RecyclerView recyclerView, Activity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public void showData(HomeResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            HomeAdapter adapter = new HomeAdapter(activity);
            adapter.setHomeResultBean(requestBean);
            recyclerView.setAdapter(adapter);

            // The first product page asks for 20 items from page 0, and this same request object
            // is passed to both the loader and the show-data callback.
            HomeProductRequest request = new HomeProductRequest();
            request.setCurrentnum(20);
            request.setCurrentpage(0);

            LoadingMore loadingMore = new LoadingMore(activity, request);
            TransparentMoreDecoration moreLoadingDecoration = new TransparentMoreDecoration(activity.getApplicationContext(), loadingMore,
                    0);
            HomeProductShowData showData = new HomeProductShowData(activity, recyclerView, request, adapter,
                    moreLoadingDecoration);
            MoreLoadingError moreLoadingError = new MoreLoadingError(moreLoadingDecoration);
            // The callbacks are attached before the decoration is added and before the first
            // request is queued, so any load-more started by scrolling already has its error and
            // data handlers.
            loadingMore.setErrorCallBack(moreLoadingError);
            loadingMore.setShowData(showData);
            recyclerView.addItemDecoration(moreLoadingDecoration);
            HttpConnect.getInstance().add(request, activity, showData);
        }
    }
}
