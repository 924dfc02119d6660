/*
 * ViewPager adapter that shows one full-size ImageView per URL in imageList. Views are created
 * lazily in instantiateItem and cached by position, so returning to a page reuses its view instead
 * of loading the image again. destroyItem only detaches the view from the container and keeps it
 * in the cache.
 */
package com.bm.farmer.controller.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.base.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SingleImageViewPagerAdapter extends PagerAdapter {
    public static final String TAG = "RecommendImagePagerAdapter";
    private List<String> imageList;
    /**
     * Caches page views by position. Entries are never removed, so it grows to at most one view
     * per image.
     */
    private SparseArray<View> sparseArray = new SparseArray<>();

    /**
     * Leaves imageList null, so getCount reports zero pages.
     */
    public SingleImageViewPagerAdapter() {
    }

    public SingleImageViewPagerAdapter(List<String> imageList) {
        this.imageList = imageList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A position with no cached view is simply ignored.
        View itemView = sparseArray.get(position);
        if (itemView != null) {
            container.removeView(itemView);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = sparseArray.get(position);
        // Only the first visit to a position builds the view and starts the image load.
        if (itemView == null) {
            ImageView imageView = new ImageView(container.getContext());
            // The grey background shows until the image arrives.
            imageView.setBackgroundColor(Color.parseColor("#b1b1b1"));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.getInstance().displayImage(
                    imageList.get(position),
                    imageView,
                    ImageLoaderUtils.getImageOptions(-1)
            );
            itemView = imageView;
            sparseArray.put(position, itemView);
        }
        container.addView(itemView);
        return itemView;
    }
}
