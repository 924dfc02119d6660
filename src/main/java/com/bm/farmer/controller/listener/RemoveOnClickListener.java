/*
 * Removes the clicked view itself, not some other view, from the group given at construction.
 */
package com.bm.farmer.controller.listener;

import android.view.View;
import android.view.ViewGroup;

public class RemoveOnClickListener implements View.OnClickListener {
    public static final String TAG = "RemoveOnClickListener";
    private ViewGroup viewGroup;

    public RemoveOnClickListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onClick(View v) {
        viewGroup.removeView(v);
    }
}
