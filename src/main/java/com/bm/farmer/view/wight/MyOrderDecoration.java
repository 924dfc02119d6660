/*
 * Adds to the load-more decoration a gap above each order's title row, view type 0, so orders are
 * set apart.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 订单列表：每个订单之间留空，加更多
 */
public class MyOrderDecoration extends MoreLoadingDecoration {
    public static final String TAG = "MyOrderDecoration";
    /**
     * In dp; multiplied by getDensity to get pixels, for example 10 at density 2.0 gives 20 px
     * after rounding.
     */
    private int gap = 10;

    public MyOrderDecoration(Context context, OnLoadingMore onLoadingMore) {
        super(context, onLoadingMore);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The super offsets come first; for title rows their top value is then replaced.
        super.getItemOffsets(outRect, view, parent, state);
        // This can be NO_POSITION, which is checked below before it reaches getItemViewType.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Type 0 is an order's title row, so each order starts after a gap.
        if (position != RecyclerView.NO_POSITION && parent.getAdapter().getItemViewType(position) == 0) {
            outRect.top = Math.round(gap * getDensity());
        }
    }
}
