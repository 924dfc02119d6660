/*
 * Shows one page of shop search results and reports the search text back to the activity that
 * opened this one. The request is always a SearchShopRequest, so the result is set on every
 * response, success or not, under the shop result code. A successful page then goes with the same
 * request object to MoreLoadingDecoration.setLoading for the list.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.KeyCode;
import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.SearchShopRequest;
import com.bm.farmer.model.bean.result.SearchShopResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class SearchShopShowData implements BaseRequest.ShowData<SearchShopResultBean>{

    public static final String TAG = "SearchShopShowData";

    private RecyclerView recyclerView;
    private BaseAdapter adapter;
    private SearchShopRequest request;
    private MoreLoadingDecoration moreLoadingDecoration;
    private Activity activity;

    public SearchShopShowData(Activity activity,RecyclerView recyclerView,SearchShopRequest request,BaseAdapter adapter,MoreLoadingDecoration moreLoadingDecoration){
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(SearchShopResultBean resultBean) {
        Intent intent = new Intent();
        intent.putExtra("searchContext", request.getContent());
        // The result reaches the caller only when this activity ends, so setting it on every
        // response leaves the latest search text in place.
        activity.setResult(KeyCode.SEARCH_SHOP_RESULT_CODE, intent);
        if(ShowCode.isSuccess(resultBean,activity)){
            MoreLoadingDecoration.setLoading(recyclerView, adapter, resultBean.getData(), resultBean.getData().getInfo(), moreLoadingDecoration, request);
        }
    }
}
