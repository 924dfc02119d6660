/*
 * Lists all reviews of the product named by the "ProductId" extra in a paged list. onCreate gives
 * one request object to LoadingMore, CommentListShowData and the load-more decoration, so every
 * later page uses that same request. MoreLoadingError is tied to the decoration. The first page is
 * queued only after the adapter and decoration are attached.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.ReviewProductAdapter;
import com.bm.farmer.controller.show.CommentListShowData;
import com.bm.farmer.model.bean.request.ReviewProductRequest;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentMoreDecoration;
import com.quatavo.http.HttpConnect;

/**
 * @描述 全部评论
 */
@Layout(layout = R.layout.activity_review_product)
@Title(title = R.string.activity_review_product_title)
public class ReviewProductActivity extends BaseActivity {

	public static final String TAG = "ReviewProductActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReviewProductRequest reviewProductRequest = new ReviewProductRequest();
		// Page index 0 with 20 items per page. Both values live on the request object that the
		// paging helpers share.
		reviewProductRequest.setCurrentpage(0);
		reviewProductRequest.setCurrentnum(20);
		reviewProductRequest.setSsid(getAptechApp().getLoginBean().getSsid());
		reviewProductRequest.setUserId(getAptechApp().getLoginBean().getId());
		reviewProductRequest.setId(getIntent().getStringExtra("ProductId"));

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_review_product_recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		ReviewProductAdapter reviewProductAdapter = new ReviewProductAdapter();
		LoadingMore loadingMore = new LoadingMore(this, reviewProductRequest);
		// The decoration holds LoadingMore. Its last argument is passed through unexplained.
		TransparentMoreDecoration transparentMoreDecoration = new TransparentMoreDecoration(getApplicationContext(), loadingMore, 0);
		CommentListShowData commentListShowData = new CommentListShowData(this, recyclerView, reviewProductRequest, reviewProductAdapter, transparentMoreDecoration);
		com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(transparentMoreDecoration);
		// LoadingMore gets its error callback and show data before the first request is queued.
		loadingMore.setErrorCallBack(errorCallBack);
		loadingMore.setShowData(commentListShowData);
		recyclerView.addItemDecoration(transparentMoreDecoration);
		recyclerView.setAdapter(reviewProductAdapter);
		// This first request is queued without the error callback that LoadingMore holds.
		HttpConnect.getInstance().add(reviewProductRequest, this, commentListShowData);
	}
}
