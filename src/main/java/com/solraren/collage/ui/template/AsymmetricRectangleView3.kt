/*
 * A view that shows a bitmap clipped to its own rectangle and lets the user pan and pinch-zoom it
 * while it is chosen. When the size becomes positive, onSizeChanged builds the clip path, notifies
 * the listener and starts reloadView, which scales sourceBitmap on an IO coroutine and hands the
 * result to onDraw through displayBitmap on the main thread. Touch handling shares imageMatrix,
 * scale and the focus point with ScaleListener. Panning edits the matrix translation, while every
 * zoom step rebuilds the matrix with setScale and so drops any earlier pan.
 */
package com.solraren.collage.ui.template

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import com.solraren.component.LogUtils
import com.solraren.component.util.ImageUtil
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsymmetricRectangleView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Cached by onSizeChanged; drag clamping and bitmap scaling read these instead of width and
     * height.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f
    var sourceBitmap: Bitmap? = null
    private var clipPath: Path? = null
    private var displayBitmap: Bitmap? = null
    /**
     * Pinch focus recorded once in onScaleBegin and reused by every scale step and by the
     * snap-back animation.
     */
    private var focusX = 0f
    private var focusY = 0f
    /**
     * Last pointer position used by dragImage, which measures each move from here and then
     * overwrites it.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchActive = false
    val imageMatrix = Matrix()
    private val viewRect = RectF()
    /**
     * Zoom factor kept apart from the matrix, clamped by ScaleListener to between 0.5 and 4.
     */
    private var scale = 1f
    var listener: TapListener? = null

    // 单击的回调时间
    private val clickTimeout = 100
    private var lastTouchTime = 0L
    private var swapDragMode = false
    /**
     * Down point used only for the touch-slop test that fires onChosenMoveListener.
     */
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var chooseState = false

    /**
     * 选中后拖动的回调
     */
    var onChosenMoveListener: (() -> Unit)? = null


    private val mPicPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 5f
            color = Color.WHITE
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    private val scaleDetector = WeakReference(context).get()?.let {
        ScaleGestureDetector(it, ScaleListener())
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    fun setSwapDragMode(enable: Boolean) {
        swapDragMode = enable
    }

    /**
     * 设置选中状态
     */
    fun setChooseState(choose: Boolean) {
        this.chooseState = choose
    }

    /**
     * Pans the matrix by the pointer delta, keeping translation between min(0, view size − scaled
     * bitmap size) and 0 on each axis. For example, a 500 px wide view with a 400 px bitmap at
     * scale 1.5 gives minTX −100; from tx −20, a move of −120 is clamped to −100, so the matrix
     * moves by −80. A move of +50 instead gives 30, which is above 0, so the matrix moves by +20
     * back to 0. A bitmap narrower than the view is held at 0.
     */
    private fun dragImage(touchX: Float, touchY: Float) {
        if (!chooseState) return
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val dx = touchX - touchStartX
        val dy = touchY - touchStartY
        val bitmap = displayBitmap ?: return
        val scaledBitmapWidth = bitmap.width * scale
        val scaledBitmapHeight = bitmap.height * scale
        val minTX = min(0f, viewWidth - scaledBitmapWidth)
        val minTY = min(0f, viewHeight - scaledBitmapHeight)
        val newTX = (values[Matrix.MTRANS_X] + dx).coerceAtLeast(minTX)
        val newTY = (values[Matrix.MTRANS_Y] + dy).coerceAtLeast(minTY)
        imageMatrix.postTranslate(
            when {
                newTX < minTX -> minTX - values[Matrix.MTRANS_X]
                newTX > 0f -> -values[Matrix.MTRANS_X]
                else -> newTX - values[Matrix.MTRANS_X]
            }, 0f
        )
        imageMatrix.postTranslate(
            0f, when {
                newTY < minTY -> minTY - values[Matrix.MTRANS_Y]
                newTY > 0f -> -values[Matrix.MTRANS_Y]
                else -> newTY - values[Matrix.MTRANS_Y]
            }
        )
        touchStartX = touchX
        touchStartY = touchY
    }

    private fun reloadView() {
        // Scaling runs off the main thread; displayBitmap is only assigned on Main because onDraw
        // reads it there.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val bmp = sourceBitmap ?: return@launch
                // Returns early when the bitmap is recycled or either size is zero, leaving the
                // current image in place.
                if (bmp.isRecycled || viewWidth <= 0f || viewHeight <= 0f) return@launch
                if (bmp.width <= 0 || bmp.height <= 0) return@launch
                val scaled = ImageUtil.scaleBitmap(viewWidth, bmp, viewHeight, 0f)
                withContext(Dispatchers.Main) {
                    displayBitmap = scaled
                    invalidate()
                }
            } catch (e: Exception) {
                LogUtils.d("bayes_log", e.message)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until onSizeChanged has made a clip path, and an empty path hides
        // everything.
        clipPath?.let { clip ->
            canvas.clipPath(clip)
            displayBitmap?.let { bmp ->
                canvas.save()
                canvas.drawBitmap(bmp, imageMatrix, mPicPaint)
                canvas.restore()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        viewWidth = viewRect.width()
        viewHeight = viewRect.height()

        // A new path is made on every resize, so the clip always matches the current bounds.
        clipPath = Path()
        if (viewWidth > 0 && viewHeight > 0) {
            clipPath?.apply {
                moveTo(0f, 0f)
                lineTo(viewWidth, 0f)
                lineTo(viewWidth, viewHeight)
                lineTo(0f, viewRect.height())
                lineTo(0f, 0f)
            }
        }
        // onSizeReady and the reload only happen once both sides are positive.
        if (viewWidth > 0 && viewHeight > 0) {
            listener?.onSizeReady()
            reloadView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false means this view gets no more events from the gesture, so the parent
        // container handles the swap drag.
        if (swapDragMode) {
            // 交换拖拽时交给父容器处理
            parent.requestDisallowInterceptTouchEvent(false)
            return false
        }

        // While chosen, the parent may not intercept, so pans are not taken by a scrolling
        // container; every event also goes to the scale detector.
        if (chooseState) {
            parent.requestDisallowInterceptTouchEvent(true)
            scaleDetector?.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                touchStartX = event.x
                touchStartY = event.y
                touchActive = true
                downX = event.x
                downY = event.y
                moved = false
                return true
            }

            // A second finger stops panning for the rest of the gesture, because only ACTION_DOWN
            // sets touchActive again.
            MotionEvent.ACTION_POINTER_DOWN -> {
                touchActive = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1 && touchActive) {
                    // Fires at most once per gesture, once the pointer has left the touch slop on
                    // either axis since the down.
                    if (chooseState && !moved && onChosenMoveListener != null) {
                        val slop = ViewConfiguration.get(context).scaledTouchSlop
                        val dx = abs(event.x - downX)
                        val dy = abs(event.y - downY)
                        if (dx > slop || dy > slop) {
                            moved = true
                            onChosenMoveListener?.invoke()
                        }
                    }
                    dragImage(event.x, event.y)
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                touchActive = false
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    val clickTime = System.currentTimeMillis() - lastTouchTime
                    var targetScale = scale

                    // Only a zoom below 1 is animated, back to 1 over 300 ms around the last pinch
                    // focus. Because setScale replaces the matrix, this also clears any pan
                    // offset.
                    if (scale < 1f) {
                        targetScale = 1f
                    }
                    if (scale < targetScale) {
                        ValueAnimator.ofFloat(scale, targetScale).apply {
                            duration = 300
                            addUpdateListener { animation ->
                                scale = animation.animatedValue as Float
                                imageMatrix.setScale(scale, scale, focusX, focusY)
                                invalidate()
                            }
                            start()
                        }
                    }

                    // 判定为单击事件
                    if (clickTime < clickTimeout) {
                        val clickX = event.x
                        val clickY = event.y
                        try {
                            listener?.onTap()
                        } catch (e: java.lang.Exception) {
                            LogUtils.d("bayes_log", e.message)
                        }
                    }
                }
            }
        }
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each step multiplies the factor and then clamps it: 3.5 × 1.2 = 4.2 becomes 4.0.
            scale *= detector.scaleFactor
            scale = when {
                scale < 0.5f -> 0.5f
                scale > 4.0f -> 4.0f
                else -> scale
            }

            imageMatrix.setScale(scale, scale, focusX, focusY)
            invalidate()
            return true
        }

        /**
         * Returning true lets the pinch go ahead, and its focus stays fixed for every onScale call
         * in it.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            focusX = detector.focusX
            focusY = detector.focusY
            return true
        }
    }
}
