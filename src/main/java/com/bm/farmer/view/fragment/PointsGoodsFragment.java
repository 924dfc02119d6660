/*
 * Shows point-exchange products in a two-column grid and lets the owning screen push a new product
 * list into it. onCreateView inflates the layout and sets up the grid and adapter only on its
 * first call, then returns the same view on later calls. upDate swaps the adapter's list and
 * redraws, so it depends on onCreateView having run first.
 */
package com.bm.farmer.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.IntegralGridProductsAdapter;
import com.bm.farmer.model.bean.ProductsBean;
import com.bm.farmer.model.bean.request.UserIntegralRequest;
import com.bm.farmer.view.wight.TransparentGridDecoration;

import java.util.List;

//积分商品
public class PointsGoodsFragment extends Fragment {
    private IntegralGridProductsAdapter adapter;
    /**
     * Kept after the first inflate so that later onCreateView calls return this same hierarchy and
     * adapter instead of building new ones.
     */
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_integral_shop, container, false);
            UserIntegralRequest request = new UserIntegralRequest();
            request.setUserId(((FarmerApplication) getActivity().getApplication()).getLoginBean().getId());
            request.setSsid(((FarmerApplication) getActivity().getApplication()).getLoginBean().getSsid());
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.activity_integral_shop_recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            recyclerView.addItemDecoration(new TransparentGridDecoration(getActivity().getApplicationContext(), 5, 0));
            recyclerView.setLayoutManager(layoutManager);
            adapter = new IntegralGridProductsAdapter(getActivity());
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    /**
     * Replaces the whole list rather than appending to it; adapter is null until onCreateView has
     * run, so calling this earlier throws.
     */
    public void upDate(List<ProductsBean> pointProducts) {
        adapter.setDataList(pointProducts);
        adapter.notifyDataSetChanged();
    }
}
