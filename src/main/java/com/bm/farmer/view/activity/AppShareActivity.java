/*
 * Screen with no code of its own; it has only its layout and title annotations and what
 * BaseActivity supplies.
 */
package com.bm.farmer.view.activity;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;

@Layout(layout = R.layout.activity_app_share)
@Title(title = R.string.activity_app_share_title)
public class AppShareActivity extends BaseActivity {

    public static final String TAG = "AppShareActivity";
}
