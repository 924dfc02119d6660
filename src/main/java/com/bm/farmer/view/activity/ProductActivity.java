/*
 * Shows one product's details. onCreate builds a product request from the logged-in user's id and
 * session id and the "ProductId" intent extra. It queues that request on the shared HttpConnect
 * instance together with a ProductShowData that holds the slideshow and every detail view. When
 * the preview-order request returns RESULT_OK, the order id, number and total are forwarded to
 * ChoosePayActivity. goHome opens MainActivity and closes this screen.
 */
package com.bm.farmer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.KeyCode;
import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.controller.adapter.SlideShowView;
import com.bm.farmer.controller.show.ProductShowData;
import com.bm.farmer.model.bean.request.ProductRequest;
import com.quatavo.http.HttpConnect;

/**
 * @描述 商品详情
 */
@Layout(layout = R.layout.activity_product)
@Title(title = R.string.activity_product_title)
public class ProductActivity extends BaseActivity {

	public static final String TAG = "ProductActivity";

	public SlideShowView slideShowView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ShareSDK is initialised before the share button is handed to ProductShowData below.
		ShareSDK.initSDK(this);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.activity_company_card_linearLayout_picture);
		// The slideshow is built in code and added to the picture container. The same instance is
		// then passed to ProductShowData.
		slideShowView = new SlideShowView(this);
		linearLayout.addView(slideShowView);

		ProductRequest request = new ProductRequest();
		request.setUserId(getAptechApp().getLoginBean().getId());
		request.setSsid(getAptechApp().getLoginBean().getSsid());
		// If the extra is absent, getStringExtra returns null and the request goes out with a null
		// id.
		request.setId(getIntent().getStringExtra("ProductId"));

		// The views are looked up once and passed by position: eleven text views, two frames, the
		// checkbox and the share button. ProductShowData's parameter order must match this order.
		HttpConnect.getInstance().add(request, this, new ProductShowData(this, slideShowView, (TextView) findViewById(R.id.activity_product_textView1), (TextView) findViewById(R.id.activity_product_textView2), (TextView) findViewById(R.id.activity_product_textView3), (TextView) findViewById(R.id.activity_product_textView4), (TextView) findViewById(R.id.activity_product_textView5), (TextView) findViewById(R.id.activity_product_textView6), (TextView) findViewById(R.id.activity_product_textView7),
				(TextView) findViewById(R.id.activity_product_textView8), (TextView) findViewById(R.id.activity_product_textView9), (TextView) findViewById(R.id.activity_product_textView10), (TextView) findViewById(R.id.activity_product_textView11), (FrameLayout) findViewById(R.id.activity_product_frameLayout1), (FrameLayout) findViewById(R.id.activity_product_frameLayout2),
				(CheckBox) findViewById(R.id.activity_product_checkBox), (ImageButton) findViewById(R.id.ibm_share)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 回调成功跳转去选择支付
		if (requestCode == KeyCode.PREVIEW_ORDER_REQUEST_CODE && resultCode == RESULT_OK) {
			Intent intent = new Intent(this, ChoosePayActivity.class);
			intent.putExtra("orderId", data.getStringExtra("orderId"));
			intent.putExtra("orderNo", data.getStringExtra("orderNo"));
			intent.putExtra("totalSum", data.getStringExtra("totalSum"));
			startActivity(intent);
		}
		// The superclass call comes after the check, so BaseActivity still receives every result,
		// including the one handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The public View-taking signature is the form an android:onClick layout attribute needs.
	 * finish() drops this screen so Back does not return to it.
	 */
	public void goHome(View view) {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
}
