/*
 * Shows the signed-in user's exchange history as a paged list that can be filtered by a chosen
 * date. onCreate builds one ExchangeHistoryRequest holding the session id and user id, and hands
 * that same object to the load-more helper, the show-data controller and the date handler. Picking
 * a date therefore changes the request that later page loads also use. onDateSet resets the paging
 * fields, stores the date and sends the request, with showData as the callback.
 */
package com.bm.farmer.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseFragmentActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.ExchangeHistoryAdapter;
import com.bm.farmer.controller.show.ExchangeHistoryShowData;
import com.bm.farmer.model.bean.request.ExchangeHistoryRequest;
import com.bm.farmer.view.wight.ColorLineMoreDecoration;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.quatavo.http.HttpConnect;

import java.util.Calendar;

@Layout(layout = R.layout.activity_exchange_history)
@Title(title = R.string.activity_exchange_history_title)
public class ExchangeHistoryActivity extends BaseFragmentActivity implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = "ExchangeHistoryActivity";

    private ExchangeHistoryShowData showData;

    private ExchangeHistoryRequest request;

    private ExchangeHistoryAdapter adapter;

    private TextView timeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value passed under "integral" is appended to the label as text and is never parsed.
        String integral = getIntent().getStringExtra("integral");
        TextView textView = (TextView) findViewById(R.id.activity_exchange_history_textView1);
        textView.setText(getString(R.string.activity_integral_shop_text4) + integral);

        request = new ExchangeHistoryRequest();
        // The session id and user id are set only here, so every later page or date query carries
        // them.
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        request.setUserId(getAptechApp().getLoginBean().getId());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_exchange_history_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ExchangeHistoryAdapter();

        // LoadingMore is created before showData because the decoration needs it. The decoration
        // is then passed to showData, so the loop is closed afterwards with setShowData.
        LoadingMore loadingMore = new LoadingMore(this, request);
        ColorLineMoreDecoration moreDecoration = new ColorLineMoreDecoration(getApplicationContext(), loadingMore, Color.parseColor("#f5f5f5"), 15);

        showData = new ExchangeHistoryShowData(this, recyclerView, request, adapter, moreDecoration);
        // Errors from loading more pages are routed to the decoration, which also draws the
        // load-more row.
        com.quatavo.http.Error.ErrorCallBack loadingMoreError = new MoreLoadingError(moreDecoration);
        loadingMore.setErrorCallBack(loadingMoreError);
        loadingMore.setShowData(showData);
        recyclerView.addItemDecoration(moreDecoration);
        recyclerView.setAdapter(adapter);

        // Kept in a field so onDateSet can show the chosen date.
        timeTextView = (TextView) findViewById(R.id.activity_exchange_history_textView2);
    }

    public void onChoose(View view) {

        // The picker opens on today's date, and the result comes back through onDateSet on this
        // activity.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        datePickerDialog.setYearRange(2015, 2030);
        datePickerDialog.setCloseOnSingleTapDay(true);
        datePickerDialog.show(getSupportFragmentManager(), "");

    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        // Paging is reset so results for the new date start again at page 0, replacing the old
        // page position.
        request.setPageTime(null);
        request.setCurrentnum(30);
        request.setCurrentpage(0);
        // Query date as yyyy-MM-dd; month is zero-based in the picker
        request.setQueryTime(year + "-" + (monthOfYear + 1 > 9 ? (monthOfYear + 1) : ("0" + (monthOfYear + 1))) + "-" + (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)));
        // For example, monthOfYear 8 and dayOfMonth 5 give "<year>-09-05". The same text is shown
        // on screen and sent as the query time.
        timeTextView.setText(request.getQueryTime());
        // showData receives this response, the same controller that handles the pages fetched by
        // LoadingMore.
        HttpConnect.getInstance().add(request, this, showData);

    }
}
