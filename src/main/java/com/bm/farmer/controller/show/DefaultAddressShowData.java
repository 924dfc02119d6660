/*
 * After the server accepts a set-default-address call, marks the local AddressBean as default. It
 * then returns that bean under the "AddressBean" key with ADDRESS_UPDATE_CODE as the activity
 * result and shows a toast.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;

import com.bm.base.ToastTools;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class DefaultAddressShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "DefaultAddressShowData";
    private Activity activity;
    private AddressBean addressBean;

    public DefaultAddressShowData(Activity activity, AddressBean addressBean) {
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            // Only this bean is flagged; no other address objects are changed here.
            addressBean.setIsDefault(1);
            Intent intent = new Intent();
            intent.putExtra("AddressBean", addressBean);
            // The activity is not finished here, so the caller gets this result only when the user
            // leaves the screen.
            activity.setResult(KeyCode.ADDRESS_UPDATE_CODE, intent);
            ToastTools.show(R.string.default_set_cuccess);
        }
    }
}
