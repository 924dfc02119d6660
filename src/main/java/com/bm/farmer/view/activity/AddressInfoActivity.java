/*
 * Shows one saved address, passed in the intent under the "AddressBean" key, and lets the user
 * make it the default or edit it in place. onEdit uses the tapped view's label as its mode flag.
 * The first tap enables the fields and the division picker. The second tap sends an
 * EditAddressRequest holding only the fields that differ from the bean, passing the views and the
 * button to EditAddressShowData for the reply. If nothing differs, no request is made and the
 * screen simply returns to view mode.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.base.bean.DivisionBean;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.ShowDivisionOnClickListener;
import com.bm.farmer.controller.show.DefaultAddressShowData;
import com.bm.farmer.controller.show.EditAddressShowData;
import com.bm.farmer.model.bean.AddressBean;
import com.bm.farmer.model.bean.request.DefaultAddressRequest;
import com.bm.farmer.model.bean.request.EditAddressRequest;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_address_info)
@Title(title = R.string.activity_address_info_title)
public class AddressInfoActivity extends BaseActivity {

    public static final String TAG = "AddressInfoActivity";

    private EditText nameEditText;
    private EditText phoneEditText;
    private EditText addressEditText;
    private EditText codeEditText;
    private TextView divisionTextView;
    private AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameEditText = (EditText) findViewById(R.id.activity_address_info_editText1);
        phoneEditText = (EditText) findViewById(R.id.activity_address_info_editText2);
        divisionTextView = (TextView) findViewById(R.id.activity_address_info_editText3);
        addressEditText = (EditText) findViewById(R.id.activity_address_info_editText4);
        codeEditText = (EditText) findViewById(R.id.activity_address_info_editText5);

        // The extra must be present; if it is missing, addressBean is null and the setText calls
        // below fail.
        addressBean = (AddressBean) getIntent().getSerializableExtra("AddressBean");
        nameEditText.setText(addressBean.getReceiverName());
        phoneEditText.setText(addressBean.getReceiverCellphone());
        // Province, city and district names are joined with no separator into one label.
        divisionTextView.setText(
                addressBean.getProvinceName() +
                        addressBean.getCityName() +
                        addressBean.getDistrictName());
        addressEditText.setText(addressBean.getAddress());
        codeEditText.setText(addressBean.getPostcode());
    }

    /**
     * Marks this address as the default. The request carries only the address id and session
     * values, and DefaultAddressShowData receives the bean to handle the reply.
     */
    public void onSet(View v) {
        DefaultAddressRequest request = new DefaultAddressRequest();

        request.setId(addressBean.getId());
        request.setUserId(getAptechApp().getLoginBean().getId());
        request.setSsid(getAptechApp().getLoginBean().getSsid());

        HttpConnect.getInstance().add(request, this, new DefaultAddressShowData(this,addressBean));
    }

    public void onEdit(View v) {
        TextView textView = (TextView) v;
        // A label equal to head_address_info means view mode. This tap switches to editing and
        // relabels the button "enter", so the next tap takes the else branch and submits.
        if (textView.getText().equals(getString(R.string.head_address_info))) {
            textView.setText(R.string.enter);
            nameEditText.setEnabled(true);
            phoneEditText.setEnabled(true);
            addressEditText.setEnabled(true);
            codeEditText.setEnabled(true);
            // The division picker is reachable only while editing; the no-change branch below
            // detaches it again.
            divisionTextView.setOnClickListener(
                    new ShowDivisionOnClickListener(this, divisionTextView));
        } else {
            EditAddressRequest request = new EditAddressRequest();
            // isChange records whether any field was copied into the request, so an unchanged form
            // causes no network call.
            boolean isChange = false;

            // Each text field is compared with the bean and copied only if it differs. For
            // example, editing just the phone sends only receiverCellphone plus the id and session
            // fields.
            if (!nameEditText.getText().toString().equals(
                    addressBean.getReceiverName())) {
                request.setReceiverName(nameEditText.getText().toString());
                isChange = true;
            }

            if (!phoneEditText.getText().toString().equals(
                    addressBean.getReceiverCellphone())) {
                request.setReceiverCellphone(phoneEditText.getText().toString());
                isChange = true;
            }

            if (!addressEditText.getText().toString().equals(
                    addressBean.getAddress())) {
                request.setAddress(addressEditText.getText().toString());
                isChange = true;
            }

            // When the bean's postcode is null, the field's text is never null, so this check
            // counts as a change and sends an empty string.
            if (!codeEditText.getText().toString().equals(
                    addressBean.getPostcode())) {
                request.setPostcode(codeEditText.getText().toString());
                isChange = true;
            }

            // A null tag means the division was not picked again during this edit, so all region
            // fields are left out.
            if (divisionTextView.getTag() != null) {
                DivisionBean[] divisionBeans = (DivisionBean[]) divisionTextView.getTag();
                if (!addressBean.getProvinceCode().equals(divisionBeans[0].getCode())) {
                    request.setProvinceCode(divisionBeans[0].getCode());
                    request.setProvinceName(divisionBeans[0].getName());
                    isChange = true;
                }

                // Index 1 is used without a null check here, so the tag must hold a city entry.
                if (!addressBean.getCityCode().equals(divisionBeans[1].getCode())) {
                    request.setCityCode(divisionBeans[1].getCode());
                    request.setCityName(divisionBeans[1].getName());
                    isChange = true;
                }

                if (!addressBean.getDistrictCode().equals(divisionBeans[2].getCode())) {
                    request.setDistrictCode(divisionBeans[2].getCode());
                    request.setDistrictName(divisionBeans[2].getName());
                    isChange = true;
                }
            }

            // The id and session fields are added only after a change is found, so on their own
            // they never trigger a request.
            if (isChange) {
                request.setUserId(getAptechApp().getLoginBean().getId());
                request.setSsid(getAptechApp().getLoginBean().getSsid());
                request.setId(addressBean.getId());
                // This branch leaves the fields enabled and the label as "enter";
                // EditAddressShowData receives the bean, the request and every view it needs to
                // update them after the reply.
                HttpConnect.getInstance().add(request, this,
                        new EditAddressShowData(this, addressBean, request, nameEditText, phoneEditText,
                                addressEditText, codeEditText, divisionTextView, textView));
            } else {
                // With nothing changed, the screen returns to view mode locally: the fields are
                // locked, the picker is detached and the label is reset, so the next tap enters
                // edit mode again.
                nameEditText.setEnabled(false);
                addressEditText.setEnabled(false);
                phoneEditText.setEnabled(false);
                codeEditText.setEnabled(false);
                divisionTextView.setOnClickListener(null);
                textView.setText(R.string.head_address_info);
            }
        }
    }
}
