/*
 * Shows one shop's details, loaded through a single network request keyed by the "shopId" intent
 * extra. That same extra is also given to the search button's listener. Every view that displays
 * the reply is handed to ShopInfoShowData, which fills them in once the response arrives. Pressing
 * back does not simply close the screen: it reopens the main screen with extras and then finishes.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.base.annotation.Layout;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.listener.SearchOnClickListener;
import com.bm.farmer.controller.show.ShopInfoShowData;
import com.bm.farmer.model.bean.request.ShopInfoRequest;
import com.quatavo.http.HttpConnect;

@Layout(layout = R.layout.activity_shop_info)
public class ShopInfoActivity extends BaseActivity {
    public static final String TAG = "ShopInfoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 搜索按钮
         */
        findViewById(R.id.head_home_search).setOnClickListener(new SearchOnClickListener(this, (EditText) findViewById(R.id.head_home_editText),getIntent().getStringExtra("shopId")));

        // The request carries the logged-in user's id and ssid, so it assumes a login bean is
        // already present on the application object.
        ShopInfoRequest shopInfoRequest = new ShopInfoRequest();
        shopInfoRequest.setUserId(getAptechApp().getLoginBean().getId());
        shopInfoRequest.setSsid(getAptechApp().getLoginBean().getSsid());
        shopInfoRequest.setId(getIntent().getStringExtra("shopId"));
        // Every view lookup happens here in one go, so each id must exist in activity_shop_info or
        // the cast or its later use fails; the three buttons are passed as plain Views and the
        // checkbox as a CheckBox.
        HttpConnect.getInstance().add(shopInfoRequest, this, new ShopInfoShowData(this,(RecyclerView)findViewById(R.id.activity_shop_info_recyclerView),(ImageView)findViewById(R.id.activity_shop_info_imageView),(TextView)findViewById(R.id.activity_shop_info_textView1),(TextView)findViewById(R.id.activity_shop_info_textView2),(TextView)findViewById(R.id.activity_shop_info_textView3),(TextView)findViewById(R.id.activity_shop_info_textView4),(TextView)findViewById(R.id.activity_shop_info_textView5),(TextView)findViewById(R.id.activity_shop_info_textView6),findViewById(R.id.activity_shop_info_button1),findViewById(R.id.activity_shop_info_button2),findViewById(R.id.activity_shop_info_button3),(CheckBox)findViewById(R.id.activity_shop_info_checkBox)));

    }

    @Override
    public void onBack(View view) {
        Intent intent=new Intent(ShopInfoActivity.this,MainActivity.class);
        intent.putExtra("ShopInfoActivity","ShopInfoActivity");
        intent.putExtra("num",1);
        startActivity(intent);
        finish();
    }



}
