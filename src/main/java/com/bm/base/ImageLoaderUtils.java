package com.bm.base;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片显示参数
 */
public class ImageLoaderUtils {
    public static final String TAG = "ImageLoaderUtils";

    /**
     * defaultImage is the drawable shown while loading, for an empty url and on failure; -1 for none.
     */
    public static DisplayImageOptions getImageOptions(int defaultImage) {
        return builder(defaultImage).build();
    }

    /**
     * The same, with the picture drawn with rounded corners of the given radius in pixels.
     */
    public static DisplayImageOptions getImageOptions(int defaultImage, float cornerRadius) {
        return builder(defaultImage).displayer(new RoundedBitmapDisplayer(Math.round(cornerRadius))).build();
    }

    private static DisplayImageOptions.Builder builder(int defaultImage) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
        if (defaultImage != -1) {
            builder.showImageOnLoading(defaultImage).showImageForEmptyUri(defaultImage).showImageOnFail(defaultImage);
        }
        return builder;
    }
}
