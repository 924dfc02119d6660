/*
 * Shows a full-screen pager built in code rather than from a layout, with its pages supplied by
 * GuidePagerAdapter. It extends the platform Activity directly, not BaseActivity, so it has no
 * layout or title annotations.
 */
package com.bm.farmer.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bm.farmer.controller.adapter.GuidePagerAdapter;

public class GuideActivity extends Activity {

    public static final String TAG = "GuideActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(getApplicationContext());
        // The pager is passed to setContentView itself, so these match-parent params make it fill
        // the window.
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new GuidePagerAdapter(this));
        setContentView(viewPager);
    }
}
