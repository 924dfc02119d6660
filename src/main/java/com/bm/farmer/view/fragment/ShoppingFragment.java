/*
 * Shows the user's cart and reloads it from the server each time the view is created and after an
 * order is submitted from it. onCreateView builds the list, the adapter (which also gets the
 * balance text view) and the checkout button listener only once. refresh then sends a
 * ShoppingRequest whose response ShoppingShowData puts into that adapter. onActivityResult reacts
 * only to a successful order preview result, opening the pay screen with the returned extras and
 * reloading the cart.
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
import android.widget.TextView;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.ShoppingAdapter;
import com.bm.farmer.controller.listener.BalanceOnClickListener;
import com.bm.farmer.controller.show.ShoppingShowData;
import com.bm.farmer.model.bean.request.ShoppingRequest;
import com.bm.farmer.view.activity.ChoosePayActivity;
import com.bm.farmer.view.wight.BottomDecoration;
import com.quatavo.http.HttpConnect;

//购物车
public class ShoppingFragment extends Fragment {
    public static final String TAG = "ShoppingFragment";
    /**
     * Created once with the view and reused by every refresh, so each reload fills the same
     * adapter.
     */
    private ShoppingAdapter shoppingAdapter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shopping, container, false);

            TextView balanceTextView = (TextView) view.findViewById(R.id.fragment_shopping_textView);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_shopping_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new BottomDecoration());

            shoppingAdapter = new ShoppingAdapter(getActivity(), balanceTextView);
            recyclerView.setAdapter(shoppingAdapter);
            view.findViewById(R.id.fragment_shopping_button).setOnClickListener(new BalanceOnClickListener(shoppingAdapter, this));
        }
        // Outside the null check, so the cart is fetched again on every onCreateView, including
        // when the cached view is returned.
        refresh();
        return view;
    }

    /**
     * A new request is built on each call from the logged-in user's id and session id; it needs
     * shoppingAdapter, so it only works after the view has been built.
     */
    private void refresh() {
        ShoppingRequest shoppingRequest = new ShoppingRequest();
        FarmerApplication application = (FarmerApplication) getActivity().getApplication();
        shoppingRequest.setUserId(application.getLoginBean().getId());
        shoppingRequest.setSsid(application.getLoginBean().getSsid());
        HttpConnect.getInstance().add(shoppingRequest, getActivity(), new ShoppingShowData(getActivity(), shoppingAdapter));
    }

    /**
     * A submitted cart order opens the pay screen, as on the product page, and the cart shows
     * the lines that are left.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored and leave the cart as it is.
        if (requestCode == KeyCode.PREVIEW_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(getActivity(), ChoosePayActivity.class).putExtras(data));
            refresh();
        }
    }
}
