/*
 * Lists shops matching the "searchContext" keyword in a paged list with grey divider lines.
 * onCreate builds a type "2" shop search request and ties it to LoadingMore, SearchShopShowData
 * and a ColorLineMoreDecoration. It then queues that request.
 */
package com.bm.farmer.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.SearchShopAdapter;
import com.bm.farmer.controller.show.SearchShopShowData;
import com.bm.farmer.model.bean.request.SearchShopRequest;
import com.bm.farmer.view.wight.ColorLineMoreDecoration;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.quatavo.http.HttpConnect;

/**
 * @描述 搜索店铺
 */
@Layout(layout = R.layout.activity_search_shop)
public class SearchShopActivity extends BaseActivity {

	public static final String TAG = "SearchShopActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String search = getIntent().getStringExtra("searchContext");

		TextView title = (TextView) findViewById(R.id.head_title);
		// Without a keyword, the header shows the category title text and the request content is
		// null.
		if (search == null) {
			title.setText("商品分类");
		} else {
			title.setText("搜索\"" + search + "\"");
		}

		SearchShopRequest searchShopRequest = new SearchShopRequest();
		searchShopRequest.setContent(search);
		// Shop searches send type "2", while SearchCategoryActivity's product search sends "1" or
		// "3".
		searchShopRequest.setType("2");
		searchShopRequest.setSsid(getAptechApp().getLoginBean().getSsid());
		searchShopRequest.setUserId(getAptechApp().getLoginBean().getId());

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_search_shop_recyclerView);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		SearchShopAdapter searchShopAdapter = new SearchShopAdapter(this);
		LoadingMore loadingMore = new LoadingMore(this, searchShopRequest);
		// Divider colour #e3e3e3. The last argument is passed through unexplained.
		ColorLineMoreDecoration colorLineMoreDecoration = new ColorLineMoreDecoration(getApplicationContext(), loadingMore, Color.parseColor("#e3e3e3"), 0);
		SearchShopShowData searchShopShowData = new SearchShopShowData(this, recyclerView, searchShopRequest, searchShopAdapter, colorLineMoreDecoration);
		// The same error callback goes to LoadingMore and to the first request below.
		com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(colorLineMoreDecoration);
		loadingMore.setErrorCallBack(errorCallBack);
		loadingMore.setShowData(searchShopShowData);
		recyclerView.addItemDecoration(colorLineMoreDecoration);

		// Unlike the other list screens here, the first request is queued with the error callback
		// and a trailing true flag.
		HttpConnect.getInstance().add(searchShopRequest, this, searchShopShowData, errorCallBack, true);
	}
}
