/*
 * Once ShowCode.isSuccess accepts the preview, opens SubmitOrderActivity with the result under
 * "previewOrderBean", started for KeyCode.PREVIEW_ORDER_REQUEST_CODE.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.result.PreviewOrderResultBean;
import com.bm.farmer.view.activity.SubmitOrderActivity;
import com.quatavo.http.BaseRequest;

public class PreviewOrderShowData implements BaseRequest.ShowData<PreviewOrderResultBean> {
    public static final String TAG = "PreviewOrderShowData";
    private Activity activity;
    /**
     * Each constructor sets only one of activity and fragment, and a null activity selects the
     * fragment path throughout showData.
     */
    private Fragment fragment;

    public PreviewOrderShowData(Activity activity) {
        this.activity = activity;
    }

    public PreviewOrderShowData(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void showData(PreviewOrderResultBean requestBean) {
        if (ShowCode.isSuccess(requestBean, activity == null ? fragment.getActivity() : activity)) {
            Intent intent = new Intent(activity == null ? fragment.getActivity() : activity, SubmitOrderActivity.class);
            intent.putExtra("previewOrderBean", requestBean);
            // Starting through the fragment delivers the result to the fragment's onActivityResult
            // rather than only to the host activity's.
            if (activity == null){
                fragment.startActivityForResult(intent, KeyCode.PREVIEW_ORDER_REQUEST_CODE);
            }else {
                activity.startActivityForResult(intent, KeyCode.PREVIEW_ORDER_REQUEST_CODE);
            }
        }
    }
}
