/*
 * Waits for the template view, picks a scale from the target size and the view's bgRect, and draws
 * the view, shifted by bgRect's corner, into a new w × h ARGB_8888 bitmap with renderScale raised.
 * It resets renderScale to 1 even if drawing throws, then hands the bitmap to resB.
 */
package com.solraren.collage.ui.tools.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import com.solraren.collage.util.ProgressAlertDialog

/**
 * 按目标宽高把模板视图渲染成位图并回调 [resB]，完成后关闭 [loading]。
 */
internal suspend fun renderPhotoView(
    activity: LayoutActivity,
    w: Int,
    h: Int,
    resB: (Bitmap) -> Unit,
    loading: ProgressAlertDialog?,
) {
    activity.binding.layoutTemplateView.awaitRenderReady()
    val tw = activity.binding.layoutTemplateView.width.takeIf { it > 0 } ?: w
    val brc = activity.binding.layoutTemplateView.bgRect
    // A bgRect of 360 × 480 with a 1080 × 1440 target gives 3 both ways. With a bgRect of 360 ×
    // 400 the scale is max(3, 3.6) = 3.6, so the bitmap is filled and width beyond 1080 falls
    // outside. Without a usable bgRect the scale is w over the view width, or 1 when that width is
    // 0.
    val scale = if (brc != null && brc.width() > 0f && brc.height() > 0f) {
        maxOf(w / brc.width(), h / brc.height())
    } else {
        (w / tw.toFloat())
    }
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    activity.binding.layoutTemplateView.apply {
        try {
            renderScale = scale
            awaitRenderReady()
            val save = canvas.save()
            canvas.scale(scale, scale, 0f, 0f)
            try {
                if (brc != null) {
                    canvas.translate(-brc.left, -brc.top)
                }
                draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        } finally {
            renderScale = 1f
        }
    }
    resB.invoke(bitmap)
    loading?.dismiss()
}
