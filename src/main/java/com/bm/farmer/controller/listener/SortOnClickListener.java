/*
 * Handles taps on one of three sort headers by resetting the other two and toggling this one's
 * order. Each tap sets the request's status to the given type, resets its page to 0 and sends it
 * with the supplied display handler. The last order sent is kept in sortType and decides the next
 * one.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.bm.farmer.R;
import com.bm.farmer.model.bean.request.SortRequest;
import com.quatavo.http.BaseRequest;
import com.quatavo.http.HttpConnect;

/**
 * 排序点击事件
 **/
public class SortOnClickListener implements View.OnClickListener {
    public static final String TAG = "SortOnClickListener";
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private SortRequest request;
    private String type;
    private Activity activity;
    private BaseRequest.ShowData showData;
    /**
     * Starts at "2", which matches the order sent on the first tap.
     */
    private String sortType = "2";

    public SortOnClickListener(TextView textView1, TextView textView2, TextView textView3, SortRequest request, String type, Activity activity, BaseRequest.ShowData showData) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.request = request;
        this.type = type;
        this.activity = activity;
        this.showData = showData;
    }

    @Override
    public void onClick(View v) {
        //重置
        BitmapDrawable drawable1 = (BitmapDrawable) activity.getResources().getDrawable(R.drawable.radio_style5_a);
        BitmapDrawable drawable2 = (BitmapDrawable) activity.getResources().getDrawable(R.drawable.radio_style5_b);
        drawable1.setBounds(0, 0, drawable1.getBitmap().getWidth(), drawable1.getBitmap().getHeight());
        drawable2.setBounds(0, 0, drawable2.getBitmap().getWidth(), drawable2.getBitmap().getHeight());

        textView2.setCompoundDrawables(null, null, drawable2, null);
        textView3.setCompoundDrawables(null, null, drawable2, null);

        // Clearing these tags lets a listener of this class bound to either view take its
        // first-tap branch next time.
        textView2.setTag(null);
        textView3.setTag(null);

        request.setStatus(type);
        request.setCurrentpage(0);
        if (textView1.getTag() != null) {
            //进行升降序判定
            request.setState(sortType.equals("1") ? "2" : "1");
            textView1.setCompoundDrawables(null, null, sortType.equals("1") ? drawable2 : drawable1, null);
        } else {
            request.setState("2");
            textView1.setTag("2");
            textView1.setCompoundDrawables(null, null, drawable2, null);
        }
        sortType = request.getState();
        HttpConnect.getInstance().add(request, activity, showData);
    }
}
