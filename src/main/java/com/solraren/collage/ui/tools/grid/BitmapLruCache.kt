/*
 * LRU cache of bitmaps keyed by string; each entry counts as its size in kilobytes, so maxSize is
 * a kilobyte budget.
 */
package com.solraren.collage.ui.tools.grid

import android.graphics.Bitmap
import android.util.LruCache

/**
 * 图片缓存管理类
 */
class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        return bitmap.byteCount / 1024
    }
}
