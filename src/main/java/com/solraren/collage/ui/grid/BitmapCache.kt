/*
 * Wraps a BitmapLruCache of bitmaps keyed by string, sized from the VM heap limit. Example: a 256
 * MB limit gives 262144 KB, so the size is 32768.
 */
package com.solraren.collage.ui.grid

import android.graphics.Bitmap

class BitmapCache {
    //先初始化LruCache，指定缓存大小
    private val cache = BitmapLruCache(getCacheSize())

    //通过key获取value
    fun getBitmap(key: String): Bitmap? {
        // Returns null when nothing is stored under the key.
        return cache[key]
    }

    //将K-V类型存入内存缓存
    fun putBitmap(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }

    //获取缓存空间
    private fun getCacheSize(): Int {
        //获取虚拟机可用的最大内存，单位是KB
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        //缓存大小为最大内存的1/8
        return maxMemory / 8
    }
}
