/*
 * One two-column product grid serving three modes picked from intent extras: a keyword search
 * (optionally within a shop), a category browse, or integral products when neither extra is given.
 * onCreate builds the matching SortRequest, fills the session, state and status fields, and passes
 * it to refresh. refresh wires up paging, the load-more decoration and the three sort buttons,
 * then queues the request. onFilter opens FilterActivity. Its price range and brand ids come back
 * as a FilterRequest that goes through refresh again, replacing the grid's request.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.controller.adapter.IntegralGridProductsAdapter;
import com.bm.farmer.controller.listener.SortOnClickListener;
import com.bm.farmer.controller.show.SearchCategoryShowData;
import com.bm.farmer.model.bean.request.CategoryProductRequest;
import com.bm.farmer.model.bean.request.FilterRequest;
import com.bm.farmer.model.bean.request.IntegralProductListRequest;
import com.bm.farmer.model.bean.request.SearchRequest;
import com.bm.farmer.model.bean.request.SortRequest;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentGridMoreDecoration;
import com.quatavo.http.HttpConnect;

import java.util.List;

/**
 * @描述 商品分类
 */
@Layout(layout = R.layout.activity_search_category)
public class SearchCategoryActivity extends BaseActivity {

	public static final String TAG = "SearchCategoryActivity";

	/**
	 * Both are read once in onCreate. refresh uses them to choose the adapter, so a filter refresh
	 * keeps the original mode's adapter.
	 */
	private String search;
	private String categoryId;

	private TextView textView1;
	private View view1;

	private TextView textView2;
	private View view2;

	private TextView textView3;
	private View view3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		search = getIntent().getStringExtra("searchContext");
		categoryId = getIntent().getStringExtra("categoryId");

		TextView title = (TextView) findViewById(R.id.head_title);
		if (search == null) {
			title.setText("商品分类");
		} else {

			// For the keyword apple the header reads 搜索"apple".
			title.setText("搜索\"" + search + "\"");
		}

		SortRequest sortRequest;
		// If both extras are present, search takes precedence over category.
		if (search != null) {
			SearchRequest searchRequest = new SearchRequest();
			searchRequest.setContent(search);
			String shopId = getIntent().getStringExtra("shopId");
			// Type "1" for a general search and "3" when a shopId extra is present. In the general
			// case shopid is set to null.
			searchRequest.setType(shopId == null ? "1" : "3");
			searchRequest.setShopid(shopId);
			sortRequest = searchRequest;
			setTitle(String.format(getString(R.string.search_title), search));
			// The right header button is hidden in search and integral modes and stays visible
			// only for category browsing.
			findViewById(R.id.head_right_button).setVisibility(View.GONE);
		} else if (categoryId != null) {
			CategoryProductRequest categoryProductRequest = new CategoryProductRequest();
			categoryProductRequest.setId(getIntent().getStringExtra("categoryId"));
			sortRequest = categoryProductRequest;
		} else {
			sortRequest = new IntegralProductListRequest();
			findViewById(R.id.head_right_button).setVisibility(View.GONE);
			setTitle(getString(R.string.integral_product_title));
		}
		sortRequest.setSsid(getAptechApp().getLoginBean().getSsid());
		sortRequest.setUserId(getAptechApp().getLoginBean().getId());
		// All three modes send state "1" and status "2", as does the FilterRequest in
		// onActivityResult.
		sortRequest.setState("1");
		sortRequest.setStatus("2");

		textView1 = (TextView) findViewById(R.id.activity_search_category_textView1);
		textView2 = (TextView) findViewById(R.id.activity_search_category_textView2);
		textView3 = (TextView) findViewById(R.id.activity_search_category_textView3);
		view1 = findViewById(R.id.activity_search_category_button1);
		view2 = findViewById(R.id.activity_search_category_button2);
		view3 = findViewById(R.id.activity_search_category_button3);

		refresh(sortRequest);
	}

	public void onFilter(View view) {
		Intent intent = new Intent(this, FilterActivity.class);
		// Passes the category id through; it is null in search and integral modes.
		intent.putExtra("categoryId", getIntent().getStringExtra("categoryId"));
		startActivityForResult(intent, KeyCode.FILTER_REQUEST_CODE);
	}

	private void refresh(SortRequest sortRequest) {
		// Each refresh resets textView1's tag to "2", the sort value that view1's listener
		// carries.
		textView1.setTag("2");
		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_search_category_recyclerView);
		// Two columns. A new layout manager and adapter are created on every refresh.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
		// 既无搜索内容也无分类时为积分商品列表，使用积分商品的adapter
		GridProductsAdapter gridProductsAdapter = (search == null && categoryId == null) ? new IntegralGridProductsAdapter(this) : new GridProductsAdapter(this);
		LoadingMore loadingMore = new LoadingMore(this, sortRequest);
		// The load-more decoration wraps LoadingMore. Its numeric arguments are passed through
		// unexplained.
		TransparentGridMoreDecoration transparentGridMoreDecoration = new TransparentGridMoreDecoration(getApplicationContext(), loadingMore, 5, 0);
		SearchCategoryShowData searchCategoryShowData = new SearchCategoryShowData(this, recyclerView, sortRequest, gridProductsAdapter, transparentGridMoreDecoration);
		com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(transparentGridMoreDecoration);
		loadingMore.setErrorCallBack(errorCallBack);
		loadingMore.setShowData(searchCategoryShowData);

		recyclerView.setLayoutManager(gridLayoutManager);
		// A new request replaces the previous one's load-more decoration.
		while (recyclerView.getItemDecorationCount() > 0) {
			recyclerView.removeItemDecorationAt(0);
		}
		recyclerView.addItemDecoration(transparentGridMoreDecoration);

		// Each listener gets its own label first, then the other two, plus a sort value: view1
		// "2", view2 "3", view3 "1". All share the current request and show data, so a refresh
		// rebinds them to the new request.
		view1.setOnClickListener(new SortOnClickListener(textView1, textView2, textView3, sortRequest, "2", this, searchCategoryShowData));
		view2.setOnClickListener(new SortOnClickListener(textView2, textView1, textView3, sortRequest, "3", this, searchCategoryShowData));
		view3.setOnClickListener(new SortOnClickListener(textView3, textView2, textView1, sortRequest, "1", this, searchCategoryShowData));
		HttpConnect.getInstance().add(sortRequest, this, searchCategoryShowData);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other results are ignored, and no superclass call is made.
		if (requestCode == KeyCode.FILTER_REQUEST_CODE && resultCode == KeyCode.FILTER_RESULT_CODE) {
			FilterRequest filterRequest = new FilterRequest();
			filterRequest.setSsid(getAptechApp().getLoginBean().getSsid());
			filterRequest.setUserId(getAptechApp().getLoginBean().getId());
			filterRequest.setState("1");
			filterRequest.setStatus("2");
			filterRequest.setId(getIntent().getStringExtra("categoryId"));
			String money = data.getStringExtra("money");
			if (money != null) {
				// Splits on an en dash, not a hyphen. "10–50" sets min "10" and max "50".
				String[] moneys = money.split("–");
				filterRequest.setMaxPrice(moneys[1]);
				filterRequest.setMinPrice(moneys[0]);
			}
			List<String> brandIdList = data.getStringArrayListExtra("brandIdList");

			// A missing or empty brand list leaves brand ids unset.
			if (brandIdList != null && brandIdList.size() != 0) {
				filterRequest.setBrandids(brandIdList);
			}
			// Reloads through refresh, so paging and the sort buttons now work on the filter
			// request.
			refresh(filterRequest);
		}
	}
}
