/*
 * Collects the old password, a new one and its repeat, checks them locally, then sends a
 * change-password request for the logged-in user. The response is handled by FinishShowData with
 * RESULT_OK.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.FinishShowData;
import com.bm.farmer.model.bean.request.ChangePasswordRequest;
import com.quatavo.http.HttpConnect;

/**
 * 修改密码
 */
@Layout(layout = R.layout.activity_modify_password)
@Title(title = R.string.activity_modify_password_title)
public class ModifyPasswordActivity extends BaseActivity {
    public static final String TAG = "ModifyPasswordActivity";
    private EditText editText1;
    private EditText editText2;
    private EditText editText3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editText1 = (EditText) findViewById(R.id.activity_modify_password_editText1);
        editText2 = (EditText) findViewById(R.id.activity_modify_password_editText2);
        editText3 = (EditText) findViewById(R.id.activity_modify_password_editText3);
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty old password,
     * empty new password, new equal to old, then new differing from the repeat. An empty repeat is
     * caught only by the last check, and the request is sent only when all of them pass.
     */
    public void onSubmit(View view) {
        if (editText1.getText().toString().equals("")) {
            ToastTools.show(R.string.old_password_empty);
        } else if (editText2.getText().toString().equals("")) {
            ToastTools.show(R.string.new_password_empty);
        } else if (editText1.getText().toString().equals(editText2.getText().toString())) {
            ToastTools.show(R.string.new_old_password_not_same);
        } else if (!editText2.getText().toString().equals(editText3.getText().toString())) {
            ToastTools.show(R.string.password_no_same);
        } else {
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.setSsid(getAptechApp().getLoginBean().getSsid());
            changePasswordRequest.setUserId(getAptechApp().getLoginBean().getId());
            // editText2 is the new password and editText1 the current one; editText3 is used only
            // for the match check.
            changePasswordRequest.setNewpassword(editText2.getText().toString());
            changePasswordRequest.setPassword(editText1.getText().toString());
            HttpConnect.getInstance().add(changePasswordRequest, this, new FinishShowData(this, RESULT_OK));
        }
    }
}
