/*
 * Sets a new password at the end of password recovery. onEnter accepts only two entries that are
 * 6–16 characters long and equal. It then sends a reset request carrying the "cellphone" and
 * "checkCode" extras passed in by RetrievePasswordActivity. FinishShowData receives
 * FORGET_PASSWORD_RESULT_CODE, the code RetrievePasswordActivity checks before closing itself.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.FinishShowData;
import com.bm.farmer.model.bean.request.ResetPasswordRequest;
import com.quatavo.http.HttpConnect;

/**
 * @描述 重置密码
 */
@Layout(layout = R.layout.activity_reset_password)
@Title(title = R.string.activity_reset_password_title)
public class ResetPasswordActivity extends BaseActivity {

	public static final String TAG = "ResetPasswordActivity";

	private EditText editText1;
	private EditText editText2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		editText1 = (EditText) findViewById(R.id.activity_reset_password_editText1);
		editText2 = (EditText) findViewById(R.id.activity_reset_password_editText2);
	}

	public void onEnter(View view) {
		String password1 = editText1.getText().toString();
		String password2 = editText2.getText().toString();

		// Each entry is checked on its own. A 5-character "abc12" or any 17-character entry shows
		// the 6–16 toast and sends nothing.
		if (password1.length() < 6 || password1.length() > 16 || password2.length() < 6 || password2.length() > 16 ) {
			ToastTools.show(R.string.password_no_6_16);
			return;
		}

		// The second field is read again here; its text is the same as password2.
		if (!password1.equals(editText2.getText().toString())) {
			ToastTools.show(R.string.password_inconsistent);
			return;
		}

		ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
		resetPasswordRequest.setPassword(password1);
		resetPasswordRequest.setCellphone(getIntent().getStringExtra("cellphone"));
		resetPasswordRequest.setCheckCode(getIntent().getStringExtra("checkCode"));
		// The result code handed over here is the one RetrievePasswordActivity waits for under
		// RETRIEVE_PASSWORD_REQUEST_CODE.
		HttpConnect.getInstance().add(resetPasswordRequest, this, new FinishShowData(this, KeyCode.FORGET_PASSWORD_RESULT_CODE));
	}
}
