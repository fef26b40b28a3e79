/*
 * Strokes up to two outlines over the puzzle: the chosen-piece path with a 25px stroke in the
 * accent color, and the swap path with a 12px stroke in a fixed color. Callers assign either path
 * and invalidate the drawable, and a null path is simply skipped. Alpha and color filter requests
 * are ignored, and the drawable always reports itself as translucent.
 */
package com.solraren.collage.ui.tools.template.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.graphics.withSave
import app.io.AppHelper
import com.solraren.collage.R

class TemplateFrameDrawable : Drawable() {
    var choosePath: Path? = null
    var swapPath: Path? = null

    /**
     * Both paints are built lazily on the first draw that needs them.
     */
    private val choosePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 25F
            color = AppHelper.getColor(R.color.colorAccent)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    private val swapPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 12F
            color = Color.parseColor("#FF5FA2")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    override fun draw(canvas: Canvas) {
        choosePath?.let {
            val paint = choosePaint
            canvas.withSave {
                // Clipping to the path before stroking keeps only the inner half of the centred
                // stroke, so about 12.5px of border shows inside the shape and nothing spills onto
                // neighbouring pieces.
                clipPath(it)
                drawPath(it, paint)
            }
        }
        swapPath?.let {
            val paint = swapPaint
            canvas.withSave {
                // The same clipping leaves about 6px of the 12px swap stroke visible inside the
                // path.
                clipPath(it)
                drawPath(it, paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
