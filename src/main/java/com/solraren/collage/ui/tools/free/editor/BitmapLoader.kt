package com.solraren.collage.ui.tools.free.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.util.SystemUtil
import imaging.ImageTintUtil

/**
 * Decodes the pictures the tools work on. [decodeBitmap]/[loadBitmap] give the bitmap as stored
 * (the callers rotate by PhotoItem.orientation themselves), [load] turns it upright too; [options]
 * keeps the decoded outWidth/outHeight for the caller.
 */
object BitmapLoader {

    /**
     * Decodes [path] (a file path or a content:// uri) with [options]. When [photoItem] has no
     * size yet, the decoded size is written into it. Returns null when the file cannot be read or
     * memory runs out.
     */
    @JvmStatic
    @JvmOverloads
    fun decodeBitmap(
        path: String?,
        options: BitmapFactory.Options = BitmapFactory.Options(),
        photoItem: PhotoItem? = null
    ): Bitmap? {
        if (path.isNullOrEmpty()) return null
        options.inJustDecodeBounds = false
        val bitmap = try {
            if (path.startsWith("content://")) {
                SystemUtil.app.contentResolver.openInputStream(Uri.parse(path))?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        } catch (e: OutOfMemoryError) {
            null
        } catch (e: Exception) {
            null
        } ?: return null
        if (photoItem != null && (photoItem.width <= 0 || photoItem.height <= 0)) {
            photoItem.width = options.outWidth.toLong()
            photoItem.height = options.outHeight.toLong()
        }
        return bitmap
    }

    /** Same as [decodeBitmap]. */
    @JvmStatic
    @JvmOverloads
    fun loadBitmap(
        path: String?,
        options: BitmapFactory.Options = BitmapFactory.Options(),
        photoItem: PhotoItem? = null
    ): Bitmap? = decodeBitmap(path, options, photoItem)

    /** [decodeBitmap], then turned upright by [fixOrientation]. */
    @JvmStatic
    @JvmOverloads
    fun load(
        path: String?,
        options: BitmapFactory.Options = BitmapFactory.Options(),
        photoItem: PhotoItem? = null
    ): Bitmap? = decodeBitmap(path, options, photoItem)?.let { fixOrientation(it, photoItem, path) }

    /**
     * Turns [bitmap] upright: by [photoItem]'s orientation in degrees when it has one, else by
     * the EXIF orientation of the file at [path]. Returns [bitmap] itself when nothing turns.
     */
    @JvmStatic
    fun fixOrientation(bitmap: Bitmap, photoItem: PhotoItem?, path: String?): Bitmap {
        val degrees = photoItem?.orientation?.takeIf { it != 0 } ?: ImageTintUtil.exifDegrees(path)
        val rotated = ImageTintUtil.rotateBitmap(bitmap, degrees, 0f)
        if (rotated !== bitmap) bitmap.recycle()
        return rotated
    }
}
