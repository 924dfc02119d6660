/*
 * Builds the settings screen: a toggle whose on/off state lives in the private preferences file
 * "kaiguan" under the boolean key "isOpen", plus buttons that open the password screen, clear
 * cached data and log out. The stored flag is the single source of truth: it is read once when the
 * screen is created to pick the button image and read again on every click before it is flipped.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bm.base.ToastTools;
import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.view.wight.DataCleanManager;

/**
 * 设置
 */
@Layout(layout = R.layout.activity_setting)
@Title(title = R.string.activity_setting_title)
public class SettingActivity extends BaseActivity {
    public static final String TAG = "SettingActivity";
    public SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MODE_PRIVATE keeps the file readable by this app only, and the field is kept so the
        // click listener below can reuse the same preferences object.
        sharedPreferences = getSharedPreferences("kaiguan",MODE_PRIVATE);
        boolean isOpen = sharedPreferences.getBoolean("isOpen",false);
        // Only the "on" image is set here; when the flag is false or was never written, the button
        // keeps whatever background the layout gives it.
        if (isOpen){
            findViewById(R.id.btn_kaiguan).setBackgroundResource(R.drawable.btn_on);
        }
        findViewById(R.id.btn_kaiguan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again rather than taken from the captured onCreate value, so
                // repeated clicks alternate correctly: false to true on the first click, then back
                // to false.
                boolean isOpen = sharedPreferences.getBoolean("isOpen",false);
                if (isOpen){
                    // apply() writes asynchronously, and the button image is changed right after
                    // it without waiting for the write to finish.
                    sharedPreferences.edit().putBoolean("isOpen",false).apply();
                    findViewById(R.id.btn_kaiguan).setBackgroundResource(R.drawable.btn_off);
                }else {
                    sharedPreferences.edit().putBoolean("isOpen", true).apply();
                    findViewById(R.id.btn_kaiguan).setBackgroundResource(R.drawable.btn_on);
                }
            }
        });

        /**
         * 修改密码
         */
        findViewById(R.id.activity_setting_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,ModifyPasswordActivity.class));
            }
        });

        /**
         * 清除缓存
         */
        findViewById(R.id.activity_setting_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCleanManager.clearAllCache(SettingActivity.this);
                ToastTools.show("清除成功");
            }
        });
        // Opens the same password screen as the first button.
        findViewById(R.id.activity_setting_button3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,ModifyPasswordActivity.class));
            }
        });
        /**
         * 注销登录
         */
        findViewById(R.id.activity_setting_button4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the bean held by the application object before the sign-in screen opens,
                // and finish() removes this screen from the back stack.
                getAptechApp().clearBean();
                ToastTools.show("注销成功");
                startActivity(new Intent(SettingActivity.this,SignInActivity.class));
                finish();
            }
        });

    }
}
