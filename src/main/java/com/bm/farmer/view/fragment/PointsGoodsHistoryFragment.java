/*
 * Shows the user's exchange history as a paged list that can be filtered by a picked date. One
 * ExchangeHistoryRequest carrying session and user id is built in onCreateView and shared by
 * LoadingMore, ExchangeHistoryShowData and the decoration, so paging and date changes all edit
 * that one object. When the list is scrolled to its end, the decoration calls LoadingMore, which
 * sends the request; a failed send goes to MoreLoadingError, which clears the decoration's loading
 * flag. DateSet resets paging, sets the query date and sends a fresh request whose result goes to
 * showData.
 */
package com.bm.farmer.view.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.ExchangeHistoryAdapter;
import com.bm.farmer.controller.show.ExchangeHistoryShowData;
import com.bm.farmer.model.bean.request.ExchangeHistoryRequest;
import com.bm.farmer.view.activity.IntegralShopActivity;
import com.bm.farmer.view.wight.ColorLineMoreDecoration;
import com.bm.farmer.view.wight.LoadingMore;
import com.bm.farmer.view.wight.MoreLoadingError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.quatavo.http.Error.ErrorCallBack;
import com.quatavo.http.HttpConnect;

//兑换历史
public class PointsGoodsHistoryFragment extends Fragment {
    private View view;

    private TextView timeTextView;
    /**
     * Mutable request shared by reference with the loader and show-data objects; its page fields
     * are changed in place between sends.
     */
    private ExchangeHistoryRequest request;
    private ExchangeHistoryShowData showData;
    private ExchangeHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_exchange_history, container, false);

            request = new ExchangeHistoryRequest();
            request.setSsid(((IntegralShopActivity) getActivity()).getAptechApp().getLoginBean().getSsid());
            request.setUserId(((IntegralShopActivity) getActivity()).getAptechApp().getLoginBean().getId());

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.activity_exchange_history_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);

            adapter = new ExchangeHistoryAdapter();

            // LoadingMore is built before showData and the error callback exist, because the
            // decoration needs it and showData needs the decoration; both are filled in a few
            // lines below, before the list can reach its end.
            LoadingMore onLoadingMore = new LoadingMore(getActivity(), request);
            ColorLineMoreDecoration decoration = new ColorLineMoreDecoration(getActivity().getApplicationContext(),
                    onLoadingMore, Color.parseColor("#f5f5f5"), 15);
            showData = new ExchangeHistoryShowData(getActivity(), recyclerView, request, adapter, decoration);

            ErrorCallBack errorCallBack = new MoreLoadingError(decoration);
            onLoadingMore.setErrorCallBack(errorCallBack);
            onLoadingMore.setShowData(showData);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);

            timeTextView = (TextView) view.findViewById(R.id.activity_exchange_history_textView2);
        }
        return view;
    }

    /**
     * Needs onCreateView to have run, since request, timeTextView and showData are only set there.
     * It restarts paging by clearing the page time and setting currentpage back to 0 and
     * currentnum to 30 before sending.
     */
    public void DateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        request.setPageTime(null);
        request.setCurrentnum(30);
        request.setCurrentpage(0);
        // monthOfYear is zero-based, hence the +1; month and day below 10 get a leading zero, so
        // monthOfYear 2 and dayOfMonth 7 give the year followed by -03-07, while monthOfYear 10
        // gives -11- unpadded.
        request.setQueryTime(year + "-" + (monthOfYear + 1 > 9 ? monthOfYear + 1 : "0" + (monthOfYear + 1)) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth));
        timeTextView.setText(request.getQueryTime());
        HttpConnect.getInstance().add(request, getActivity(), showData);
    }
}
