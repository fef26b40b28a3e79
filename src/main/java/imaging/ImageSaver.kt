package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem

/**
 * Web capture helpers: the app-name watermark drawn on free users' captures, and saving the
 * captured bitmap (through ImageTintUtil) into the given item.
 */
object ImageSaver {
    fun drawWatermark(context: Context, canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(128, 128, 128, 128)
            textSize = 18f * context.resources.displayMetrics.density
            textAlign = Paint.Align.RIGHT
        }
        val margin = 12f * context.resources.displayMetrics.density
        canvas.drawText(context.getString(R.string.app_name), canvas.width - margin, canvas.height - margin, paint)
    }

    fun saveBitmap(bitmap: Bitmap, photo: PhotoItem): Boolean = ImageTintUtil.saveBitmap(bitmap, photo, "jpg")
}
