/*
 * Lists the user's coupons of one type in a vertical list with load-more paging. setType must be
 * called before the first onCreateView, because the type is copied into the request only while the
 * view is first built. Setup and the first request run once, and later calls return the cached
 * view without fetching again. LoadingMore, CouponsShowData and the decoration all share one
 * request object, so the paging state lives in that request.
 */
package com.bm.farmer.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.MyCouponAdapter;
import com.bm.farmer.controller.show.CouponsShowData;
import com.bm.farmer.model.bean.request.CouponsRequestBean;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentMoreDecoration;
import com.quatavo.http.HttpConnect;

public class CouponFragment extends Fragment {
    public static final String TAG = "CouponFragment";
    private View view;
    /**
     * Copied into the request only once, when the view is first created; changing it afterwards
     * has no effect on the list already loaded.
     */
    private String type;

    public CouponFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_coupon, container, false);
            FarmerApplication application = (FarmerApplication) getActivity().getApplication();
            CouponsRequestBean requestBean = new CouponsRequestBean();
            requestBean.setUserId(application.getLoginBean().getId());
            requestBean.setSsid(application.getLoginBean().getSsid());
            requestBean.setCurrentnum(20);
            requestBean.setCurrentpage(0);
            requestBean.setType(type);
            // The inflated root itself is cast, so the fragment_coupon layout's root must be a
            // RecyclerView or this throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            // Built before the decoration that needs it; the link to showData is set afterwards
            // because showData in turn needs the decoration.
            LoadingMore more = new LoadingMore(getActivity(), requestBean);
            MyCouponAdapter couponAdapter = new MyCouponAdapter();
            TransparentMoreDecoration moreDecoration = new TransparentMoreDecoration(getActivity().getApplicationContext(), more, 10);
            CouponsShowData showData = new CouponsShowData(getActivity(), recyclerView, requestBean, couponAdapter, moreDecoration);
            // Load-more failures are reported through MoreLoadingError, which wraps the decoration
            // passed to showData.
            com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(moreDecoration);
            more.setErrorCallBack(errorCallBack);
            more.setShowData(showData);
            recyclerView.setAdapter(couponAdapter);
            recyclerView.addItemDecoration(moreDecoration);
            HttpConnect.getInstance().add(requestBean, getActivity(), showData);
        }
        return view;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
