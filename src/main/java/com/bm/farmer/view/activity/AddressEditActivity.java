/*
 * Form for adding a new delivery address. onCreate loads the province list from the local division
 * database and binds the input fields. onSelectAddress shows that list in a light-themed dialog
 * and hands the manager and division text view to ProvinceListCallback. onSave expects that view's
 * tag to hold a DivisionBean array, so a division must be picked before saving. It then builds an
 * AddAddressRequest from the login session and the form and queues it on the shared HttpConnect,
 * with AddressEditShowData handling the reply.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.base.bean.DivisionBean;
import com.bm.base.manager.DivisionDatabaseManager;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.ProvinceListCallback;
import com.bm.farmer.controller.show.AddressEditShowData;
import com.bm.farmer.model.bean.request.AddAddressRequest;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_address_edit)
@Title(title = R.string.activity_address_info_edit)
public class AddressEditActivity extends BaseActivity {

    public static final String TAG = "AddressEditActivity";

    private DivisionDatabaseManager manager;
    private TextView textView;
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private DivisionBean[] province;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new DivisionDatabaseManager(this.getApplicationContext());
        // Provinces are read once here and reused by every dialog that onSelectAddress opens.
        province = manager.getProvince();
        textView = (TextView) findViewById(R.id.activity_address_edit_editText3);
        editText1 = (EditText) findViewById(R.id.activity_address_edit_editText1);
        editText2 = (EditText) findViewById(R.id.activity_address_edit_editText2);
        // Field names are offset from their ids: editText3 and editText4 bind the layout's
        // editText4 and editText5, because the layout's editText3 is the division text view.
        editText3 = (EditText) findViewById(R.id.activity_address_edit_editText4);
        editText4 = (EditText) findViewById(R.id.activity_address_edit_editText5);
    }

    public void onSelectAddress(View v) {
        new MaterialDialog.Builder(this)
                .title(R.string.province)
                .theme(Theme.LIGHT)
                .items(province)
                .itemsCallback(new ProvinceListCallback(manager, this, textView))
                .show();
    }

    public void onSave(View v) {
        DivisionBean[] divisionBeans = (DivisionBean[]) textView.getTag();
        // A null tag means no division has been chosen, so the province prompt is shown and
        // nothing is sent.
        if (divisionBeans == null) {
            ToastTools.show(R.string.province);
            return;
        }

        AddAddressRequest request = new AddAddressRequest();

        request.setSsid(getAptechApp().getLoginBean().getSsid());

        request.setUserId(getAptechApp().getLoginBean().getId());
        request.setReceiverName(editText1.getText().toString());
        request.setReceiverCellphone(editText2.getText().toString());
        request.setProvinceCode(divisionBeans[0].getCode());
        request.setProvinceName(divisionBeans[0].getName());
        // Index 1 may be null, and then the province code and name also fill the city fields; for
        // example, a tag of {P, null, D} sends P as both province and city. Index 2 is read
        // without such a check, so a district entry must be present.
        request.setCityCode(divisionBeans[1] == null ? divisionBeans[0].getCode() : divisionBeans[1].getCode());
        request.setCityName(divisionBeans[1] == null ? divisionBeans[0].getName() : divisionBeans[1].getName());
        request.setDistrictCode(divisionBeans[2].getCode());
        request.setDistrictName(divisionBeans[2].getName());
        request.setAddress(editText3.getText().toString());
        // An empty postcode is sent as null, while empty name, phone and address fields are sent
        // as empty strings.
        request.setPostcode(editText4.getText().toString().equals("") ? null : editText4.getText().toString());

        HttpConnect.getInstance().add(request, this, new AddressEditShowData(this, request));
    }
}
