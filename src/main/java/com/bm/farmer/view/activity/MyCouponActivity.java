/*
 * Two-page coupon screen that keeps a ViewPager and a RadioGroup in step: selecting a page checks
 * the matching radio button, and checking a button moves the pager to its page. The pager's pages
 * come from MyCouponViewPagerAdapter, built on this activity's support fragment manager.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseFragmentActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.MyCouponViewPagerAdapter;

/**
 * 我的优惠券：可用的和已用的两页
 */
@Layout(layout = R.layout.activity_my_coupon)
@Title(title = R.string.activity_my_coupon_title)
public class MyCouponActivity extends BaseFragmentActivity {
    public static final String TAG = "MyCouponActivity";
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Index i stands for page i, so this order must match the adapter's page order.
     */
    private int radioButtonId[] = {R.id.activity_my_coupon_radioButton1, R.id.activity_my_coupon_radioButton2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.activity_my_coupon_viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.activity_my_coupon_radioGroup);
        viewPager.setAdapter(new MyCouponViewPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes the two-entry array, so an adapter with more than two pages
                // would throw here.
                radioGroup.check(radioButtonId[position]);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the first button maps to page 1, so only these two pages are
                // reachable from the buttons.
                viewPager.setCurrentItem(checkedId == radioButtonId[0] ? 0 : 1);
            }
        });
    }
}
