/*
 * Two-step sign-up run by one activity class started twice. The first instance shows step 1:
 * onSendMessage asks for an SMS code and starts a countdown, and onNext checks phone and code and,
 * through StartActivityShowData, opens a second instance with both as extras. That second instance
 * shows step 2, where onSubmit checks the password and sends CreateAccountRequest. When step 2
 * returns CREATE_ACCOUNT_SUCCESS_RESULT_CODE for the matching request code, onActivityResult
 * finishes the first instance too.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.base.widget.CountdownHelper;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.BaseShowData;
import com.bm.farmer.controller.show.CreateAccountShowData;
import com.bm.farmer.controller.show.StartActivityShowData;
import com.bm.farmer.model.bean.request.CheckCodeRequest;
import com.bm.farmer.model.bean.request.CreateAccountRequest;
import com.bm.farmer.model.bean.request.SendMessageRequest;
import com.quatavo.http.HttpConnect;

/**
 * @描述 注册：手机号与验证码，验证通过后在同一页面（带"cellphone"与"checkCode"）设置密码
 */
@Layout(layout = R.layout.activity_create_account)
@Title(title = R.string.activity_create_account_title)
public class CreateAccountActivity extends BaseActivity {

	public static final String TAG = "CreateAccountActivity";

	private EditText phoneEditText;
	private EditText codeEditText;
	private EditText passwordEditText1;
	private EditText passwordEditText2;
	private CountdownHelper countdownHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phoneEditText = (EditText) findViewById(R.id.activity_create_account_editText1);
		codeEditText = (EditText) findViewById(R.id.activity_create_account_editText2);
		passwordEditText1 = (EditText) findViewById(R.id.activity_create_account_editText3);
		passwordEditText2 = (EditText) findViewById(R.id.activity_create_account_editText4);
		// The "cellphone" extra is the only thing telling the two steps apart: onNext puts it in
		// the bundle, and a plain launch leaves it out.
		boolean isPasswordStep = getIntent().getStringExtra("cellphone") != null;
		findViewById(R.id.activity_create_account_step1).setVisibility(isPasswordStep ? View.GONE : View.VISIBLE);
		findViewById(R.id.activity_create_account_step2).setVisibility(isPasswordStep ? View.VISIBLE : View.GONE);
	}

	public void onSendMessage(View view) {
		// Only the length is checked, 11 characters, with no digit or prefix test; for example
		// "1380000000" (10 characters) is rejected with a toast.
		if (phoneEditText.getText().toString().length() != 11) {
			ToastTools.show(R.string.phone_no_11);
			return;
		}
		// While the helper reports it is still sending, a further tap sends nothing, so repeated
		// taps during the countdown don't ask for more messages.
		if (countdownHelper != null && countdownHelper.isSend()) {
			return;
		}
		if (countdownHelper == null) {
			// Built once, on the first tap, around the tapped view, which must be a TextView, with
			// 90 as its count; later taps reuse it.
			countdownHelper = new CountdownHelper((TextView) view, 90);
		}
		// The countdown starts before the request is queued, so it runs even if the request then
		// fails.
		countdownHelper.start();

		SendMessageRequest sendMessageRequest = new SendMessageRequest();
		sendMessageRequest.setCellphone(phoneEditText.getText().toString());
		// Type "1" matches the type onNext sends with the check, so both requests refer to the
		// same kind of code.
		sendMessageRequest.setType("1");
		HttpConnect.getInstance().add(sendMessageRequest, this, new BaseShowData(this));
	}

	public void onNext(View view) {
		if (phoneEditText.getText().toString().length() != 11) {
			ToastTools.show(R.string.phone_no_11);
			return;
		}
		// The code must be exactly 6 characters; anything shorter or longer gets a toast and no
		// request.
		if (codeEditText.getText().toString().length() != 6) {
			ToastTools.show(R.string.code_no_6);
			return;
		}
		CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
		checkCodeRequest.setCellphone(phoneEditText.getText().toString());
		checkCodeRequest.setType("1");
		checkCodeRequest.setCheckCode(codeEditText.getText().toString());

		// These extras reach the next instance only if the server accepts the code; there they
		// switch onCreate to step 2 and feed onSubmit.
		Bundle bundle = new Bundle();
		bundle.putString("cellphone", checkCodeRequest.getCellphone());
		bundle.putString("checkCode", checkCodeRequest.getCheckCode());
		HttpConnect.getInstance().add(checkCodeRequest, this, new StartActivityShowData(this, CreateAccountActivity.class, bundle, KeyCode.CREATE_ACCOUNT_PASSWORD_REQUEST_CODE));
	}

	public void onSubmit(View view) {
		String password = passwordEditText1.getText().toString();
		// Accepts 6 to 16 characters inclusive: "12345" fails, "123456" passes, a 17-character
		// password fails.
		if (password.length() < 6 || password.length() > 16) {
			ToastTools.show(R.string.password_no_6_16);
			return;
		}
		// Checked after the length, so a short, mismatched pair shows the length toast first.
		if (!password.equals(passwordEditText2.getText().toString())) {
			ToastTools.show(R.string.password_inconsistent);
			return;
		}
		CreateAccountRequest createAccountRequest = new CreateAccountRequest();
		// Phone and code come from this instance's intent, not from the step 1 fields, which are
		// hidden and empty on this step.
		createAccountRequest.setCellphone(getIntent().getStringExtra("cellphone"));
		createAccountRequest.setCheckCode(getIntent().getStringExtra("checkCode"));
		createAccountRequest.setPassword(password);
		HttpConnect.getInstance().add(createAccountRequest, this, new CreateAccountShowData(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code or result, including a cancel from step 2, leaves this instance
		// open on step 1.
		if (requestCode == KeyCode.CREATE_ACCOUNT_PASSWORD_REQUEST_CODE && resultCode == KeyCode.CREATE_ACCOUNT_SUCCESS_RESULT_CODE) {
			finish();
		}
	}
}
