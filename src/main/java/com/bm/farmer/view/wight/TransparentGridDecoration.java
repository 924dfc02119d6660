/*
 * Spaces the items of a RecyclerView that uses a GridLayoutManager; any other layout manager makes
 * the cast fail. The constructor converts the gap and the bottom height from dp to pixels once.
 * getItemOffsets gives each item a top of twice the gap, side offsets that depend on its column,
 * and extra bottom space only in the last row.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TransparentGridDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "TransparentGridDecoration";
    private int gap;
    /**
     * This default is replaced in the constructor by a pixel value.
     */
    private int bottomHeight=50;

    /**
     * The bottom height defaults to 50dp.
     */
    public TransparentGridDecoration(Context context,int gap) {
        this(context,gap,50);
    }
    public TransparentGridDecoration(Context context,int gap,int bottomHeight) {
        this.gap = Math.round(context.getResources().getDisplayMetrics().density*gap);
        this.bottomHeight=Math.round(context.getResources().getDisplayMetrics().density*bottomHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int top = Math.round(gap * 2);
        int left = 0;
        int right = 0;
        int bottom = 0;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The column is the position modulo the span count. With span 2 and a gap of 8, column 0
        // gets 16 left and 8 right, and column 1 gets 8 left and 16 right, so the outer edges and
        // the middle gap are all 16 px.
        switch (layoutParams.getViewAdapterPosition() % gridLayoutManager.getSpanCount())
        {
            case 0:
                left = Math.round(gap * 2);
                right = Math.round(gap);
                break;
            case 1:
                left = Math.round(gap);
                right = Math.round(gap * 2);
                break;
            default:
                left = Math.round(gap);
                right = Math.round(gap);
                break;
        }
        // The row count is items divided by span, rounded up: 7 items in 2 columns make 4 rows.
        int count=parent.getAdapter().getItemCount()/gridLayoutManager.getSpanCount();
        if(parent.getAdapter().getItemCount()%gridLayoutManager.getSpanCount()!=0){
            count++;
        }
        // This is the item's 1-based row. Position 6 gives (6+1)/2=3 with remainder 1, so row 4,
        // which equals the row count, and the item gets the bottom space.
        int position=(layoutParams.getViewAdapterPosition()+1)/gridLayoutManager.getSpanCount();
        if((layoutParams.getViewAdapterPosition()+1)%gridLayoutManager.getSpanCount()!=0){
            position++;
        }
        if(count==position){
            // bottomHeight is added to whatever bottom value the rect holds on entry.
            bottom=bottomHeight+outRect.bottom;
        }
        outRect.set(left, top, right, bottom);
    }
}
