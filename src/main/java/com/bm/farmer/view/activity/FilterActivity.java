/*
 * Builds a filter screen for one category: six price check boxes and a two-column grid of choices
 * loaded from the server. The same checkBoxes array is handed to every check-change listener and
 * to the completion listener, so each of them sees the whole group. onCreate sets up the boxes,
 * then the grid and its adapter, then requests the choices for the intent's categoryId.
 * FilterChooseShowData fills the adapter, and the complete button reads both the boxes and the
 * adapter.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.FilterAdapter;
import com.bm.farmer.controller.listener.FilterCompleteOnClickListener;
import com.bm.farmer.controller.listener.FilterMoneyCheckListener;
import com.bm.farmer.controller.show.FilterChooseShowData;
import com.bm.farmer.model.bean.request.FilterChooseRequest;
import com.bm.farmer.view.wight.TransparentGridDecoration;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_filter)
@Title(title = R.string.activity_filter_title)
public class FilterActivity extends BaseActivity {

    public static final String TAG = "FilterActivity";


    /**
     * Fixed at six entries, matching the six layout ids looked up in onCreate; every listener
     * receives this one array.
     */
    private CheckBox[] checkBoxes = new CheckBox[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBoxes[0] = (CheckBox) findViewById(R.id.activity_filter_checkBox1);
        checkBoxes[1] = (CheckBox) findViewById(R.id.activity_filter_checkBox2);
        checkBoxes[2] = (CheckBox) findViewById(R.id.activity_filter_checkBox3);
        checkBoxes[3] = (CheckBox) findViewById(R.id.activity_filter_checkBox4);
        checkBoxes[4] = (CheckBox) findViewById(R.id.activity_filter_checkBox5);
        checkBoxes[5] = (CheckBox) findViewById(R.id.activity_filter_checkBox6);

        // Each box gets its own listener instance, but all of them share one array, so a listener
        // has the other boxes in view when any box changes.
        checkBoxes[0].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));
        checkBoxes[1].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));
        checkBoxes[2].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));
        checkBoxes[3].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));
        checkBoxes[4].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));
        checkBoxes[5].setOnCheckedChangeListener(new FilterMoneyCheckListener(checkBoxes));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_filter_recyclerView);
        // Two columns of choices, laid out against the application context.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new TransparentGridDecoration(getApplicationContext(), 10));
        FilterAdapter adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);

        FilterChooseRequest request = new FilterChooseRequest();
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        request.setUserId(getAptechApp().getLoginBean().getId());
        request.setId(getIntent().getStringExtra("categoryId"));
        // FilterChooseShowData gets the adapter the grid already uses, so the choices it supplies
        // appear in that grid.
        HttpConnect.getInstance().add(request, this, new FilterChooseShowData(this, adapter));

        // The complete button gets the same boxes and adapter, so it acts on whatever the user has
        // checked and chosen.
        findViewById(R.id.activity_filter_complete).setOnClickListener(new FilterCompleteOnClickListener(this,checkBoxes,adapter));
    }
}
