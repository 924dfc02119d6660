/*
 * Text view that, when its gravity is exactly CENTER, draws a dashed gray line on each side of the
 * text at mid-height. Each line runs from the padded edge toward the text and stops 10 dp short of
 * it. The two paths are kept as fields and reset before each draw so segments don't pile up.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 左右虚线
 */
public class DashedLineTextView extends TextView {
    public static final String TAG = "DashedLineTextView";
    Paint paint = new Paint();
    Path pathLeft = new Path();
    Path pathRight = new Path();

    public DashedLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#bdbdbd"));
        float density = context.getResources().getDisplayMetrics().density;
        // Dash 2 dp and gap 1 dp, scaled here once from the construction-time density.
        PathEffect effects = new DashPathEffect(new float[]{2 * density, 1 * density}, 1);
        paint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only an exact match with Gravity.CENTER draws the lines; any other combination of
        // gravity flags draws just the text.
        if (getGravity() == Gravity.CENTER) {
            pathLeft.reset();
            pathRight.reset();
            // Measures the whole text as one line, so the gap assumes single-line text.
            float textWith = getPaint().measureText(getText().toString());//文字宽度
            float heightCenterLine = getHeight() / 2f;//中心线
            float padding = 10 * getResources().getDisplayMetrics().density;
            pathLeft.moveTo(getPaddingLeft(), heightCenterLine);
            // With width 300, text width 100 and density 2 (padding 20), the left line ends at
            // (300-100)/2-20 = 80 and the right one, drawn from the right edge inward, ends at
            // 220.
            pathLeft.lineTo((getWidth() - textWith) / 2 - padding, heightCenterLine);
            pathRight.moveTo(getWidth() - getPaddingRight(), heightCenterLine);
            pathRight.lineTo((getWidth() + textWith) / 2 + padding, heightCenterLine);
            canvas.drawPath(pathLeft, paint);
            canvas.drawPath(pathRight, paint);
        }
    }
}
