/*
 * A Dialog subclass with no behaviour of its own, used as HttpInfo's default.
 */
package com.quatavo.http;

import android.app.Dialog;
import android.content.Context;

public class NoDialog extends Dialog {
    public static final String TAG = "NoDialog";

    public NoDialog(Context context) {
        super(context);
    }
}
