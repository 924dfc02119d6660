/*
 * Adds 100 dp of empty space under the last list item only; every other item gets no offset. At
 * density 2 that is 200 px.
 */
package com.bm.farmer.view.wight;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

/**
 * 底部的装饰
 */
public class BottomDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "TransparentGridDecoration";

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (parent.getAdapter().getItemCount() == itemPosition + 1) {
            outRect.set(0, 0, 0, Math.round(100 * parent.getContext().getResources().getDisplayMetrics().density));
        }
    }
}
