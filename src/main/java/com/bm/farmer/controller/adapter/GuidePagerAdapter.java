/*
 * Pages through three full-screen guide images. Each page is a plain View built once and cached by
 * position, so returning to a page reuses it instead of building it again. Tapping the last page
 * opens the main screen and finishes the guide activity.
 */
package com.bm.farmer.controller.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bm.farmer.MainActivity;
import com.bm.farmer.R;

public class GuidePagerAdapter extends PagerAdapter {
    public static final String TAG = "GuidePagerAdapter";
    /**
     * destroyItem only detaches views from the container, so every page built stays cached for the
     * adapter's life.
     */
    private SparseArray<View> sparseArray = new SparseArray<>();
    private int[] images = {R.drawable.page1, R.drawable.page2, R.drawable.page3};
    private Activity activity;

    public GuidePagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A position not yet built has no cached view and is skipped.
        View itemView = sparseArray.get(position);
        if (itemView != null) {
            container.removeView(itemView);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = sparseArray.get(position);
        if (itemView == null) {
            itemView = new View(container.getContext());
            itemView.setBackgroundResource(images[position]);
            sparseArray.put(position, itemView);

            // Position 2 is the last of the three images; if the images array changes length, this
            // index must change with it.
            if (position == 2)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // Finishing the guide keeps Back from returning to it.
                        activity.finish();
                    }
                });

        }
        container.addView(itemView);
        return itemView;
    }
}
