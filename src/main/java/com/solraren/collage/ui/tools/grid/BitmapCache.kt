/*
 * Wraps a BitmapLruCache so grid photos decoded once can be reused by path.
 */
package com.solraren.collage.ui.tools.grid

import android.graphics.Bitmap

/**
 * Bitmap 带内存缓存
 */
class BitmapCache {

    private val cache: BitmapLruCache

    init {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Values are in kilobytes: a 262144 KB heap limit gives a cache size of 32768.
        val cacheSize = maxMemory / 8
        cache = BitmapLruCache(cacheSize)
    }

    /**
     * 根据路径get带内存缓存
     */
    fun get(key: String): Bitmap? {
        return cache.get(key) as Bitmap?
    }

    /**
     * 根据路径put带内存缓存
     */
    fun put(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
