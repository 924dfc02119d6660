/*
 * Initialises the shared image loader once when the application starts, before any screen asks it
 * for a picture.
 */
package com.bm.base;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * 应用基类：初始化图片加载器
 */
public class BaseApplication extends Application {
    public static final String TAG = "BaseApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Three threads, one cached size per picture in memory, MD5 disk file names, and LIFO so
        // the newest request loads first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Must run before any displayImage call, because the loader refuses to work until it has
        // been given a configuration.
        ImageLoader.getInstance().init(config);
    }
}
