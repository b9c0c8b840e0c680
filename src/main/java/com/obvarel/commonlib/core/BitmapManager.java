/*
 * Keeps bitmaps in one process-wide LRU memory cache keyed by string. Callers that pass a positive
 * width and height get a key that includes the size, so one source can be cached at several sizes.
 * Recycled bitmaps are refused on put and treated as misses on get.
 */
package com.obvarel.commonlib.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

public class BitmapManager {

    public static BitmapManager getInstance() {
        return instance;
    }

    private BitmapManager() {
        // 缓存大小为单个APP最大可用内存（KB）的 1/16
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Capacity is in KB to match sizeOf; a 256 MB heap gives 262144 KB, so the cache holds
        // about 16384 KB.
        int cacheSize = maxMemory / 16;
        mBitmapCached = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed by bitmap size in KB, so eviction follows pixel memory, not
                // entry count.
                return value.getByteCount() / 1024;
            }
        };
    }

    private final LruCache<String, Bitmap> mBitmapCached;

    private static final BitmapManager instance = new BitmapManager();

    public void addBitmapCached(String key, Bitmap bitmap) {
        addBitmapCached(key, bitmap, 0, 0);
    }

    public void addBitmapCached(String key, Bitmap bitmap, int width, int height) {
        if (TextUtils.isEmpty(key) || bitmap == null || bitmap.isRecycled()) {
            return;
        }

        String newKey = key;
        // Both dimensions must be positive to use a sized key, so put and get must pass the same
        // sizes to reach the same entry.
        if (width > 0 && height > 0) {
            newKey = getCachedKey(key, width, height);
        }
        mBitmapCached.put(newKey, bitmap);
    }

    public Bitmap getBitmapCached(String key, int width, int height) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String newKey = key;
        if (width > 0 && height > 0) {
            newKey = getCachedKey(key, width, height);
        }

        Bitmap bitmap = mBitmapCached.get(newKey);
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        return bitmap;
    }

    public Bitmap getBitmapCached(String key) {
        return getBitmapCached(key, 0, 0);
    }

    /**
     * For example, "a.png" at 100x50 becomes "a.png&w=100&h=50".
     */
    private String getCachedKey(String key, int width, int height) {
        return key + "&w=" + width + "&h=" + height;
    }

}
