/*
 * Gives each RecyclerView item a gap, set in dp, above and to the left and right. The last item
 * also gets the same gap below it.
 */
package com.bm.farmer.view.wight;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

public class TransparentDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "TransparentDecoration";
    private int gap;

    public TransparentDecoration(int gap) {
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The gap is scaled on every call, so 8dp at density 2 gives 16 px.
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        int top = Math.round(gap * density);
        int left = Math.round(gap * density);
        int right = Math.round(gap * density);
        int bottom = 0;
        // The position equals count-1 only for the last item.
        if (parent.getAdapter().getItemCount() == itemPosition + 1) {
            bottom = Math.round(gap * density);
        }
        outRect.set(left, top, right, bottom);
    }
}
