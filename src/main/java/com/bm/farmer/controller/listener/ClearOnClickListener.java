/*
 * Clears search history of the given type for the logged-in user by sending a clear-search
 * request, with the history adapter handed to the reply handler.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;

import com.bm.farmer.FarmerApplication;
import com.bm.farmer.controller.adapter.HistorySearchAdapter;
import com.bm.farmer.controller.show.ClearSearchShowData;
import com.bm.farmer.model.bean.request.ClearSearchRequest;
import com.quatavo.http.HttpConnect;

/**
 * 搜索历史清除
 *
 */
public class ClearOnClickListener implements View.OnClickListener {


    public static final String TAG = ClearOnClickListener.class.getSimpleName();

    private Activity activity;
    private HistorySearchAdapter adapter;
    /**
     * Copied into the request as it stands; no check is made on its value here.
     */
    private String type;

    public ClearOnClickListener(Activity activity, HistorySearchAdapter adapter,String type) {
        this.activity = activity;
        this.adapter = adapter;
        this.type=type;
    }

    @Override
    public void onClick(View v) {
        FarmerApplication application = (FarmerApplication) activity.getApplication();
        ClearSearchRequest request=new ClearSearchRequest();
        request.setSsid(application.getLoginBean().getSsid());
        request.setUserId(application.getLoginBean().getId());

        request.setType(type);

        // The request is queued with the activity as context; any change to the history list is
        // left to ClearSearchShowData.
        HttpConnect.getInstance().add(request,activity,new ClearSearchShowData(activity,adapter));

    }
}
