/*
 * Shows one page of search or category sort results in a grid list. The search text is set as the
 * activity result before the response is checked, so the caller receives it even when the search
 * fails, while a plain SortRequest sets no result. A successful page then goes to
 * MoreLoadingDecoration.setLoading together with the adapter, its info list, the decoration and
 * the shared request.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.KeyCode;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.model.bean.request.SearchRequest;
import com.bm.farmer.model.bean.request.SortRequest;
import com.bm.farmer.model.bean.result.SearchResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class SearchCategoryShowData implements BaseRequest.ShowData<SearchResultBean>{

    public static final String TAG = "SearchCategoryShowData";

    private RecyclerView recyclerView;
    private GridProductsAdapter adapter;
    private SortRequest request;
    private MoreLoadingDecoration moreLoadingDecoration;
    private Activity activity;

    public SearchCategoryShowData(Activity activity,RecyclerView recyclerView,SortRequest request,GridProductsAdapter adapter,MoreLoadingDecoration moreLoadingDecoration){
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(SearchResultBean searchResultBean) {
        // The instanceof test guarantees that the cast below succeeds; only a SearchRequest has
        // its content returned to the caller.
        if (request instanceof SearchRequest) {
            SearchRequest searchRequest = (SearchRequest) request;
            Intent intent = new Intent();
            intent.putExtra("searchContext", searchRequest.getContent());
            activity.setResult(KeyCode.SEARCH_GOODS_RESULT_CODE, intent);
        }
        if(ShowCode.isSuccess(searchResultBean,activity)){
            MoreLoadingDecoration.setLoading(recyclerView, adapter, searchResultBean.getData(), searchResultBean.getData().getInfo(), moreLoadingDecoration, request);
        }
    }
}
