/*
 * Starts a search from a text field and refuses empty input with a toast. It is built in one of
 * two modes: with a Button whose tag picks the search kind, or with a shop id that limits a
 * category search to that shop. The resulting screen is opened under SEARCH_REQUEST_CODE.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bm.base.ToastTools;
import com.bm.farmer.KeyCode;
import com.bm.farmer.R;
import com.bm.farmer.view.activity.SearchCategoryActivity;
import com.bm.farmer.view.activity.SearchShopActivity;

/**
 * 根据搜索内容进行搜索
 **/
public class SearchOnClickListener implements View.OnClickListener {
    public static final String TAG = "SearchOnClickListener";
    private Activity activity;
    private EditText editText;
    private Button button;
    /**
     * Set only by the second constructor; the null check in onClick uses it to tell the two modes
     * apart.
     */
    private String shopId;

    public SearchOnClickListener(Activity activity, EditText editText, Button button) {
        this.activity = activity;
        this.editText = editText;
        this.button = button;
    }

    public SearchOnClickListener(Activity activity, EditText editText, String shopId) {
        this.activity = activity;
        this.editText = editText;
        this.shopId = shopId;
    }

    @Override
    public void onClick(View v) {
        // Only an exact empty string is refused; a string of spaces still starts a search.
        if (editText.getText().toString().equals("")) {
            ToastTools.show(R.string.search_is_empty);
        } else {
            Intent intent;
            if (shopId == null) {
                // Tag "2" opens the shop search and any other tag opens the category search; the
                // button must carry a tag, or equals is called on null and throws.
                Class clazz = button.getTag().equals("2") ? SearchShopActivity.class : SearchCategoryActivity.class;
                intent = new Intent(activity, clazz);
                intent.putExtra("searchContext", editText.getText().toString());
            } else {
                intent = new Intent(activity, SearchCategoryActivity.class);
                intent.putExtra("searchContext", editText.getText().toString());
                intent.putExtra("shopId", shopId);
            }
            activity.startActivityForResult(intent, KeyCode.SEARCH_REQUEST_CODE);
        }
    }
}
