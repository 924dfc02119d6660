/*
 * Draws a solid one-color line along the bottom edge of every visible child, inset on both sides
 * by the list's padding plus a margin given in dp. The margin is converted to pixels on each draw
 * using the current display density.
 */
package com.bm.farmer.view.wight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.RecyclerView;

/**
 * 线
 */
public class ColorLineDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "DashedLineDecoration";
    private Paint paint;
    /**
     * Side margin in dp, scaled to pixels in onDrawOver.
     */
    int padding;// 两边间距

    public ColorLineDecoration(int color, int padding) {
        this.padding = padding;
        paint = new Paint();
        // Default stroke width 0 makes this a one-pixel hairline at any density.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With padding 15 at density 2 the line starts 30 px right of the left padding and ends 30
        // px left of the right padding.
        int padding = Math.round(this.padding * parent.getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < parent.getChildCount(); i++) {
            Path path = new Path();
            path.moveTo(parent.getPaddingLeft() + padding, parent.getChildAt(i).getBottom());
            path.lineTo(parent.getWidth() - parent.getPaddingRight() - padding, parent.getChildAt(i).getBottom());
            c.drawPath(path, paint);
        }
    }
}
