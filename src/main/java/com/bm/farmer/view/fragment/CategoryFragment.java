/*
 * Builds a two-column grid of categories and fills it from one network request. The layout, search
 * shortcut, grid and request are set up only on the first onCreateView call. The inflated view is
 * then cached in a field, so later calls return it without fetching again. The request carries the
 * signed-in user's id and ssid, and it is handed to HttpConnect together with a CategoryShowData
 * that holds the same adapter the RecyclerView shows.
 */
package com.bm.farmer.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.CategoryAdapter;
import com.bm.farmer.controller.show.CategoryShowData;
import com.bm.farmer.model.bean.request.CategoryRequest;
import com.bm.farmer.view.activity.SearchActivity;
import com.bm.farmer.view.wight.TransparentGridDecoration;
import com.quatavo.http.HttpConnect;

public class CategoryFragment extends Fragment {


    /**
     * Root view cached across onCreateView calls; a non-null value means setup and the request
     * have already run for this fragment instance.
     */
    private View view;

    public CategoryFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_category, container, false);

            view.findViewById(R.id.head_home_editText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                }
            });
            // getLoginBean() is dereferenced without a check, so this screen expects a signed-in
            // user to exist before it is created.
            FarmerApplication application = (FarmerApplication) getActivity().getApplication();

            CategoryRequest request = new CategoryRequest();
            request.setUserId(application.getLoginBean().getId());
            request.setSsid(application.getLoginBean().getSsid());

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_category_recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            TransparentGridDecoration decoration = new TransparentGridDecoration(getActivity().getApplicationContext(), 8);

            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(layoutManager);

            // The adapter is attached to the RecyclerView before the request is sent, and showData
            // keeps a reference to this same adapter.
            CategoryAdapter adapter = new CategoryAdapter(getActivity());
            recyclerView.setAdapter(adapter);
            CategoryShowData showData = new CategoryShowData(getActivity(), adapter);

            HttpConnect.getInstance().add(request, getActivity(), showData);
        }
        return view;
    }

}
