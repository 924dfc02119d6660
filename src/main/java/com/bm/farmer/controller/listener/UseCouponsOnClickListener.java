/*
 * Click handler on a coupon entry that hands the chosen coupon back to the activity that started
 * this one, then closes the current screen.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.CouponsBean;

public class UseCouponsOnClickListener implements View.OnClickListener {
    public static final String TAG = "UseCouponsOnClickListener";
    private Activity activity;
    private CouponsBean couponsBean;

    public UseCouponsOnClickListener(Activity activity, CouponsBean couponsBean) {
        this.activity = activity;
        this.couponsBean = couponsBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The bean is put into the Intent as an extra, so CouponsBean has to be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("useCOUPONS",couponsBean);
        // The result is set before finish() so that it is delivered to the caller.
        activity.setResult(KeyCode.USE_COUPONS_RESULT_CODE, intent);
        activity.finish();
    }
}
