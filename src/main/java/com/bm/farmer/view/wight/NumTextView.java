/*
 * Text view that draws a count just right of its horizontally centered text, using the view's own
 * paint. Counts above 99 show as "99+", and zero or below draws nothing. setNum stores the count
 * and invalidates so the view redraws.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 在文字右侧绘制数字
 */
public class NumTextView extends TextView {
    public static final String TAG = "NumTextView";
    private int num;

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            float textWith = getPaint().measureText(getText().toString());//文字宽度
            float heightCenterLine = getHeight() / 2f;//中心线
            // x is the right edge of centered text plus 2 dp: width 200, text width 60 and density
            // 2 give 130 + 4 = 134. The y value is used as the baseline, so the digits sit above
            // the vertical middle.
            canvas.drawText(num > 99 ? "99+" : "" + num, (getWidth() + textWith) / 2 + 2 * getResources().getDisplayMetrics().density, heightCenterLine, getPaint());
        }
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }
}
