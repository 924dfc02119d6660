/*
 * Draws a dashed light gray line along the bottom edge of every visible child, inset on both sides
 * by the list's padding plus an optional margin in dp. Drawing happens in onDrawOver, so the line
 * lies on top of the item views. The no-argument constructor gives a line spanning the full padded
 * width.
 */
package com.bm.farmer.view.wight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.support.v7.widget.RecyclerView;

/**
 * 虚线
 */
public class DashedLineDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "DashedLineDecoration";
    private Paint paint;
    private float padding;

    public DashedLineDecoration(float padding) {
        this.padding = padding;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#e0e0e0"));
        // Intervals are in pixels and not scaled by density: 5 px dash, 5 px gap, with the pattern
        // shifted by 1 px at the start.
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        paint.setPathEffect(effects);
    }

    /**
     * Zero margin, so the line runs from the left padding to the right padding.
     */
    public DashedLineDecoration() {
        this(0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The float margin is scaled and rounded once per draw: 7.5 dp at density 1.5 is 11.25 px,
        // rounded to 11.
        int padding = Math.round(this.padding * parent.getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < parent.getChildCount(); i++) {
            Path path = new Path();
            path.moveTo(parent.getPaddingLeft() + padding, parent.getChildAt(i).getBottom());
            path.lineTo(parent.getWidth() - parent.getPaddingRight() - padding, parent.getChildAt(i).getBottom());
            c.drawPath(path, paint);
        }
    }
}
