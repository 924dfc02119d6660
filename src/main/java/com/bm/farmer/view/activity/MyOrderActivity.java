/*
 * Shows four order lists as ViewPager pages, kept in step with a four-button radio group in both
 * directions. Swiping checks the matching button, and checking a button moves the pager. update
 * pushes one changed order to every fragment the support fragment manager holds.
 */
package com.bm.farmer.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseFragmentActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.MyOrderViewPager;
import com.bm.farmer.model.bean.OrderShopBean;
import com.bm.farmer.view.fragment.MyOrderFragment;

/**
 * 我的订单
 */
@Layout(layout = R.layout.activity_my_order)
@Title(title = R.string.activity_my_order_title)
public class MyOrderActivity extends BaseFragmentActivity {
    public static final String TAG = "MyOrderActivity";
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Index i is the button for page i; onPageSelected and the check listener both depend on this
     * order.
     */
    private int radioButtonId[] = {R.id.activity_my_order_radioButton1, R.id.activity_my_order_radioButton2, R.id.activity_my_order_radioButton3, R.id.activity_my_order_radioButton4};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.activity_my_order_viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.activity_my_order_radioGroup);
        viewPager.setAdapter(new MyOrderViewPager(getSupportFragmentManager()));
        // A limit of 3 around the current page keeps all four pages alive, so update can reach
        // every list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking here fires the group's listener, which sets the pager to the page that
                // is already selected.
                radioGroup.check(radioButtonId[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioButtonId[0]) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == radioButtonId[1]) {
                    viewPager.setCurrentItem(1);
                } else if (checkedId == radioButtonId[2]) {
                    viewPager.setCurrentItem(2);
                } else if (checkedId == radioButtonId[3]) {
                    viewPager.setCurrentItem(3);
                }
            }
        });
    }

    public void update(OrderShopBean bean) {
        // Every fragment in the manager is cast to MyOrderFragment, so this holds only while the
        // pager's pages are the only fragments added.
        java.util.List<Fragment> list=getSupportFragmentManager().getFragments();
        for(Fragment fragment:list){
            MyOrderFragment myOrderFragment=(MyOrderFragment)fragment;
            myOrderFragment.update(bean);
        }
    }
}
