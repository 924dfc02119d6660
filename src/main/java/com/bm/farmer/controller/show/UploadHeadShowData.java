/*
 * Avatar-upload callback that hands the result and activity to ShowCode.isSuccess and takes no
 * other action, whether or not the result is accepted.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;

import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * 功能：上传头像回调页面
 */

public class UploadHeadShowData implements BaseRequest.ShowData<BaseResultBean> {

    public static final String TAG = UploadHeadShowData.class.getSimpleName();

    private Activity activity;

    public UploadHeadShowData(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {

        }
    }
}
