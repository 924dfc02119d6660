/*
 * Lists points-exchange records, one row per IntegralHistoryBean, showing the exchange date,
 * product name, quantity and total amount.
 */
package com.bm.farmer.controller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.IntegralHistoryBean;
import com.bm.farmer.model.holder.ExchangeHistoryViewHolder;

public class ExchangeHistoryAdapter extends BaseAdapter<IntegralHistoryBean, ExchangeHistoryViewHolder> {
    public static final String TAG = "ExchangeHistoryAdapter";

    @Override
    public ExchangeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_history, parent, false);
        return new ExchangeHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeHistoryViewHolder holder, int position) {
        IntegralHistoryBean historyBean = getDataList().get(position);
        // Keeps only the text before the first space, so a date-and-time value shows just its date
        // part. A value without a space is shown whole.
        holder.getTextView1().setText(historyBean.getExchangeTime().split(" ")[0]);
        holder.getTextView2().setText(historyBean.getProductName());
        // Appending "" makes setText receive text; a bare int would be taken as a string resource
        // id.
        holder.getTextView3().setText(historyBean.getProductNum() + "");
        holder.getTextView4().setText(historyBean.getTotalAmount() + "");

    }
}
