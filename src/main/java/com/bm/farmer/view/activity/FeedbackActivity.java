/*
 * Collects free-text feedback and submits it. onSubmit takes a View parameter so the layout can
 * bind it as a click handler. It refuses empty text with a toast; otherwise it sends the content
 * with the logged-in user's id and ssid through HttpConnect, and FeedbackShowData handles the
 * reply.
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
import com.bm.farmer.controller.show.FeedbackShowData;
import com.bm.farmer.model.bean.request.FeedbackRequest;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_feedback)
@Title(title = R.string.activity_feedback_title)
public class FeedbackActivity extends BaseActivity {

    public static final String TAG = "FeedbackActivity";

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editText = (EditText) findViewById(R.id.activity_feedback_editText);
    }

    public void onSubmit(View view) {
        // Only an exactly empty string is rejected; whitespace-only text passes and is sent.
        if (editText.getText().toString().equals("")) {
            ToastTools.show(R.string.activity_feedback_text1);
        }else{
            FeedbackRequest request = new FeedbackRequest();
            request.setUserId(getAptechApp().getLoginBean().getId());
            request.setSsid(getAptechApp().getLoginBean().getSsid());
            request.setContent(editText.getText().toString());
            HttpConnect.getInstance().add(request,this,new FeedbackShowData(this));
        }
    }
}
