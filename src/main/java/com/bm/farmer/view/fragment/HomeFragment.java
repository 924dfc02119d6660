/*
 * Shows the home feed in a vertical list and sends its request once, when the view is first built;
 * later calls return the cached view. Tapping the search box opens search for a signed-in user and
 * the sign-in screen otherwise.
 */
package com.bm.farmer.view.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.controller.show.HomeShowData;
import com.bm.farmer.model.bean.request.HomeRequestBean;
import com.bm.farmer.view.activity.SearchActivity;
import com.bm.farmer.view.activity.SignInActivity;
import com.quatavo.http.HttpConnect;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment {
    public static final String TAG = "HomeFragment";
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_home_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            view.findViewById(R.id.head_home_editText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Search needs a signed-in user, as the product pages do.
                    boolean isLogin = getActivity().getSharedPreferences("isLogin", Activity.MODE_PRIVATE).getBoolean("isLogin", false);
                    // The flag is read from the "isLogin" preferences file with a default of
                    // false, so a device that never stored it goes to SignInActivity.
                    getActivity().startActivity(new Intent(getActivity(), isLogin ? SearchActivity.class : SignInActivity.class));
                }
            });
            // Unlike the other fragment requests, this one carries no user id or ssid, only type
            // "1", so building it does not depend on a login bean.
            HomeRequestBean bean = new HomeRequestBean();
            bean.setType("1");
            HttpConnect.getInstance().add(bean, getActivity(), new HomeShowData(recyclerView,getActivity()));
        }
        return view;
    }
}
