package com.bm.base;

import android.graphics.Paint;

/**
 * 绘制工具
 */
public class DrawUtils {
    public static final String TAG = "DrawUtils";

    /**
     * The baseline that centres one line of text vertically between top and bottom.
     */
    public static int getTextBaseline(int top, int bottom, Paint.FontMetricsInt fontMetrics) {
        return (top + bottom - fontMetrics.top - fontMetrics.bottom) / 2;
    }
}
