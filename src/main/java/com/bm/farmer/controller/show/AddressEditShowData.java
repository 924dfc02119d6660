/*
 * Handles the reply to saving a new or edited address. On success it returns the submitted
 * request, with the server's message as the address id, to the calling activity and closes the
 * screen. On failure the screen stays open.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.farmer.KeyCode;
import com.bm.farmer.model.bean.request.AddAddressRequest;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

/**
 * <p/>
 * 地址新增 编辑 显示结果
 */
public class AddressEditShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "AddressEditShowData";
    private Activity activity;
    private AddAddressRequest request;

    public AddressEditShowData(Activity activity, AddAddressRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            Intent intent = new Intent();
            // The request object itself is sent back, so the caller gets the fields the user
            // submitted.
            intent.putExtra("AddressRequest", request);
            intent.putExtra("address_id", baseResultBean.getMsg());
            activity.setResult(KeyCode.ADD_ADDRESS_RESULT_CODE, intent);
            // setResult runs first so the result reaches the caller when the activity finishes.
            activity.finish();
        }
    }
}
