/*
 * Click handler that starts SettingActivity from the given activity, with no extras and no result
 * expected; the same activity is reused on every click.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.view.activity.SettingActivity;

/**
 * 开启设置页面
 **/
public class StartSettingActivityOnClickListener implements View.OnClickListener {
    public static final String TAG = "StartSettingActivityOnClickListener";
    private Activity activity;

    public StartSettingActivityOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }
}
