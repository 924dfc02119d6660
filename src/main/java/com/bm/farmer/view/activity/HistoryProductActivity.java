/*
 * Lists the user's browsing history in a two-column grid and lets the user clear it. onCreate
 * requests the first page of history and gives HistoryProductShowData the adapter to fill. onClear
 * takes a View parameter so the layout can bind it as a click handler; it sends a clear request
 * whose ClearHistoryShowData gets the same adapter. Both requests carry the logged-in user's ssid
 * and id.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.HistoryProductsAdapter;
import com.bm.farmer.controller.show.ClearHistoryShowData;
import com.bm.farmer.controller.show.HistoryProductShowData;
import com.bm.farmer.model.bean.request.ClearHistoryRequest;
import com.bm.farmer.model.bean.request.HistoryProductRequest;
import com.bm.farmer.view.wight.TransparentGridDecoration;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_history_product)
@Title(title = R.string.activity_history_product_title)
public class HistoryProductActivity extends BaseActivity {

    public static final String TAG = "HistoryProductActivity";

    /**
     * Kept as a field so onClear can give the adapter on screen to the clear callback.
     */
    private HistoryProductsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HistoryProductRequest request = new HistoryProductRequest();
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        request.setUserId(getAptechApp().getLoginBean().getId());
        // Asks for 20 items on page 0; this activity never requests a later page.
        request.setCurrentnum(20);
        request.setCurrentpage(0);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_history_product_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new TransparentGridDecoration(getApplicationContext(), 5, 0));
        adapter = new HistoryProductsAdapter(this, false);
        recyclerView.setAdapter(adapter);

        HttpConnect.getInstance().add(request, this, new HistoryProductShowData(this, adapter));
    }

    public void onClear(View view) {
        ClearHistoryRequest request = new ClearHistoryRequest();
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        request.setUserId(getAptechApp().getLoginBean().getId());
        // The clear request carries only the session values; ClearHistoryShowData gets the adapter
        // so it can change the list shown.
        HttpConnect.getInstance().add(request,this,new ClearHistoryShowData(this,adapter));
    }
}
