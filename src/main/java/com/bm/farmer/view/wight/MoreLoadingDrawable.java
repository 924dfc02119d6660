/*
 * Drawable that paints a fixed loading message in black, horizontally centered in its bounds, with
 * the baseline computed from the bounds and font metrics. setAlpha and setColorFilter do nothing,
 * so neither changes how it looks.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.bm.base.DrawUtils;

public class MoreLoadingDrawable extends Drawable {
	public static final String TAG = "MoreLoadingDrawable";
	private final TextPaint textPaint = new TextPaint();
	private String text = "正在加载中...";

	public MoreLoadingDrawable(Context context) {
		textPaint.density = context.getResources().getDisplayMetrics().density;
		textPaint.setColor(Color.BLACK);
		// Paint text size is in pixels, so this is 30 px whatever the display density.
		textPaint.setTextSize(30);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect rect = getBounds();
		// The vertical baseline comes from DrawUtils.getTextBaseline, given the bounds' top and
		// bottom and the paint's integer font metrics.
		canvas.drawText(text, rect.centerX(), DrawUtils.getTextBaseline(rect.top, rect.bottom, textPaint.getFontMetricsInt()), textPaint);
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	@Override
	public int getOpacity() {
		// 0 is PixelFormat.UNKNOWN.
		return 0;
	}
}
