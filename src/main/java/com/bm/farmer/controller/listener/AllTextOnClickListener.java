/*
 * Implements View.OnClickListener with an empty onClick, so a view it is attached to takes taps
 * without any effect.
 */
package com.bm.farmer.controller.listener;

import android.view.View;
import android.widget.TextView;

public class AllTextOnClickListener implements View.OnClickListener {

    private TextView textView;
    public static final String TAG = "AllTextOnClickListener";

    @Override
    public void onClick(View view) {

    }
}
