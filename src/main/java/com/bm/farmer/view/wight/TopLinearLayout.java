package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TopLinearLayout extends LinearLayout{
	public static final String TAG = "TopLinearLayout";
	
	public TopLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A LinearLayout skips onDraw unless told otherwise; this draws the rule with or without
		// a background.
		setWillNotDraw(false);
		paint.setColor(Color.parseColor("#ababab"));
	}
	/**
	 * The field initialiser runs before the constructor body, so setColor there already has a
	 * Paint.
	 */
	private Paint paint=new Paint();
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A one-pixel grey rule across the top edge.
		canvas.drawLine(0, 0, getWidth(), 0, paint);//头部线
	}

}
