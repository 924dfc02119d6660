/*
 * Deletes everything inside the app's internal and external cache directories, depth first, while
 * leaving the two directories themselves in place.
 */
package com.bm.farmer.view.wight;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {
    public static final String TAG = "DataCleanManager";

    /**
     * Empties the app's internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A missing external cache, or a plain file, gives null here and ends that branch.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            // Children go first because File.delete removes a directory only when it is empty; a
            // failed delete is ignored.
            deleteContents(file);
            file.delete();
        }
    }
}
