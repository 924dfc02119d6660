/*
 * Lists the user's coupons page by page in a RecyclerView. One CouponsRequestBean object is shared
 * by the first request, the LoadingMore helper and CouponsShowData. The decoration, show-data and
 * error objects are wired into LoadingMore before the first page is requested. CouponsShowData
 * fills UseCouponsAdapter when the reply arrives, and MoreLoadingError reports failures through
 * the decoration.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.UseCouponsAdapter;
import com.bm.farmer.controller.show.CouponsShowData;
import com.bm.farmer.model.bean.request.CouponsRequestBean;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentMoreDecoration;
import com.quatavo.http.Error.ErrorCallBack;
import com.quatavo.http.HttpConnect;

/**
 * 使用优惠
 */
@Layout(layout = R.layout.activity_use_coupons)
@Title(title = R.string.activity_use_coupons_title)
public class UseCouponsActivity extends BaseActivity {
    public static final String TAG = "UseCouponsActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CouponsRequestBean couponsRequestBean = new CouponsRequestBean();
        couponsRequestBean.setUserId(getAptechApp().getLoginBean().getId());
        couponsRequestBean.setSsid(getAptechApp().getLoginBean().getSsid());
        // Asks for 20 items starting at page 0, with type "1".
        couponsRequestBean.setCurrentnum(20);
        couponsRequestBean.setCurrentpage(0);
        couponsRequestBean.setType("1");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_use_coupons_recyclerView);
        // Uses the application context, not the activity, for the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        /**
         * 加载更多
         */
        LoadingMore loadingMore = new LoadingMore(this,couponsRequestBean);
        /**
         * Adapter
         */
        UseCouponsAdapter useCouponsAdapter = new UseCouponsAdapter(this);
        /**
         * 分隔线
         */
        TransparentMoreDecoration transparentMoreDecoration = new TransparentMoreDecoration(getApplicationContext(), loadingMore, 10);
        /**
         * 显示数据
         */
        CouponsShowData couponsShowData = new CouponsShowData(this, recyclerView, couponsRequestBean, useCouponsAdapter, transparentMoreDecoration);
        /**
         * 错误提示
         */
        ErrorCallBack errorCallBack = new MoreLoadingError(transparentMoreDecoration);
        // The error callback and show-data are attached to LoadingMore before any request goes
        // out, so both are in place before later pages load.
        loadingMore.setErrorCallBack(errorCallBack);
        loadingMore.setShowData(couponsShowData);


        recyclerView.setAdapter(useCouponsAdapter);
        recyclerView.addItemDecoration(transparentMoreDecoration);

        // Sends the first page; its response goes to the same CouponsShowData that LoadingMore was
        // given.
        HttpConnect.getInstance().add(couponsRequestBean,this,couponsShowData);
    }
}
