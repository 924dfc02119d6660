/*
 * Static wrapper around Universal Image Loader. init configures the shared ImageLoader singleton
 * and prepares display options, and the displayImage and getBitmap overloads then load images with
 * them. init must run first, because every other method reads the static fields it sets and relies
 * on the singleton it initializes. There are two option sets: a fixed one for plain loads, and a
 * reusable builder whose displayer is replaced per call for custom or rounded displays.
 */
package com.bm.farmer.controller.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class SecondHandDetailsImageLoader {
    private static Context applicationContext;
    /**
     * Built once in init and shared by the plain display, the listener variant and getBitmap.
     */
    private static DisplayImageOptions options;
    /**
     * Shared builder. Each displayer overload sets its displayer and builds a fresh options
     * object, so the last displayer set stays on the builder until another call replaces it.
     */
    private static DisplayImageOptions.Builder builder;

    public static void init(Context applicationContext) {
        // Configures a pool of three loading threads and a single cached size per image in memory.
        // Disk cache file names are MD5 hashes, and LIFO ordering makes the most recently
        // requested image load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.
                        Builder(applicationContext).
                        threadPoolSize(3). // 线程池内加载的数量
                        denyCacheImageMultipleSizesInMemory().
                        diskCacheFileNameGenerator(new Md5FileNameGenerator()).
                        tasksProcessingOrder(QueueProcessingType.LIFO).
                        writeDebugLogs().  // Remove for release app
                build();
        // Initialize ImageLoader with configuration. 建议在application中执行
        ImageLoader.getInstance().init(config);
        options = new DisplayImageOptions.Builder().
                cacheInMemory(true).
                cacheOnDisk(true).
                considerExifParams(true).
                build();
        builder = new DisplayImageOptions.Builder().
                cacheInMemory(true).
                cacheOnDisk(true).
                considerExifParams(true);
        // Stored so the rounded-corner overload can read the screen density later.
        SecondHandDetailsImageLoader.applicationContext = applicationContext;
    }

    public static void displayImage(String imageURL, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imageURL, imageView, options);
    }

    public static void displayImage(String imageURL, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(imageURL, imageView, options, listener);
    }

    public static void displayImage(String imageURL, ImageView imageView, BitmapDisplayer displayer) {
        builder.displayer(displayer);
        ImageLoader.getInstance().displayImage(imageURL, imageView, builder.build());
    }

    /**
     * cornerRadiusPixels is scaled by display density and rounded, e.g. 4 on a density-2.0 screen
     * gives an 8-pixel radius.
     */
    public static void displayImage(String imageURL, ImageView imageView, int cornerRadiusPixels) {
        BitmapDisplayer displayer = new RoundedBitmapDisplayer(
                Math.round(applicationContext.getResources().getDisplayMetrics().density * cornerRadiusPixels));
        builder.displayer(displayer);
        ImageLoader.getInstance().displayImage(imageURL, imageView, builder.build());
    }

    /**
     * Loads the bitmap without a target view, so the result arrives only through the listener
     * callbacks.
     */
    public static void getBitmap(String imageURL, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(imageURL, options, listener);
    }
}
