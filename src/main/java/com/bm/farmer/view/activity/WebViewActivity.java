/*
 * Shows a logistics tracking page in a WebView: the url is the server base plus a tracking path,
 * passed through HttpConnect.serverUrl so the server property can redirect it, with the company
 * and tracking numbers from the intent extras as query parameters.
 */
package com.bm.farmer.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bm.base.annotation.Layout;
import com.bm.base.annotation.Title;
import com.bm.farmer.BaseActivity;
import com.bm.farmer.R;
import com.bm.farmer.model.http.HttpUrl;
import com.quatavo.http.HttpConnect;

/**
 * 物流跟踪：商城服务器的物流查询页
 */
@Layout(layout = R.layout.activity_web_view)
@Title(title = R.string.activity_web_view_title)
public class WebViewActivity extends BaseActivity {
    public static final String TAG = "WebViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) findViewById(R.id.activity_web_view_webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // appendQueryParameter encodes each value, so numbers with spaces or symbols are sent
        // intact.
        webView.loadUrl(Uri.parse(HttpConnect.serverUrl(HttpUrl.BASE_URL + "/logistics/track")).buildUpon()
                .appendQueryParameter("logisticsCompanyNo", getIntent().getStringExtra("logisticsCompanyNo"))
                .appendQueryParameter("logisticsNo", getIntent().getStringExtra("logisticsNo"))
                .build().toString());
    }
}
