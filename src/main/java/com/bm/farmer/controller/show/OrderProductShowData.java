/*
 * On a successful result, replaces the RecyclerView's adapter with a new OrderProductAdapter built
 * from the result's data. There is no paging, so each accepted response redraws the whole list,
 * and a rejected one leaves the list as it was.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.OrderProductAdapter;
import com.bm.farmer.model.bean.result.OrderProductResultBean;
import com.quatavo.http.BaseRequest;

public class OrderProductShowData implements BaseRequest.ShowData<OrderProductResultBean> {
    public static final String TAG = "OrderProductShowData";

    private Activity activity;
    private RecyclerView recyclerView;

    public OrderProductShowData(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void showData(OrderProductResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity)) {
            OrderProductAdapter adapter = new OrderProductAdapter(requestBean.getData());
            recyclerView.setAdapter(adapter);
        }
    }
}
