/*
 * Opens the write-review screen for one product and passes its id under the "ProductId" key; it is
 * started without a request code, so no result comes back to the caller.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bm.farmer.view.activity.ReviewProductActivity;

/**
 * 开启写评论的点击事件
 **/
public class StartCommentOnClickListener implements View.OnClickListener {
    public static final String TAG = "StartCommentOnClickListener";
    private Activity activity;
    private String productId;

    public StartCommentOnClickListener(Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ReviewProductActivity.class);
        intent.putExtra("ProductId", productId);
        activity.startActivity(intent);
    }
}
