/*
 * Caches four text views of an exchange-history row at construction, so the adapter can set their
 * text through the getters each time the recycled row is rebound. The holder keeps no data of its
 * own; whatever an adapter writes stays on the views until the next bind overwrites it.
 */
package com.bm.farmer.model.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bm.farmer.R;

public class ExchangeHistoryViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "ExchangeHistoryViewHolder";

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;

    public ExchangeHistoryViewHolder(View itemView) {
        super(itemView);
        textView1 = (TextView) itemView.findViewById(R.id.item_exchange_history_textView1);
        textView2 = (TextView) itemView.findViewById(R.id.item_exchange_history_textView2);
        textView3 = (TextView) itemView.findViewById(R.id.item_exchange_history_textView3);
        textView4 = (TextView) itemView.findViewById(R.id.item_exchange_history_textView4);
    }

    public TextView getTextView1(){
        return textView1;
    }

    public TextView getTextView2(){
        return textView2;
    }

    public TextView getTextView3(){
        return textView3;
    }

    public TextView getTextView4(){
        return textView4;
    }
}
