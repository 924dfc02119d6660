/*
 * General reply handler for requests whose only visible effect is an optional toast. On success it
 * shows the configured string resource, and with the default of -1 it shows nothing.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.base.ToastTools;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class BaseShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "BaseShowData";
    private Activity activity;
    /**
     * -1 means no toast. Any other value is passed to ToastTools.show as a string resource id.
     */
    private int message = -1;//显示在 吐丝上的内容

    public BaseShowData(Activity activity) {
        this(activity, -1);
    }

    public BaseShowData(Activity activity, int message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        boolean success = ShowCode.isSuccess(baseResultBean, activity);
        if (success) {
            if (message != -1) {
                ToastTools.show(message);
            }
        }
    }
}
