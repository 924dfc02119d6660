/*
 * Appends one page of the user's addresses to a list that pages through MoreLoadingDecoration. The
 * caller builds the request, adapter and decoration and passes them in. Once ShowCode.isSuccess
 * approves a result, showData hands the page data, its info list and these shared objects to
 * MoreLoadingDecoration.setLoading, which does the list work.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.request.MyAddressRequest;
import com.bm.farmer.model.bean.result.AddressResultBean;
import com.bm.farmer.view.wight.MoreLoadingDecoration;
import com.quatavo.http.BaseRequest;

public class MyAddressShowData implements BaseRequest.ShowData<AddressResultBean> {
    public static final String TAG = "MyAddressShowData";

    private RecyclerView recyclerView;
    private Activity activity;
    private BaseAdapter adapter;
    private MoreLoadingDecoration moreLoadingDecoration;
    private MyAddressRequest request;

    public MyAddressShowData(Activity activity, RecyclerView recyclerView, MyAddressRequest request,
                             BaseAdapter adapter, MoreLoadingDecoration moreLoadingDecoration) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.request = request;
        this.adapter = adapter;
        this.moreLoadingDecoration = moreLoadingDecoration;
    }

    @Override
    public void showData(AddressResultBean requestBean) {
        // When the check fails, setLoading is not called, so this class leaves the list as it was.
        if (ShowCode.isSuccess(requestBean, activity)) {
            MoreLoadingDecoration.setLoading(recyclerView, adapter, requestBean.getData(), requestBean.getData().getInfo(),
                    moreLoadingDecoration, request);
        }
    }
}
