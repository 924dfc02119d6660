/*
 * Decides whether a response succeeded: code 0 means success, and any other code shows the
 * response message as a toast and returns false.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.model.bean.result.BaseResultBean;

public class ShowCode {

    public static final String TAG = "ShowCode";

    public static boolean isSuccess(BaseResultBean bean,Activity activity){
        if(bean.getCode() != 0){
            ToastTools.show(bean.getMsg());
            return false;
        }
        return true;
    }
}
