package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * 线，加更多
 */
public class ColorLineMoreDecoration extends MoreLoadingDecoration {
    public static final String TAG = "ColorLineMoreDecoration";
    private ColorLineDecoration colorLineDecoration;

    /**
     * padding is in dp, as in ColorLineDecoration.
     */
    public ColorLineMoreDecoration(Context context, OnLoadingMore onLoadingMore, int color, int padding) {
        super(context, onLoadingMore);
        colorLineDecoration = new ColorLineDecoration(color, padding);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The super call draws the hint and fires load-more.
        super.onDrawOver(c, parent, state);
        colorLineDecoration.onDrawOver(c, parent, state);
    }
}
