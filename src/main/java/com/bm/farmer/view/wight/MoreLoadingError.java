/*
 * On any request error, clears the decoration's loading flag and leaves load-more enabled, so the
 * next draw that reaches the list end tries the load again.
 */
package com.bm.farmer.view.wight;

import com.quatavo.http.Error.ErrorCallBack;

public class MoreLoadingError implements ErrorCallBack {
    public static final String TAG = "MoreLoadingError";
    private MoreLoadingDecoration decoration;

    public MoreLoadingError(MoreLoadingDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onError(int code) {
        decoration.completeLoading(true);
    }
}
