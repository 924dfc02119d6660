/*
 * Opens a quantity dialog for buying a product at once. Its minus and plus buttons step the count
 * text through AddNumOnClickListener, held between 1 and 99, and the confirm button goes to a
 * ProductInfoBuyOnClickListener that is given the same TextView.
 */
package com.bm.farmer.controller.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bm.farmer.R;

public class BuyNowOnClickListener implements View.OnClickListener {

    private Activity activity;
    private String productId;
    public static final String TAG = "BuyNowOnClickListener";

    public BuyNowOnClickListener(Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new callback and dialog, so every dialog gets its own count.
        ProductInfoBuyOnClickListener clickListener = new ProductInfoBuyOnClickListener(activity, productId);
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .customView(R.layout.dialog_bug, true)
                .positiveText(R.string.enter)
                .callback(clickListener)
                .negativeText(android.R.string.cancel)
                .build();
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_bug_textView2);
        dialog.findViewById(R.id.dialog_bug_button1).setOnClickListener(new AddNumOnClickListener(textView, false));
        dialog.findViewById(R.id.dialog_bug_button2).setOnClickListener(new AddNumOnClickListener(textView, true));
        // The callback receives the count view before show, while the dialog is not yet on screen.
        clickListener.setTextView(textView);
        dialog.show();
    }
}
