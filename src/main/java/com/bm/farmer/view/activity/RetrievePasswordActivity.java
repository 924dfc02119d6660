/*
 * First step of password recovery. onSendMessage queues a text-message request for an 11-character
 * phone number and starts a 90-second countdown on the tapped view. onNext sends the number and
 * the 6-character code for checking with type "2". Its StartActivityShowData is given
 * ResetPasswordActivity, a bundle with both values and a request code. When that screen returns
 * FORGET_PASSWORD_RESULT_CODE, this one finishes as well.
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
import com.bm.farmer.controller.show.StartActivityShowData;
import com.bm.farmer.model.bean.request.CheckCodeRequest;
import com.bm.farmer.model.bean.request.SendMessageRequest;
import com.quatavo.http.HttpConnect;

/**
 * @描述 找回密码
 */
@Layout(layout = R.layout.activity_retrieve_password)
@Title(title = R.string.activity_retrieve_password_title)
public class RetrievePasswordActivity extends BaseActivity {

	public static final String TAG = "RetrievePasswordActivity";

	private EditText phoneEditText;
	private EditText codeEditText;
	/**
	 * Created on the first send and then reused, so its running state carries across later taps.
	 */
	private CountdownHelper countdownHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phoneEditText = (EditText) findViewById(R.id.activity_retrieve_password_editText1);
		codeEditText = (EditText) findViewById(R.id.activity_retrieve_password_editText2);
	}

	public void onNext(View view) {
		// Only the length is checked, not whether the characters are digits.
		if (phoneEditText.getText().toString().length() != 11) {
			ToastTools.show(R.string.phone_no_11);
			return;
		}

		if (codeEditText.getText().toString().length() != 6) {
			ToastTools.show(R.string.code_no_6);
			return;
		}

		CheckCodeRequest checkCodeRequest = new CheckCodeRequest();
		checkCodeRequest.setCellphone(phoneEditText.getText().toString());
		// Uses the same type "2" as the send-message request in onSendMessage.
		checkCodeRequest.setType("2");
		checkCodeRequest.setCheckCode(codeEditText.getText().toString());


		// The keys match the extras ResetPasswordActivity reads when it builds its reset request.
		Bundle bundle = new Bundle();
		bundle.putString("cellphone", checkCodeRequest.getCellphone());
		bundle.putString("checkCode", checkCodeRequest.getCheckCode());

		HttpConnect.getInstance().add(checkCodeRequest, this, new StartActivityShowData(this, ResetPasswordActivity.class, bundle, KeyCode.RETRIEVE_PASSWORD_REQUEST_CODE));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request or result code is ignored, and no superclass call is made.
		if(requestCode == KeyCode.RETRIEVE_PASSWORD_REQUEST_CODE && resultCode == KeyCode.FORGET_PASSWORD_RESULT_CODE){
			finish();
		}
	}

	public void onSendMessage(View view) {
		if (phoneEditText.getText().toString().length() != 11) {
			ToastTools.show(R.string.phone_no_11);
			return;
		}

		// While a countdown runs, isSend() is true and further taps return here, so no second
		// message request is queued.
		if (countdownHelper != null && countdownHelper.isSend()) {
			return;
		}
		if (countdownHelper == null) {
			// The tapped view is cast to TextView, so onSendMessage must be bound to a TextView or
			// a subclass such as Button.
			countdownHelper = new CountdownHelper((TextView) view, 90);
		}
		// The countdown starts before the request is queued, so it runs whatever the server
		// replies.
		countdownHelper.start();

		SendMessageRequest sendMessageRequest = new SendMessageRequest();
		sendMessageRequest.setCellphone(phoneEditText.getText().toString());
		sendMessageRequest.setType("2");

		HttpConnect.getInstance().add(sendMessageRequest, this, new BaseShowData(this));
	}
}
