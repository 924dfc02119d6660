/*
 * Shows a points shop with two tabs, a goods list and a history list, which the radio group swaps
 * in one container. On creation the goods fragment is added and the user's points are requested.
 * The response handler gets the tab buttons, a text view and the goods fragment. The same request
 * is sent again when a result comes back for request code 10086. A date picked in the dialog goes
 * to whichever history fragment the field holds at that moment.
 */
package com.bm.farmer.view.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseFragmentActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.controller.show.UserIntegralShowData;
import com.bm.farmer.model.bean.request.FilterRequest;
import com.bm.farmer.model.bean.request.UserIntegralRequest;
import com.bm.farmer.view.fragment.PointsGoodsFragment;
import com.bm.farmer.view.fragment.PointsGoodsHistoryFragment;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.quatavo.http.HttpConnect;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Layout(layout = R.layout.activity_integral_shop_main)
@Title(title = R.string.activity_integral_shop_title)
public class IntegralShopActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,DatePickerDialog.OnDateSetListener {
    private RadioButton textView1;
    private RadioButton textView3;
    private TextView textView2;
    /**
     * Caches tab fragments by class name so that switching back reuses an instance instead of
     * building a new one; only the goods fragment is put in at creation.
     */
    private Map<String, Fragment> map = new HashMap<>();
    private PointsGoodsFragment pointsGoodsFragment = new PointsGoodsFragment();
    /**
     * Also the target of onDateSet. Because it is not cached at creation, it is replaced by a new
     * instance the first time the history tab is chosen.
     */
    private PointsGoodsHistoryFragment pointsGoodsHistoryFragment = new PointsGoodsHistoryFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        map.put(PointsGoodsFragment.class.getName(), pointsGoodsFragment);
        // The goods tab is shown first by adding rather than replacing, because the container is
        // empty at this point.
        getFragmentManager().beginTransaction().add(R.id.activity_home_fragment, pointsGoodsFragment).commit();
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.activity_home_radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        textView1 = (RadioButton) findViewById(R.id.activity_integral_shop_textView1);
        textView2 = (TextView) findViewById(R.id.activity_integral_shop_textView2);
        textView3 = (RadioButton) findViewById(R.id.activity_integral_shop_textView3);
        UserIntegralRequest request = new UserIntegralRequest();
        request.setUserId(getAptechApp().getLoginBean().getId());
        request.setSsid(getAptechApp().getLoginBean().getSsid());
        HttpConnect.getInstance().add(request, this, new UserIntegralShowData(this, textView1, textView2, textView3, pointsGoodsFragment));
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment = null;
        if (R.id.activity_integral_shop_textView1 == checkedId) {
            fragment = map.get(PointsGoodsFragment.class.getName());
        } else if (R.id.activity_integral_shop_textView3 == checkedId) {
            fragment = map.get(PointsGoodsHistoryFragment.class.getName());
        }

        if (fragment == null) {
            if (R.id.activity_integral_shop_textView1 == checkedId) {
                fragment = new PointsGoodsFragment();
                map.put(PointsGoodsFragment.class.getName(), fragment);
            } else if (R.id.activity_integral_shop_textView3 == checkedId) {
                pointsGoodsHistoryFragment = new PointsGoodsHistoryFragment();
                map.put(PointsGoodsHistoryFragment.class.getName(), pointsGoodsHistoryFragment);
                getFragmentManager().beginTransaction().replace(R.id.activity_home_fragment, pointsGoodsHistoryFragment).commit();
                return;
            }
        }
        getFragmentManager().beginTransaction().replace(R.id.activity_home_fragment, fragment).commit();
    }

    public void onChoose(View view) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's year, month and day.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), true);
        // Limits the selectable years to 2015 through 2030.
        dpd.setYearRange(2015, 2030);
        dpd.setCloseOnSingleTapDay(true);
        dpd.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Filter results rebuild a FilterRequest from the login, the launching intent's categoryId
        // and the returned extras.
        if (requestCode == KeyCode.FILTER_REQUEST_CODE && resultCode == KeyCode.FILTER_RESULT_CODE) {
            FilterRequest filterRequest = new FilterRequest();
            filterRequest.setSsid(getAptechApp().getLoginBean().getSsid());
            filterRequest.setUserId(getAptechApp().getLoginBean().getId());
            filterRequest.setState("1");
            filterRequest.setStatus("2");
            filterRequest.setId(getIntent().getStringExtra("categoryId"));
            String temp = data.getStringExtra("money");
            if (temp != null) {
                // The price range arrives as one string split on an en dash: "10–50" gives min
                // "10" and max "50".
                String[] temps = temp.split("–");
                filterRequest.setMaxPrice(temps[1]);
                filterRequest.setMinPrice(temps[0]);
            }
            List<String> list = data.getStringArrayListExtra("brandIdList");
            // Brand ids are set only when the returned list has at least one entry.
            if (list != null && list.size() != 0) {
                filterRequest.setBrandids(list);
            }
        } else if (requestCode == 10086 && resultCode == RESULT_OK) {
            UserIntegralRequest request = new UserIntegralRequest();
            request.setUserId(getAptechApp().getLoginBean().getId());
            request.setSsid(getAptechApp().getLoginBean().getSsid());
            HttpConnect.getInstance().add(request, this, new UserIntegralShowData(this, textView1, textView2, textView3, pointsGoodsFragment));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Forwarded to the history fragment held in the field. Until the history tab has been
        // chosen once, that is the instance built at construction, not one on screen.
        pointsGoodsHistoryFragment.DateSet(datePickerDialog,year,month,day);
    }

    /**
     * Opens the category search screen without waiting for a result.
     */
    public void onAll(View view) {
        startActivity(new Intent(this, SearchCategoryActivity.class));
    }

}
