/*
 * Callback that, once a request result is accepted by ShowCode.isSuccess, opens another activity
 * with a given bundle and request code, and can also close the current one. The three constructors
 * chain into each other, so the shortest form ends up with request code 1 and isFinish false.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * 功能：根据返回状态码跳转
 */

public class StartActivityShowData implements BaseRequest.ShowData<BaseResultBean> {

    public static final String TAG = StartActivityShowData.class.getSimpleName();

    private Activity activity;
    private Class<? extends Activity> activityClass;
    private int requestCode;
    /**
     * The false here is always overwritten, because every constructor reaches the five-argument
     * one, which sets isFinish.
     */
    private boolean isFinish = false;
    private Bundle bundle;

    public StartActivityShowData(Activity activity, Class<? extends Activity> activityClass, Bundle bundle, int requestCode, boolean isFinish) {
        this.activity = activity;
        this.activityClass = activityClass;
        this.requestCode = requestCode;
        this.isFinish = isFinish;
        this.bundle = bundle;
    }

    public StartActivityShowData(Activity activity, Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        this(activity, activityClass, bundle, requestCode, false);
    }

    public StartActivityShowData(Activity activity, Class<? extends Activity> activityClass, Bundle bundle) {
        // Chains to the four-argument form with request code 1, which then passes isFinish false.
        this(activity, activityClass, bundle, 1);
    }


    /**
     * Opens activityClass with the bundle only when the result counts as a success. Otherwise
     * ShowCode.isSuccess shows the result's message once and this screen stays.
     */
    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtras(bundle);
            // The activity is always started for a result, so whatever it returns reaches
            // activity.onActivityResult tagged with requestCode, for example 1 from the shortest
            // constructor.
            activity.startActivityForResult(intent, requestCode);
            if (isFinish) {
                activity.finish();
            }
        }
    }
}
