/*
 * Toggles a search-type button between two states and re-runs the history search for the new type.
 * In both branches the button's tag, its label and the request's type switch together, from "2" to
 * "1" or back. The clicked view's parent is then removed from the group, and the shared request is
 * sent with the supplied display handler.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bm.farmer.R;
import com.bm.farmer.controller.show.HistorySearchShowData;
import com.bm.farmer.model.bean.request.HistorySearchRequest;
import com.quatavo.http.HttpConnect;

public class SearchTypeOnClickListener implements View.OnClickListener {
    public static final String TAG = "SearchTypeOnClickListener";
    private Button button;
    private ViewGroup viewGroup;
    private HistorySearchRequest request;
    private HistorySearchShowData searchShowData;
    private Activity activity;

    public SearchTypeOnClickListener(Button button, ViewGroup viewGroup, HistorySearchRequest request, HistorySearchShowData searchShowData, Activity activity) {
        this.button = button;
        this.viewGroup = viewGroup;
        this.request = request;
        this.searchShowData = searchShowData;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (button.getTag().equals("2")) {
            button.setText(R.string.head_text2);
            button.setTag("1");
            request.setType("1");
        } else {
            button.setText(R.string.head_text1);
            button.setTag("2");
            request.setType("2");
        }
        // Assumes the clicked view's parent is a direct child of viewGroup.
        viewGroup.removeView((View) v.getParent());
        HttpConnect.getInstance().add(request, activity, searchShowData);
    }
}
