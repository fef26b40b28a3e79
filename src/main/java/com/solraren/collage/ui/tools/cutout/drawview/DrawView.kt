/*
 * Free-hand drawing view. Touch events build a smoothed path. When the finger lifts, the path is
 * stored in an insertion-ordered map with its paint options, and every frame redraws all stored
 * paths plus the stroke in progress. The setters change only the options for strokes not yet
 * finished. drawArea reports the bounding box of finished strokes as fractions of the view size,
 * and bitmap renders everything onto a white background.
 */
package com.solraren.collage.ui.tools.cutout.drawview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

import com.solraren.component.LogUtils
import com.divyanshu.draw.widget.MyPath
import kotlin.math.max
import kotlin.math.min

class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Finished strokes in drawing order, each keyed to the options object in effect when it ended.
     */
    private val paths = LinkedHashMap<MyPath, PaintOptions>()
    private val removedPaths = LinkedHashMap<MyPath, PaintOptions>()
    private val paint = Paint()
    /**
     * The stroke in progress and the options that the setters edit; both are replaced on every
     * finger lift.
     */
    private var currentPath = MyPath()
    private var currentOptions = PaintOptions()
    /**
     * Previous touch point, used as the control point for the next curve segment.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Where the current stroke began, compared on release to detect a tap.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * A single Paint is shared and reconfigured per path in onDraw; the round caps and joins
     * soften stroke ends.
     */
    init {
        paint.color = currentOptions.color
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = currentOptions.strokeWidth
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Later strokes overlay earlier ones; eraser strokes are painted white rather than
        // cleared.
        for ((key, value) in paths) {
            paint.color = if (value.isEraserOn) Color.WHITE else value.color
            paint.strokeWidth = value.strokeWidth
            canvas.drawPath(key, paint)
        }
        // The unfinished stroke is drawn last, so it stays on top.
        paint.color =
            if (currentOptions.isEraserOn) Color.WHITE else currentOptions.color
        paint.strokeWidth = currentOptions.strokeWidth
        canvas.drawPath(currentPath, paint)
    }

    fun setColor(newColor: Int) {
        // Keeps the stored alpha; for example, alpha 128 with red gives 0x80FF0000.
        val alphaColor = ColorUtils.setAlphaComponent(newColor, currentOptions.alpha)
        currentOptions.color = alphaColor
    }

    fun setAlpha(newAlpha: Int) {
        // Converts a percentage to 0..255 using integer math, so 50 becomes 127, then reapplies it
        // to the current color.
        val alpha = (newAlpha * 255 / 100)
        currentOptions.alpha = alpha
        setColor(currentOptions.color)
    }

    fun setStrokeWidth(newStrokeWidth: Float) {
        currentOptions.strokeWidth = newStrokeWidth
    }

    /**
     * Takes the union of each finished path's recorded extents, ignoring the stroke in progress.
     * For example, strokes spanning x 108..540 in a 1080-wide view give left 0.1 and right 0.5.
     */
    val drawArea: AreaPercent
        get() {
            if (paths.isEmpty()) {
                return AreaPercent()
            }
            var areaPercent = AreaPercent()

            // 10000 acts as a start value for the minimum; if it survives the loop, no extent was
            // recorded.
            var left = 10000f
            var top = 10000f
            var right = 0f
            var bottom = 0f

            for (item in paths.entries) {

                val key = item.key
                val value = item.value

                LogUtils.logDebug("bayes_log", "${key.mTop} ${key.mBottom} ${key.mLeft} ${key.mRight}")

                left = min(key.mLeft, left)
                right = max(key.mRight, right)
                top = min(key.mTop, top)
                bottom = max(key.mBottom, bottom)
            }

            if (left == 10000f || top == 10000f){
                return AreaPercent()
            }

            areaPercent.left = left / this.width
            areaPercent.right = right / this.width
            areaPercent.top = top / this.height
            areaPercent.bottom = bottom / this.height

            // Strokes dragged past the view edges would give fractions outside 0..1, so the values
            // are clamped.
            if (areaPercent.left <= 0f){
                areaPercent.left = 0F
            }

            if (areaPercent.right >= 1f){
                areaPercent.right = 1f
            }


            if (areaPercent.top <= 0f){
                areaPercent.top = 0F
            }

            if (areaPercent.bottom >= 1f){
                areaPercent.bottom = 1f
            }

            return areaPercent
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Every event point is recorded, which gives drawArea the extents it needs.
        currentPath.recordArea(x, y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y

                currentPath.reset()
                currentPath.moveTo(x, y)
                lastX = x
                lastY = y
                removedPaths.clear()
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves to the midpoint using the previous point as control, which smooths jagged
                // finger input.
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP -> {
                currentPath.lineTo(lastX, lastY)

                // 防止绘制路径为点
                if (downX == lastX && downY == lastY) {
                    currentPath.lineTo(lastX, lastY + 2)
                    currentPath.lineTo(lastX + 1, lastY + 2)
                    currentPath.lineTo(lastX + 1, lastY)
                }

                // Stores the stroke, then copies the options so that later setter calls leave
                // stored strokes unchanged.
                paths[currentPath] = currentOptions
                currentPath = MyPath()
                currentOptions = PaintOptions(
                    currentOptions.color,
                    currentOptions.strokeWidth,
                    currentOptions.alpha,
                    currentOptions.isEraserOn
                )
            }
        }
        invalidate()

        // Consumes every event so that the whole gesture stays with this view.
        return true
    }


    val bitmap: Bitmap
        get() {
            // A new bitmap sized to the view is made on every access; draw calls onDraw over the
            // white fill.
            val bitmap =
                Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            this.draw(canvas)
            return bitmap
        }
}
