/*
 * Shows the user's collected products in a two-column grid with load-more paging. Views, adapter,
 * paging decoration and the shared request are built once and cached. Every onCreateView still
 * resets the request to page 0 and sends it again, so coming back to the screen reloads from the
 * start. One CollectionRequest object is shared by LoadingMore and CollectionShowData, so a page
 * change made through either is seen by the other.
 */
package com.bm.farmer.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.GridProductsAdapter;
import com.bm.farmer.controller.listener.EditCollectionOnClickListener;
import com.bm.farmer.controller.show.CollectionShowData;
import com.bm.farmer.model.bean.request.CollectionRequest;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.bm.farmer.view.wight.TransparentGridMoreDecoration;
import com.quatavo.http.HttpConnect;

public class CollectionFragment extends Fragment {
    public static final String TAG="CollectionFragment";
    private View view;
    private CollectionShowData showData;
    /**
     * Kept in a field because the reload at the end of onCreateView also runs on later calls, when
     * the local variable from the first call is gone.
     */
    private CollectionRequest request;
    public CollectionFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_collection, container, false);
            final FarmerApplication application = (FarmerApplication) getActivity().getApplication();
            final CollectionRequest request = new CollectionRequest();
            this.request=request;
            request.setSsid(application.getLoginBean().getSsid());
            request.setUserId(application.getLoginBean().getId());
            request.setCurrentnum(20);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_collection_recyclerView);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(),2);
            GridProductsAdapter adapter = new GridProductsAdapter(getActivity(),true);
            // LoadingMore is created first because the decoration needs it and showData needs the
            // decoration; the link back to showData is made afterwards through setShowData.
            LoadingMore more = new LoadingMore(getActivity(),request);
            TransparentGridMoreDecoration moreDecoration = new TransparentGridMoreDecoration(getActivity().getApplicationContext(),more,5,50);
            showData = new CollectionShowData(getActivity(),recyclerView,request,adapter,moreDecoration);
            // Load-more failures go to MoreLoadingError, which wraps the same decoration that
            // showData uses.
            com.quatavo.http.Error.ErrorCallBack errorCallBack = new MoreLoadingError(moreDecoration);
            more.setErrorCallBack(errorCallBack);
            more.setShowData(showData);

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(moreDecoration);

            view.findViewById(R.id.head_collection_button).setOnClickListener(new EditCollectionOnClickListener(adapter,getActivity()));

        }
        // Runs on every call, not only the first, so each return to this screen restarts paging at
        // page 0 before the request is sent again.
        request.setCurrentpage(0);
        HttpConnect.getInstance().add(request,getActivity(),showData);
        return view;
    }

}
