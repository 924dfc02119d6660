/*
 * Modal waiting dialog that shows only a spinning progress bar and has no title.
 */
package com.bm.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 网络请求时的等待框
 */
public class ProgressDialog extends Dialog {
    public static final String TAG = "ProgressDialog";

    public ProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, or the window throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
