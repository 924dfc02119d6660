/*
 * Supplies the two coupon tabs as CouponFragments created once in the constructor, typed "1" and
 * "2".
 */
package com.bm.farmer.controller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bm.farmer.view.fragment.CouponFragment;

public class MyCouponViewPagerAdapter extends FragmentPagerAdapter {
    public static final String TAG = "MyCouponViewPagerAdapter";

    private CouponFragment couponFragment1, couponFragment2;

    public MyCouponViewPagerAdapter(FragmentManager fm) {
        super(fm);
        couponFragment1 = new CouponFragment();
        couponFragment2 = new CouponFragment();
        couponFragment1.setType("1");
        couponFragment2.setType("2");
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the type "1" fragment; any other position gives the type "2" one.
        return position == 0 ? couponFragment1 : couponFragment2;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
