/*
 * Supplies four order tabs, each a MyOrderFragment created once in the constructor. Positions 0 to
 * 3 map to types "2", "3", "4" and "1" in that order.
 */
package com.bm.farmer.controller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bm.farmer.view.fragment.MyOrderFragment;

public class MyOrderViewPager extends FragmentPagerAdapter {

    public static final String TAG = "MyOrderViewPager";

    private MyOrderFragment[] fragments;

    public MyOrderViewPager(FragmentManager fm) {
        super(fm);
        fragments = new MyOrderFragment[4];
        fragments[0] = new MyOrderFragment();
        fragments[1] = new MyOrderFragment();
        fragments[2] = new MyOrderFragment();
        fragments[3] = new MyOrderFragment();
        fragments[0].setType("2");
        fragments[1].setType("3");
        fragments[2].setType("4");
        fragments[3].setType("1");
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes the array directly, so position must be 0 to 3, which getCount's value of 4
        // keeps it within.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
