/*
 * Screen with two buttons that each open another screen, one for feedback and one for sharing the
 * app, by starting a new activity on top of this one.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;

@Layout(layout = R.layout.activity_about_us)
@Title(title = R.string.activity_about_us_title)
public class AboutUsActivity extends BaseActivity {

    public static final String TAG = "AboutUsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither listener finishes this activity, so pressing Back on the opened screen returns
        // here.
        findViewById(R.id.activity_about_us_button2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View V) {
                        startActivity(new Intent(AboutUsActivity.this, FeedbackActivity.class));
                    }
                }
        );

        findViewById(R.id.activity_about_us_button4).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View V) {
                        startActivity(new Intent(AboutUsActivity.this, AppShareActivity.class));
                    }
                }
        );
    }
}
