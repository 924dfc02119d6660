/*
 * Applies the same grid spacing as the plain grid decoration on top of MoreLoadingDecoration. The
 * superclass's getItemOffsets runs first. Then the rect is overwritten with a top of twice the
 * gap, side offsets that depend on the column, and, only in the last row, extra bottom space added
 * to the superclass's bottom. The parent must use a GridLayoutManager.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TransparentGridMoreDecoration extends MoreLoadingDecoration {
    public static final String TAG = "TransparentGridMoreDecoration";
    private int gap;
    private int bottomHeight=50;

    /**
     * The bottom height defaults to 50dp, and both values become pixels in the next constructor.
     */
    public TransparentGridMoreDecoration(Context context,OnLoadingMore onLoadingMore,int gap) {
        this(context,onLoadingMore,gap,50);
    }
    public TransparentGridMoreDecoration(Context context,OnLoadingMore onLoadingMore,int gap,int bottomHeight) {
        super(context, onLoadingMore);
        this.gap = Math.round(context.getResources().getDisplayMetrics().density*gap);
        this.bottomHeight=Math.round(context.getResources().getDisplayMetrics().density*bottomHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass runs first so its bottom value can be added in the last row. Its left,
        // top and right values are replaced by the set call at the end.
        super.getItemOffsets(outRect, view, parent, state);
        int top = Math.round(gap * 2);
        int left = 0;
        int right = 0;
        int bottom = 0;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

        // Column 0 gets a doubled left gap and column 1 a doubled right gap. Any other column gets
        // a single gap on each side.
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
        // Items divided by span, rounded up, gives the rows: 5 items in 2 columns make 3 rows.
        int count=parent.getAdapter().getItemCount()/gridLayoutManager.getSpanCount();
        if(parent.getAdapter().getItemCount()%gridLayoutManager.getSpanCount()!=0){
            count++;
        }
        // Position 4 gives (4+1)/2=2 with remainder 1, so row 3, which is the last row.
        int position=(layoutParams.getViewAdapterPosition()+1)/gridLayoutManager.getSpanCount();
        if((layoutParams.getViewAdapterPosition()+1)%gridLayoutManager.getSpanCount()!=0){
            position++;
        }
        if(count==position){
            bottom=bottomHeight+outRect.bottom;
        }
            outRect.set(left, top, right, bottom);
    }
}
