/*
 * A Volley error listener shared by the requests. It logs the failure, dismisses the request's
 * dialog if it is showing, and then calls the optional callback.
 */
package com.quatavo.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class Error implements Response.ErrorListener {
    private ErrorCallBack errorCallBack;
    private Context context;
    private String errorMessage;
    private Dialog dialog;

    public Error(Context context, Dialog dialog, ErrorCallBack errorCallBack, String errorMessage) {
        this.errorCallBack = errorCallBack;
        this.errorMessage = errorMessage;
        this.context = context;
        this.dialog = dialog;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("http_error", "网络错误", error);
        if (!"".equals(errorMessage)) {
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (null != errorCallBack) {
            // The callback always receives 0 from this listener.
            errorCallBack.onError(0);
        }
    }

    public interface ErrorCallBack {
        void onError(int position);
    }
}
