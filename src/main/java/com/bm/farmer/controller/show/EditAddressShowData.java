/*
 * Applies an accepted address edit to the local AddressBean and switches the edit screen back to
 * read-only. The request that was sent supplies the new values; any field it leaves null keeps the
 * bean's old value. The updated bean is then set as the activity result under "AddressBean" with
 * ADDRESS_UPDATE_CODE, and a toast confirms the update.
 */
package com.bm.farmer.controller.show;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.base.ToastTools;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.request.EditAddressRequest;
import com.bm.farmer.model.bean.result.BaseResultBean;
import com.quatavo.http.BaseRequest;

public class EditAddressShowData implements BaseRequest.ShowData<BaseResultBean> {
    public static final String TAG = "EditAddressShowData";
    private EditAddressRequest request;
    private Activity activity;
    private AddressBean addressBean;
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private TextView textView1;
    private TextView textView2;

    /**
     * Takes the exact request that was sent, so showData can copy its values into the bean once
     * the server accepts it.
     */
    public EditAddressShowData(Activity activity, AddressBean addressBean, EditAddressRequest request,
                               EditText editText1, EditText editText2, EditText editText3, EditText editText4,
                               TextView textView1, TextView textView2) {
        this.activity = activity;
        this.addressBean = addressBean;
        this.request = request;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public void showData(BaseResultBean baseResultBean) {
        if (ShowCode.isSuccess(baseResultBean, activity)) {
            // Each field takes the request's value when it is non-null and keeps the bean's value
            // when it is null. For example, a request carrying only a new address leaves name,
            // phone, postcode and region codes unchanged. An empty string is not null, so it does
            // overwrite the field.
            addressBean.setPostcode(request.getPostcode() == null ? addressBean.getPostcode() : request.getPostcode());
            addressBean.setReceiverName(request.getReceiverName() == null ? addressBean.getReceiverName() : request.getReceiverName());
            addressBean.setReceiverCellphone(request.getReceiverCellphone() == null ? addressBean.getReceiverCellphone() : request.getReceiverCellphone());
            addressBean.setProvinceName(request.getProvinceName() == null ? addressBean.getProvinceName() : request.getProvinceName());
            addressBean.setProvinceCode(request.getProvinceCode() == null ? addressBean.getProvinceCode() : request.getProvinceCode());
            addressBean.setCityName(request.getCityName() == null ? addressBean.getCityName() : request.getCityName());
            addressBean.setCityCode(request.getCityCode() == null ? addressBean.getCityCode() : request.getCityCode());
            addressBean.setDistrictCode(request.getDistrictCode() == null ? addressBean.getDistrictCode() : request.getDistrictCode());
            addressBean.setDistrictName(request.getDistrictName() == null ? addressBean.getDistrictName() : request.getDistrictName());
            addressBean.setAddress(request.getAddress() == null ? addressBean.getAddress() : request.getAddress());
            // Once the edit is saved, the four inputs are disabled, the click listener on
            // textView1 is removed, and textView2 shows the address-info title, so the screen can
            // no longer be edited.
            editText1.setEnabled(false);
            editText2.setEnabled(false);
            editText3.setEnabled(false);
            editText4.setEnabled(false);
            textView1.setOnClickListener(null);
            textView2.setText(activity.getString(R.string.head_address_info));
            Intent intent = new Intent();
            intent.putExtra("AddressBean", addressBean);
            // The activity stays open, so the caller receives this result only when the activity
            // later finishes.
            activity.setResult(KeyCode.ADDRESS_UPDATE_CODE, intent);
            ToastTools.show(R.string.update_address);
        }
    }
}
