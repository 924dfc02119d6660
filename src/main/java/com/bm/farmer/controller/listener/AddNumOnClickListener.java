/*
 * Steps a quantity shown in a TextView up or down by one, holding it between 1 and 99.
 */
package com.bm.farmer.controller.listener;

import android.view.View;
import android.widget.TextView;

public class AddNumOnClickListener implements View.OnClickListener {

    private TextView textView;
    private boolean isAdd;
    public static final String TAG = "AddNumOnClickListener";

    public AddNumOnClickListener(TextView textView,boolean isAdd) {
        this.textView = textView;
        this.isAdd = isAdd;
    }

    @Override
    public void onClick(View view) {
        // The text must be a plain integer, or parseInt throws NumberFormatException.
        int num = Integer.parseInt(textView.getText().toString());

        if (isAdd && num == 99){
            return;
        }

        if (!isAdd && num == 1){
            return;
        }

        // The bounds are equality checks, so 98 becomes 99 and the next tap stops; text that
        // starts outside 1 to 99 is not clamped.
        num = isAdd ? ++num : --num;
        textView.setText(num + "");
    }
}
