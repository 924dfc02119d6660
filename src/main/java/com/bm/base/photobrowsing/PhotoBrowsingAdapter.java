/*
 * Pages a ViewPager through pictures given as urls. Each page is a new PhotoView filled by the
 * shared image loader and removed when the pager lets the page go. The page the pager marks as
 * current is kept for getPrimaryItem.
 */
package com.bm.base.photobrowsing;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bm.base.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoView;

/**
 * One zoomable PhotoView per picture url; remembers the page on screen.
 */
public class PhotoBrowsingAdapter extends PagerAdapter {
    public static final String TAG = "PhotoBrowsingAdapter";
    /**
     * The page count is this array's length, so it must not be null.
     */
    private String[] picUrlList;
    private Object primaryItem;

    public PhotoBrowsingAdapter(String[] picUrlList) {
        this.picUrlList = picUrlList;
    }

    @Override
    public int getCount() {
        return picUrlList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // No placeholder is set here (-1), so the page stays blank until the picture arrives, and
        // also if loading fails.
        ImageLoader.getInstance().displayImage(picUrlList[position], photoView, ImageLoaderUtils.getImageOptions(-1));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // getPrimaryItem returns null until the pager first calls this.
        primaryItem = object;
    }

    /**
     * The page on screen.
     */
    public Object getPrimaryItem() {
        return primaryItem;
    }
}
