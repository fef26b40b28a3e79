/*
 * Shows a bitmap clipped either to the full view rectangle or to one of two slanted
 * quadrilaterals, and lets the user pan it, pinch-zoom it, double-tap to zoom, long-press to start
 * a drag and single-tap to trigger a callback. The caller sets sourceBitmap. reloadView then
 * builds renderedBitmap on an IO coroutine from the view size and rotateDegrees, and swaps it in
 * on the main thread. onDraw paints that bitmap through imageMatrix. Every gesture path edits the
 * shared scale, focusX/focusY and imageMatrix, and then calls centerImage to clamp the
 * translation. Setting pendingReload defers the first reload until onSizeChanged has supplied real
 * dimensions.
 */
package com.solraren.collage.ui.tools.template.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import com.solraren.collage.R
import com.solraren.collage.ui.tools.template.TemplateCallback
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsymmetricRectangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Read only in init to build the gesture detectors. If the context is gone by then, both
     * detectors stay null and touch events skip them.
     */
    private val weakContext = WeakReference(context)

    // region 属性
    private var shapeType = DEFAULT_SHAPE_TYPE // 图形类型

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null

    // 长按/双击支持
    private var longPressRunnable: Runnable? = null
    /**
     * Distance a finger may drift from the down point before a pending long press is cancelled and
     * a tap counts as moved.
     */
    private val touchSlop by lazy { ViewConfiguration.get(this.context).scaledTouchSlop }
    /**
     * True only after the long-press runnable ran and dragStartListener returned true. While it is
     * set, move events no longer pan.
     */
    var longPressed = false
    /**
     * Set by onDoubleTap and cleared on ACTION_UP, so the single-tap callback is suppressed for a
     * double tap.
     */
    private var doubleTapped = false

    /**
     * Fixed at ACTION_DOWN, unlike lastTouchX/Y which follow every pan step. Slop checks measure
     * against this point.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Backing cache for picPaint, filled on first access.
     */
    private var mPicPaint: Paint? = null
    /**
     * Consumed in onSizeChanged, which calls reloadView once the view has a size and then clears
     * the flag.
     */
    var pendingReload = false
    private var viewWidth = 0f // 视图宽度
    private var viewHeight = 0f // 视图高度
    /**
     * Holds only the latest reload. A new reload or a detach cancels it.
     */
    private var reloadJob: Job? = null
    /**
     * Recycled in onDetachedFromWindow, so the caller must not use this bitmap after the view is
     * detached.
     */
    var sourceBitmap: Bitmap? = null // 原图
    var listener: TemplateCallback? = null // 更新通知
    // /endregion


    var shapePath: Path? = null // 绘制区域

    /**
     * Owned by the view. When a reload replaces it, the old bitmap is recycled unless it is the
     * same object as sourceBitmap.
     */
    private var renderedBitmap: Bitmap? = null // 处理后的bitmap
    private val viewRect = RectF() // 可见区域
    private val imageMatrix: Matrix = Matrix() // 图片矩阵
    /**
     * Pinch keeps it within [0.5, 4]. Double tap sets it to 2, and lifting the finger animates any
     * value below 1 back to 1.
     */
    private var scale = 1.0f // 缩放
    /**
     * Pivot for imageMatrix.setScale. Set by onScaleBegin or the double-tap point, and reset to 0
     * by resetTransform.
     */
    private var focusX = 0f
    private var focusY = 0f // 缩放焦点

    // 平移
    var lastTouchX = 0f
    var lastTouchY = 0f
    /**
     * True from ACTION_DOWN until a second finger lands or the gesture ends. Panning only happens
     * while it is set.
     */
    private var tracking = false

    var dragStartListener: (() -> Boolean)? = null // 拖拽开始回调

    /** The callback answers whether a drag really started. */
    fun setOnDragStartListener(listener: (() -> Boolean)?) {
        dragStartListener = listener
    }

    /** 图片旋转角度（单位：度）。设置后自动重新加载图片。 */
    var rotateDegrees: Float = 0f
        set(value) {
            // 兼容负值，统一映射到[0, 360)
            val normalized = value % 360f
            // Kotlin's % keeps the sign of the dividend, so -90 gives -90 and becomes 270, while
            // 450 gives 90. Any change regenerates renderedBitmap.
            field = if (normalized < 0) normalized + 360f else normalized
            reloadView()
        }

    /** 为 true 时不绘制背景和图片（仍保留裁剪轮廓） */
    var dragSourceHidden: Boolean = false
        set(value) {
            // The clip is still applied while this is set, but the white background and the bitmap
            // are skipped.
            field = value
            // 立即重绘
            invalidate()
        }

    /**
     * Returns true so the single-tap path reports the click as handled after the click event runs.
     */
    override fun performClick(): Boolean {
        super.performClick() // 调用父类方法
        return true // 返回 true，表示事件已被处理
    }

    companion object {
        /**
         * Types 1 and 2 are the slanted shapes; every other value is drawn as a plain rectangle.
         */
        const val DEFAULT_SHAPE_TYPE = 0
    }

    init {
        val context = weakContext.get()

        // The typed array is recycled in finally even if reading the attribute throws.
        getContext().obtainStyledAttributes(attrs, R.styleable.AsymmetricRectangleView, 0, 0).apply {
            try {
                shapeType = getInt(R.styleable.AsymmetricRectangleView_shapeType, DEFAULT_SHAPE_TYPE)
            } finally {
                recycle()
            }
        }

        scaleDetector = context?.let {
            ScaleGestureDetector(it, ScaleListener())
        }
        gestureDetector = context?.let {
            // The second DoubleTapListener instance receives onDoubleTap and onSingleTapConfirmed.
            // Both inner instances act on this view's fields.
            GestureDetector(it, DoubleTapListener()).apply {
                setOnDoubleTapListener(DoubleTapListener() as GestureDetector.OnDoubleTapListener)
            }
        }
    }

    /**
     * Also removes the pending long-press runnable, so a drag can no longer start after a cancel.
     */
    override fun cancelLongPress() {
        super.cancelLongPress()
        longPressRunnable?.let { removeCallbacks(it) }
        longPressRunnable = null
    }

    /**
     * Clamps only the translation of imageMatrix, leaving scale untouched. An axis smaller than
     * the view is centred, and a larger axis is kept from showing empty space. Example: bitmap
     * 1000 px wide at scale 1 in an 800 px view allows transX in [-200, 0], so 50 becomes 0. A 600
     * px bitmap gets min = max = 100 and is centred.
     */
    private fun centerImage() {
        val bmp = renderedBitmap ?: return

        if (viewWidth <= 0 || viewHeight <= 0){
            return
        }

        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val currentScale = values[Matrix.MSCALE_X]
        val currentScaleY = values[Matrix.MSCALE_Y]

        // imageMatrix only ever holds scale and translation, so MSCALE times bitmap size is the
        // drawn size.
        val scaledWidth = bmp.width * currentScale
        val scaledHeight = bmp.height * currentScaleY

        val currentTransX = values[Matrix.MTRANS_X]
        val currentTransY = values[Matrix.MTRANS_Y]

        // 计算允许的 translate 范围
        val minTransX = if (scaledWidth <= viewWidth) (viewWidth - scaledWidth) / 2f else (viewWidth - scaledWidth)
        val maxTransX = if (scaledWidth <= viewWidth) (viewWidth - scaledWidth) / 2f else 0f
        val minTransY = if (scaledHeight <= viewHeight) (viewHeight - scaledHeight) / 2f else (viewHeight - scaledHeight)
        val maxTransY = if (scaledHeight <= viewHeight) (viewHeight - scaledHeight) / 2f else 0f

        val clampedTransX = currentTransX.coerceIn(minTransX, maxTransX)
        val clampedTransY = currentTransY.coerceIn(minTransY, maxTransY)

        val dx = clampedTransX - currentTransX
        val dy = clampedTransY - currentTransY
        imageMatrix.postTranslate(dx, dy)
    }

    /**
     * Moves the image by the finger's movement since lastTouchX/Y, which ACTION_DOWN resets so the
     * first move does not jump.
     */
    fun panImage(touchX: Float, touchY: Float) {
        // 如果 renderedBitmap 为 null，直接返回
        if (renderedBitmap == null) return

        // 连贯的拖拽操作，计算当前触摸位置与上一次触摸位置之间的差值（plusX, plusY）
        val values = FloatArray(9)
        imageMatrix.getValues(values)

        // 计算拖拽的增量
        val plusX = touchX - lastTouchX
        val plusY = touchY - lastTouchY

        // 更新图片的平移位置
        imageMatrix.postTranslate(plusX, plusY)

        // 确保图片位置不偏移，限制在视图内
        centerImage()

        // 更新上次触摸位置
        lastTouchX = touchX
        lastTouchY = touchY
    }

    /** 重新加载bitmap并绘制（异步，Kotlin协程） */
    fun reloadView() {
        // Cancelling first keeps an older, slower reload from overwriting a newer result.
        reloadJob?.cancel()
        // This scope is not tied to the view's lifecycle. Only the next reload or
        // onDetachedFromWindow cancels the job.
        reloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val bmp = sourceBitmap
                // 如果 sourceBitmap 为 null，则不进行图片处理
                if (bmp == null || bmp.width <= 0 || bmp.height <= 0 || bmp.isRecycled) {
                    return@launch
                }

                // 按视图尺寸和旋转角度生成处理后的bitmap
                val resultBitmap = AppUtils.getZoomPicAsync(
                    viewWidth,
                    bmp,
                    viewHeight,
                    rotateDegrees
                )

                // 只在主线程更新UI
                withContext(Dispatchers.Main) {
                    // After the background work, the swap happens only if the view is still
                    // attached and the stored job is not cancelled. A detached view has already
                    // recycled its bitmaps.
                    val coroutineContext = reloadJob
                    if (isAttachedToWindow && coroutineContext != null && !coroutineContext.isCancelled) {
                        // The identity check protects the caller's bitmap in case the same object
                        // ends up in renderedBitmap.
                        renderedBitmap?.let { oldRendered ->
                            if (!oldRendered.isRecycled && oldRendered != bmp) {
                                oldRendered.recycle()
                            }
                        }
                        renderedBitmap = resultBitmap
                        // The matrix is not reset here, so the current zoom and pan carry over and
                        // are re-clamped to the new bitmap size.
                        centerImage()

                        invalidate()
                    }
                }
            } catch (e: Exception) {
               // CancellationException is an Exception, so cancelled reloads also end up logged
               // here.
               LogUtils.logError("bayes_log", e.message)
            }
        }
    }

    /** 重置平移、缩放、焦点 */
    fun resetTransform() {
        // Used by double tap to leave zoom. The identity matrix places the bitmap at the top-left
        // corner.
        scale = 1.0f
        imageMatrix.reset()
        focusX = 0f
        focusY = 0f
        lastTouchX = 0f
        lastTouchY = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The job is cancelled before the bitmaps below are recycled, so no reload can swap a
        // bitmap in afterwards.
        reloadJob?.cancel()
        reloadJob = null

        cancelLongPress()
        listener = null

        // 释放 bitmap
        sourceBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                sourceBitmap = null
            }
        }
        renderedBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
                renderedBitmap = null
            }
        }

        dragStartListener = null
    }

    /** 画笔 */
    private val picPaint: Paint
        get() = mPicPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The paint is created once and stored in mPicPaint by the apply block, so later reads
            // reuse it.
            isDither = true
            isAntiAlias = true
            strokeWidth = 5f
            color = Color.WHITE
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            mPicPaint = this
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // White fill covers the whole view before clipping, and only for rectangle types. Shapes 1
        // and 2 leave the cut-off corner unpainted.
        if (!dragSourceHidden) {
            if (shapeType != 1 && shapeType != 2) {
                canvas.drawColor(Color.WHITE)
            }
        }

        // Until onSizeChanged has built the path, only the background is drawn.
        shapePath ?: return

        when (shapeType) {
            1, 2 -> canvas.clipPath(shapePath!!)
            else -> canvas.clipRect(0f, 0f, viewWidth, viewHeight)
        }

        if (!dragSourceHidden) {
            val bmp = renderedBitmap ?: return
            if (bmp.isRecycled) return

            // Save and restore keep the slight enlargement below from affecting anything drawn
            // later on this canvas.
            val save = canvas.save()
            try {
                // 按画布缩放的倒数（限制在 [1, 8]）略微放大绘制，避免边缘出现缝隙
                var safeFactor = 1f
                try {
                    val m = FloatArray(9)
                    canvas.matrix.getValues(m)
                    val minScale = min(abs(m[Matrix.MSCALE_X]), abs(m[Matrix.MSCALE_Y]))
                    if (!minScale.isInfinite() && !minScale.isNaN() && minScale > 0.05f) {
                        safeFactor = (1f / minScale).coerceIn(1f, 8f)
                    }
                } catch (_: Throwable) {
                }

                if (safeFactor > 0f && viewWidth > 0f && viewHeight > 0f) {
                    val cx = viewWidth / 2f
                    val cy = viewHeight / 2f
                    canvas.translate(cx, cy)
                    // Scaling about the centre grows the drawing by safeFactor units on each side.
                    // Example: a 400×300 view with factor 2 scales by 404/400 and 304/300, which
                    // is about one screen pixel per side when the canvas is at 0.5.
                    canvas.scale((viewWidth + 2f * safeFactor) / viewWidth, (viewHeight + 2f * safeFactor) / viewHeight)
                    canvas.translate(-viewWidth / 2f, -viewHeight / 2f)
                }

                canvas.drawBitmap(bmp, imageMatrix, picPaint)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        viewWidth = viewRect.width()
        viewHeight = viewRect.height()

        // The path is built only when none exists, so later size changes keep the first path
        // unless shapePath is cleared or set from outside.
        if (shapePath == null) {
            val path = Path()

            when (shapeType) {
                // The right edge stops at 87% of the height, and the bottom edge slants down to
                // the bottom-left. In a 1000 px tall view, the lower-right corner sits at y = 870.
                1 -> {
                    path.apply {
                        moveTo(0f, 0f)
                        lineTo(viewWidth, 0f)
                        lineTo(viewWidth, (viewHeight * 0.87).toFloat())
                        lineTo(0f, viewRect.height())
                        lineTo(0f, 0f)
                    }
                }

                // The top-left corner starts at 13% of the height (130 of 1000 px), and the top
                // edge rises to the top-right corner.
                2 -> {
                    path.apply {
                        moveTo(0f, (viewHeight * 0.13).toFloat())
                        lineTo(viewWidth, 0f)
                        lineTo(viewWidth, viewRect.height())
                        lineTo(0f, viewRect.height())
                        lineTo(0f, (viewHeight * 0.13).toFloat())
                    }
                }

                else -> {
                    path.apply {
                        moveTo(0f, 0f)
                        lineTo(viewWidth, 0f)
                        lineTo(viewWidth, viewHeight)
                        lineTo(0f, viewRect.height())
                        lineTo(0f, 0f)
                    }
                }
            }

            shapePath = path
        }

        if (pendingReload) {
            reloadView()
            pendingReload = false
        }
    }

    /**
     * Both detectors see every event before the view's own handling. Returning true keeps the
     * whole gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        scaleDetector?.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                touchDownX = event.x
                touchDownY = event.y
                longPressed = false
                cancelLongPress()
                // 长按：开始拖拽
                longPressRunnable = Runnable {
                    longPressed = dragStartListener?.invoke() == true
                }
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                tracking = true
            }

            MotionEvent.ACTION_MOVE -> {
                // Moving past the slop from the down point cancels the pending long press.
                if (!longPressed) {
                    val dx = kotlin.math.abs(event.x - touchDownX)
                    val dy = kotlin.math.abs(event.y - touchDownY)
                    if (dx > touchSlop || dy > touchSlop) {
                        cancelLongPress()
                    }
                }
                // 如果长按已触发，直接返回true，交给长按处理
                if (longPressed) return true
                // Once a second finger has cleared tracking, panning does not resume when it
                // lifts; it needs a new ACTION_DOWN.
                if (event.pointerCount == 1 && tracking) {
                    panImage(event.x, event.y)
                    invalidate()
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // 多指按下，取消长按
                cancelLongPress()
                tracking = false
            }

            // Lifting any pointer ends tracking, so a pinch never turns into a pan.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                cancelLongPress()
                tracking = false
                // 抬手时缩放小于 1.0 则回弹到 1.0
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    // Animates the scale back to 1.0 over 300 ms.
                    if (scale < 1.0f) {
                        // Example: scale 0.6 animates from 0.6 to 1.0. Each frame replaces the
                        // matrix with a scale about the focus and then re-clamps it.
                        val targetScale = 1.0f
                        val startScale = scale
                        val endScale = targetScale
                        val valueAnimator = ValueAnimator.ofFloat(startScale, endScale)
                        valueAnimator.duration = 300
                        valueAnimator.addUpdateListener { animation ->
                            val value = animation.animatedValue as Float
                            scale = value
                            imageMatrix.setScale(scale, scale, focusX, focusY)
                            centerImage()
                            invalidate()
                        }
                        valueAnimator.start()
                    }
                    doubleTapped = false
                }
            }
        }
        return true
    }

    // 双击支持
    private inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * A threshold of 1.01 treats scales just above 1 as unzoomed, so those double taps zoom
         * in.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapped = true
            // 双击时取消长按
            cancelLongPress()
            // 双击时在放大与复原之间切换
            val x = e.x
            val y = e.y
            if (scale <= 1.01f) {
                // 放大到2倍
                scale = 2f
                focusX = x
                focusY = y
                // setScale replaces the whole matrix, so any earlier pan is dropped before
                // centerImage clamps.
                imageMatrix.setScale(scale, scale, x, y)
                centerImage()
                invalidate()
            } else {
                // 恢复原始状态
                resetTransform()
            }
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Measured against this gesture's down point. Long press, double tap or movement all
            // suppress the callback.
            val moved = kotlin.math.abs(e.x - touchDownX) > touchSlop || kotlin.math.abs(e.y - touchDownY) > touchSlop
            // 只要不是长按/双击/移动，单击就通知更新
            if (!longPressed && !doubleTapped && !moved) {
                performClick()
                try {
                    // Exceptions thrown by the callback are logged and do not propagate.
                    listener?.onUpdate()
                } catch (e: Exception) {
                    LogUtils.logError("bayes_log", e.message)
                }
            }
            return true
        }
    }

    // 捏合缩放支持
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Detector factors multiply into scale. Example: 3.5 × 1.2 = 4.2, which is clamped to 4.
         * Values below 1 are allowed while pinching and snap back on ACTION_UP.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            if (scale < 0.5f) scale = 0.5f
            if (scale > 4.0f) scale = 4.0f

            imageMatrix.setScale(scale, scale, focusX, focusY)
            centerImage()
            invalidate()
            return true
        }

        /**
         * The pivot is fixed where the pinch began, so zoom does not follow fingers that drift
         * apart mid-gesture.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            focusX = detector.focusX
            focusY = detector.focusY
            return true
        }
    }
}
