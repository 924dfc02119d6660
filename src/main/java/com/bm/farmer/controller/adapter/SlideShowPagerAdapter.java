package com.bm.farmer.controller.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Endless slideshow pages: the count is huge and each position shows picture position % size.
 */
public class SlideShowPagerAdapter extends PagerAdapter {
    public static final String TAG = "SlideShowPagerAdapter";
    private List<ImageView> imageViewList;

    public SlideShowPagerAdapter(List<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position % imageViewList.size());
        // With few pictures one view can be asked for at two positions: move it.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view may already show at another position; instantiateItem moves it when needed.
    }
}
