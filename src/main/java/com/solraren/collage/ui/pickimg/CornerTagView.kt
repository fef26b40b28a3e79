/*
 * Draws a text view as a corner tag. onDraw fills the upper-right triangle of the view's bounds
 * with a solid color. It then draws the view's own text rotated 45 degrees about the center and
 * nudged toward that corner. The path and paint are built once and reused on every draw.
 */
package com.solraren.collage.ui.pickimg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import kotlin.math.sqrt

class CornerTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = ContextCompat.getColor(context, R.color.color_FFE418) }
    private val path = Path()

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // A zero-size view has no triangle to fill, so only the plain text is drawn.
        if (w <= 0f || h <= 0f) {
            super.onDraw(canvas)
            return
        }

        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w, h)
        path.close()
        canvas.drawPath(path, paint)

        val save = canvas.save()
        canvas.rotate(45f, w / 2f, h / 2f)
        // The translate comes after the rotate, so it moves along the rotated axes and shifts the
        // text up and to the right toward the filled corner; for example, h = 30 gives an offset
        // of about 7.07 px.
        canvas.translate(0f, -h / (3f * sqrt(2f)))
        try {
            super.onDraw(canvas)
        } finally {
            // restoreToCount undoes the rotate and translate even if the text draw throws, so
            // later drawing on this canvas is not left rotated.
            canvas.restoreToCount(save)
        }
    }

}
