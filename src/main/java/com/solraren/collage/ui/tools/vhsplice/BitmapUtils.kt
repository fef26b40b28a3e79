package com.solraren.collage.ui.tools.vhsplice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imaging.ImageTintUtil
import kotlin.math.max

/**
 * Decoding of the splice list's pictures.
 */
object BitmapUtils {

    /**
     * Decodes [path] down-sampled for a view of [reqWidth] x [reqHeight] px and turned upright by
     * its EXIF orientation. [crop] centre-crops the result to the view's ratio; otherwise the
     * whole picture is kept. Returns null when the file cannot be decoded.
     */
    @JvmStatic
    fun getBitmapByView2(path: String, reqWidth: Int, reqHeight: Int, crop: Boolean, context: Context): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val degrees = ImageTintUtil.exifDegrees(path)
        val srcW = if (degrees % 180 == 0) bounds.outWidth else bounds.outHeight
        val srcH = if (degrees % 180 == 0) bounds.outHeight else bounds.outWidth
        // Without a measured view the screen width stands in for both sides.
        val screen = context.resources.displayMetrics.widthPixels
        val w = if (reqWidth > 0) reqWidth else screen
        val h = if (reqHeight > 0) reqHeight else screen
        var sample = 1
        while (srcW / (sample * 2) >= w && srcH / (sample * 2) >= h) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = BitmapFactory.decodeFile(path, options) ?: return null
        val bitmap = ImageTintUtil.rotateBitmap(decoded, degrees, 0f)
        if (bitmap !== decoded) decoded.recycle()
        if (!crop) return bitmap
        val scale = max(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
        val cropW = (w / scale).toInt().coerceIn(1, bitmap.width)
        val cropH = (h / scale).toInt().coerceIn(1, bitmap.height)
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - cropW) / 2, (bitmap.height - cropH) / 2, cropW, cropH)
        if (cropped !== bitmap) bitmap.recycle()
        return cropped
    }
}
