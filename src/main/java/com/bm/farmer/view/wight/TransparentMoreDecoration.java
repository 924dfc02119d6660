/*
 * Applies linear-list spacing on top of MoreLoadingDecoration. The gap stays in dp and is scaled
 * by density on each call. Every item gets the gap above, left and right, and only the last item
 * gets it below.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TransparentMoreDecoration extends MoreLoadingDecoration {
    public static final String TAG = "TransparentMoreDecoration";
    private int gap;

    public TransparentMoreDecoration( Context context, OnLoadingMore onLoadingMore,int gap) {
        super(context, onLoadingMore);
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every offset the superclass sets is replaced by the set call below, because the bottom
        // here does not build on it.
        super.getItemOffsets(outRect, view, parent, state);
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        int top = Math.round(gap * density);
        int left = Math.round(gap * density);
        int right = Math.round(gap * density);
        int bottom = 0;
        // The item's position is read from its layout params.
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams) view.getLayoutParams();
        if (parent.getAdapter().getItemCount() == layoutParams.getViewAdapterPosition() + 1) {
            bottom = Math.round(gap * density);
        }
        outRect.set(left, top, right, bottom);
    }
}
