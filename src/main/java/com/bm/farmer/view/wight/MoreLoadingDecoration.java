/*
 * Adds load-more to a RecyclerView as an item decoration. getItemOffsets reserves bottom space
 * under the last two items, and onDrawOver draws the loading text under the last item once it is
 * visible and the list holds more items than on-screen children. It then posts one handler message
 * whose handling calls OnLoadingMore outside of drawing. isLoading keeps further draws from
 * posting again until completeLoading runs, and completeLoading(false) switches off both the space
 * and the trigger. setLoading handles a page response by filling or extending the adapter, copying
 * page state back into the request and re-enabling or ending loading.
 */
package com.bm.farmer.view.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bm.farmer.controller.adapter.BaseAdapter;
import com.bm.farmer.model.bean.data.PageDataBean;
import com.bm.farmer.model.bean.request.PageRequest;

import java.util.List;

/**
 * RecyclerView更多
 */
public class MoreLoadingDecoration extends RecyclerView.ItemDecoration implements Handler.Callback {
    public static final String TAG = "MoreLoadingDecoration";
    /**
     * Bound to the looper of the creating thread, so the load callback runs later from the message
     * queue instead of inside onDrawOver.
     */
    private Handler handler = new Handler(this);
    private boolean isLoading = false;//是否加载中
    /**
     * Starts in dp and is scaled to pixels in the constructor: 40 at density 3 becomes 120 px.
     */
    private int bottomHeight = 40;//加载时的高度
    private Drawable drawable;
    private OnLoadingMore onLoadingMore;
    private float density;
    private boolean isReadyRefresh = true;//是否还可以继续加载（服务器返回已是最后一页时不再加载）

    public MoreLoadingDecoration(Context context, OnLoadingMore onLoadingMore) {
        this.onLoadingMore = onLoadingMore;
        drawable = new MoreLoadingDrawable(context);
        density = context.getResources().getDisplayMetrics().density;
        bottomHeight = Math.round(bottomHeight * density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (isReadyRefresh) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Triggers only for the last adapter item, and only when not every item is on
                // screen at once, so a list that fits entirely never loads more.
                if (layoutParams.getViewAdapterPosition() + 1 == state.getItemCount() &&
                        parent.getChildCount() < parent.getAdapter().getItemCount()) {
                    // The text is laid out in an 80-pixel band directly under the last item,
                    // across the list's full left-to-right extent.
                    drawable.setBounds(parent.getLeft(), view.getBottom(), parent.getRight(), view.getBottom() + 80);
                    drawable.draw(c);
                    // Only the first draw that reaches the end posts a request; the flag stays set
                    // until completeLoading is called from a response or error.
                    if (!isLoading) {
                        isLoading = true;
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    public float getDensity() {
        return density;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isReadyRefresh) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Gives the last two items the extra bottom space: with 20 items, positions 18 and 19
            // get it. When loading is switched off no space is reserved.
            if (state.getItemCount() - layoutParams.getViewAdapterPosition() <= 2) {
                outRect.bottom = bottomHeight;
            }
        }
    }

    /**
     * Despite its name, isFinish true keeps load-more enabled and false turns it off; both clear
     * the in-progress flag so the next end-of-list draw can trigger again.
     */
    public void completeLoading(boolean isFinish) {
        isLoading = false;
        isReadyRefresh = isFinish;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Without a listener the message is still consumed, but nothing is loaded and isLoading
        // stays set.
        if (onLoadingMore != null) {
            onLoadingMore.onLoadingMore();
        }
        return true;
    }

    public interface OnLoadingMore {
        void onLoadingMore();
    }

    /**
     * 加载更多
     */
    public static void setLoading(RecyclerView recyclerView,
                                  BaseAdapter baseAdapter,
                                  PageDataBean pageDataBean,
                                  List data,
                                  MoreLoadingDecoration decoration,
                                  PageRequest pageRequest) {
        // Page 1 replaces the list and reattaches the adapter; any later page is appended to the
        // existing list. For example page 2 of 3 appends and keeps loading enabled, while page 3
        // of 3 appends and calls completeLoading(false), which stops further loads.
        if (pageDataBean.getCurrentpage() == 1) {
            baseAdapter.setDataList(data);
            recyclerView.setAdapter(baseAdapter);
        } else {
            baseAdapter.getDataList().addAll(data);
        }
        // Copying the page number and page time back into the shared request is what makes the
        // next load-more send ask for the following page.
        pageRequest.setCurrentpage(pageDataBean.getCurrentpage());
        pageRequest.setPageTime(pageDataBean.getPageTime());
        decoration.completeLoading(pageDataBean.getCurrentpage() >= pageDataBean.getTotalpage() ? false : true);
        baseAdapter.baseNotifyDataSetChanged();
    }
}
