/*
 * Main screen with a radio-group tab bar that swaps five fragments into one container. Fragments
 * are created on first selection and cached in a map keyed by class name, so returning to a tab
 * reuses the same instance. Every tab except home checks the isLogin preference first; if it is
 * absent, the sign-in screen opens and the bar returns to home. onNewIntent stores the latest
 * intent so that onResume can read its num or type extras and select a tab.
 */
package com.bm.farmer;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bm.base.annotation.Layout;
import com.bm.farmer.view.activity.SignInActivity;
import com.bm.farmer.view.fragment.CategoryFragment;
import com.bm.farmer.view.fragment.CollectionFragment;
import com.bm.farmer.view.fragment.HomeFragment;
import com.bm.farmer.view.fragment.PersonalCenterFragment;
import com.bm.farmer.view.fragment.ShoppingFragment;

import java.util.HashMap;
import java.util.Map;

/**
 *          应用入口
 */
@Layout(layout = R.layout.activity_main)
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Keyed by fragment class name and written only when a fragment is first created, so each tab
     * keeps one instance for the life of this activity.
     */
    private Map<String, Fragment> map = new HashMap<String, Fragment>();
    private RadioButton collectRadioButton;
    private RadioButton radioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only home is created at start. The other tabs are created on first selection. Replacing
        // drops a fragment restored from saved state, so only this home shows.
        Fragment fragment = new HomeFragment();
        map.put(HomeFragment.class.getName(), fragment);
        getFragmentManager().beginTransaction().replace(R.id.activity_home_fragment, fragment).commit();
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.activity_home_radioGroup);

        // These buttons are kept so onResume can select a tab from intent extras.
        collectRadioButton = (RadioButton) findViewById(R.id.activity_home_radio2);
        radioButton = (RadioButton) findViewById(R.id.activity_home_radio3);

        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // num 1 selects radio3. Otherwise type is read; if the extra is missing, equals throws
            // on null, the catch swallows it, and the current tab stays.
            int num = getIntent().getIntExtra("num", 0);
            if (num == 1) {
                // setChecked fires onCheckedChanged through the group listener, so the login check
                // still applies.
                radioButton.setChecked(true);
            }else{
                String type = getIntent().getStringExtra("type");
                if (type.equals("PersonalCenterFragment")) {
                    collectRadioButton.setChecked(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would keep returning the first launch intent,
        // and a relaunch's extras would be ignored.
        setIntent(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment = null;
        if (R.id.activity_home_radio1 == checkedId) {
            fragment = map.get(HomeFragment.class.getName());
        } else if (R.id.activity_home_radio2 == checkedId) {
            // A missing flag reads as false, so no stored login counts as signed out.
            SharedPreferences sharedPreferences = getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("isLogin", false)) {
                startActivity(new Intent(this, SignInActivity.class));
                // check(radio1) re-enters this method with the home id and shows the cached home
                // fragment. The return keeps this call from going on to replace with a null
                // fragment.
                group.check(R.id.activity_home_radio1);
                return;
            }
            fragment = map.get(CollectionFragment.class.getName());
        } else if (R.id.activity_home_radio3 == checkedId) {
            SharedPreferences sharedPreferences = getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("isLogin", false)) {
                startActivity(new Intent(this, SignInActivity.class));
                group.check(R.id.activity_home_radio1);
                return;
            }
            fragment = map.get(CategoryFragment.class.getName());
        } else if (R.id.activity_home_radio4 == checkedId) {
            SharedPreferences sharedPreferences = getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("isLogin", false)) {
                startActivity(new Intent(this, SignInActivity.class));
                group.check(R.id.activity_home_radio1);
                return;
            }
            fragment = map.get(ShoppingFragment.class.getName());
        } else if (R.id.activity_home_radio5 == checkedId) {
            SharedPreferences sharedPreferences = getSharedPreferences("isLogin", Context.MODE_PRIVATE);
            if (!sharedPreferences.getBoolean("isLogin", false)) {
                startActivity(new Intent(this, SignInActivity.class));
                group.check(R.id.activity_home_radio1);
                return;
            }
            fragment = map.get(PersonalCenterFragment.class.getName());
        }

        // Null here only on a tab's first visit; the new instance is cached so later selections
        // reuse it.
        if (fragment == null) {
            if (R.id.activity_home_radio1 == checkedId) {
                fragment = new HomeFragment();
                map.put(HomeFragment.class.getName(), fragment);
            } else if (R.id.activity_home_radio2 == checkedId) {
                fragment = new CollectionFragment();
                map.put(CollectionFragment.class.getName(), fragment);
            } else if (R.id.activity_home_radio3 == checkedId) {
                fragment = new CategoryFragment();
                map.put(CategoryFragment.class.getName(), fragment);
            } else if (R.id.activity_home_radio4 == checkedId) {
                fragment = new ShoppingFragment();
                map.put(ShoppingFragment.class.getName(), fragment);
            } else if (R.id.activity_home_radio5 == checkedId) {
                fragment = new PersonalCenterFragment();
                map.put(PersonalCenterFragment.class.getName(), fragment);
            }
        }
        // Replace removes the previous tab's fragment from the container. Its instance stays in
        // the map, and its view is rebuilt when it is shown again.
        getFragmentManager().beginTransaction().replace(R.id.activity_home_fragment, fragment).commit();
    }
}
