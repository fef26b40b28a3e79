/*
 * Shows a bitmap fitted to the view's size, clipped to the view's rectangle, and lets the user
 * pinch-zoom and drag it while the view is chosen. onSizeChanged records the size, builds the clip
 * path, calls listener.onApply and then reLoadView, which scales sourceBitmap on an IO coroutine
 * and hands displayBitmap back on the main thread to redraw. onTouchEvent feeds pinches to
 * ScaleListener and single-finger moves to translateImage; both write the shared imageMatrix and
 * scale. On release, a zoom below 1 animates back to 1, and a press shorter than clickTimeout
 * calls listener.onUpdate.
 */
package com.solraren.collage.ui.tools.grid.view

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

import com.solraren.collage.ui.tools.template.TemplateCallback
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ViewConstructor")
class AsymmetricRectangleView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Gates both pinch scaling and dragging; it changes only through setChooseState.
     */
    private var chooseState = false

    /**
     * Zero until the first onSizeChanged, so reLoadView does nothing before layout.
     */
    private var viewWidth = 0f

    private var viewHeight = 0f

    /**
     * Assigning this does not redraw; the new bitmap is only shown after reLoadView runs, directly
     * or from a size change.
     */
    var sourceBitmap: Bitmap? = null

    /**
     * Set on ACTION_DOWN and compared at ACTION_UP to tell a tap from a press.
     */
    private var lastDownTime = 0L

    fun setChooseState(chose: Boolean) {
        this.chooseState = chose
    }

    var listener: TemplateCallback? = null

    /**
     * Stays null until the first onSizeChanged, and onDraw draws nothing while it is null.
     */
    private var clipPath: Path? = null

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

    /**
     * The scaled copy that onDraw paints and translateImage measures; it is only assigned on the
     * main thread.
     */
    private var displayBitmap: Bitmap? = null

    /**
     * Null only if the context could not be obtained at construction, in which case pinches are
     * ignored.
     */
    private val scaleDetector: ScaleGestureDetector?

    var focusX = 0f
    var focusY = 0f
    /**
     * Previous pointer position; translateImage computes its delta from it and then overwrites it.
     */
    var lastX = 0f
    var lastY = 0f
    private var dragging = false

    /**
     * While true, onTouchEvent returns false at once, so this view consumes no events and the
     * parent may intercept.
     */
    private var swapDragMode = false

    fun setSwapDragMode(swapDragMode: Boolean) {
        this.swapDragMode = swapDragMode
    }

    /**
     * Called at most once per gesture, when a chosen view's finger first moves past the touch
     * slop.
     */
    var onChosenMoveListener: (() -> Unit)? = null

    private var hasMoved = false
    private var downX = 0f
    private var downY = 0f

    val imageMatrix = Matrix()

    private val viewRect = RectF()

    /**
     * Clamped to 0.5–4 by ScaleListener; translateImage uses it to size the bitmap.
     */
    var scale = 1.0f // 默认缩放级别
    /**
     * Milliseconds from down to up under which a release counts as a tap.
     */
    private val clickTimeout = 100

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: 3.8 times a factor of 1.2 gives 4.56, which the next two lines clamp to 4.
            scale *= detector.scaleFactor // 更新缩放级别
            scale = max(0.5f, scale) // 确保缩放级别不会小于 0.5f
            scale = min(4f, scale) // 确保缩放级别不会大于 4.0f

            // setScale replaces the whole matrix, so any drag offset is dropped and the image
            // scales around the focus captured in onScaleBegin.
            imageMatrix.setScale(
                scale,
                scale,
                focusX,
                focusY,
            )
            invalidate() // 通知视图重绘
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // The focus is captured once per gesture, so the pivot stays fixed while the fingers
            // move.
            focusX = detector.focusX
            focusY = detector.focusY
            return true
        }
    }

    fun translateImage(x: Float, y: Float) {
        if (!chooseState) return
        // 获取当前图片矩阵的值
        val values = FloatArray(9)
        imageMatrix.getValues(values)

        // 计算gap
        val dx = x - lastX
        val dy = y - lastY

        // 计算当前图片的边界
        val bitmap = this.displayBitmap ?: return
        // The clamp range comes from the bitmap size times scale, not from the scale stored in the
        // matrix.
        val bitmapWidth = bitmap.width * scale
        val bitmapHeight = bitmap.height * scale

        // Example: view 500 wide and bitmap 800 wide at scale 1 gives -300, so the offset stays in
        // [-300, 0]; a 400-wide bitmap gives 0, which locks horizontal movement.
        val minTransX = min(0f, viewWidth - bitmapWidth)
        val minTransY = min(0f, viewHeight - bitmapHeight)
        val maxTransX = 0f
        val maxTransY = 0f

        // 应用gap，并确保图片边界不超出视图边界
        var newTransX = values[Matrix.MTRANS_X] + dx
        // coerceIn needs min ≤ max, which holds because each minimum is capped at 0.
        newTransX = newTransX.coerceIn(minTransX, maxTransX)

        var newTransY = values[Matrix.MTRANS_Y] + dy
        newTransY = newTransY.coerceIn(minTransY, maxTransY)

        // 计算需要应用的gap
        val dxToApply = when {
            // The applied delta is the clamped target minus the current offset. Example: offset
            // -290 and dx -20 target -310, which clamps to -300, so -10 is applied.
            newTransX < minTransX -> minTransX - values[Matrix.MTRANS_X]
            newTransX > maxTransX -> maxTransX - values[Matrix.MTRANS_X]
            else -> newTransX - values[Matrix.MTRANS_X]
        }

        val dyToApply = when {
            newTransY < minTransY -> minTransY - values[Matrix.MTRANS_Y]
            newTransY > maxTransY -> maxTransY - values[Matrix.MTRANS_Y]
            else -> newTransY - values[Matrix.MTRANS_Y]
        }

        // 应用gap
        imageMatrix.postTranslate(dxToApply, 0f)
        imageMatrix.postTranslate(0f, dyToApply)

        // Stored even when nothing moved, so the next delta is measured from this touch.
        lastX = x
        lastY = y
    }


    init {
        val reference = WeakReference<Context>(context).get()
        scaleDetector = if (reference != null) {
            ScaleGestureDetector(reference, ScaleListener())
        } else {
            null
        }
    }


    // 重新load
    fun reLoadView() {
        // Each call starts its own coroutine; if several overlap, the last one to finish sets
        // displayBitmap.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (sourceBitmap == null || sourceBitmap!!.isRecycled) return@launch
                if (viewWidth <= 0 || viewHeight <= 0) return@launch
                sourceBitmap.let {
                    if (it != null && it.width > 0 && it.height > 0) {
                        val pic = AppUtils.getZoomPicAsync(viewWidth, it, viewHeight, 0f)
                        // The view field and invalidate must be touched on the main thread.
                        withContext(Dispatchers.Main) {
                            displayBitmap = pic
                            invalidate()
                        }
                    }
                }
            } catch (e: Exception) {
                // On failure the previous displayBitmap stays on screen.
                LogUtils.logError("app_log", e.message)
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipPath?.let {
            // 在绘制图片之前设置 canvas 剪裁
            canvas.clipPath(it)
            // 绘制位图
            val pic = displayBitmap
            pic?.let { firstBitmapRe ->
                val count = canvas.save()
                try {
                    canvas.drawBitmap(firstBitmapRe, imageMatrix, mPicPaint)
                } finally {
                    canvas.restoreToCount(count)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        val roundedRect = Path()
        viewWidth = viewRect.width()
        viewHeight = viewRect.height()
        // At zero size the path stays empty, so clipping to it hides everything, and the listener
        // and reload are skipped.
        if (viewWidth > 0 && viewHeight > 0) {
            roundedRect.apply {
                moveTo(0f, 0f)
                lineTo(viewWidth, 0f)
                lineTo(viewWidth, viewHeight)
                lineTo(0f, viewRect.height())
                lineTo(0f, 0f)
            }
        }
        this.clipPath = roundedRect
        if (viewWidth > 0 && viewHeight > 0) {
            // onApply fires on every non-empty size change, before the bitmap is reloaded.
            listener?.onApply()
            reLoadView()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swapDragMode) {
            parent.requestDisallowInterceptTouchEvent(false)
            return false
        }
        // 选中时禁止父布局拦截触摸事件
        if (chooseState) {
            // The scale detector only sees events while the view is chosen.
            parent.requestDisallowInterceptTouchEvent(true)
            scaleDetector?.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
                lastX = event.x
                lastY = event.y
                dragging = true
                downX = event.x
                downY = event.y
                hasMoved = false
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger ends the drag until the next ACTION_DOWN, so lifting one finger
                // does not resume it with a jump.
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1 && dragging) {
                    if (chooseState && !hasMoved && onChosenMoveListener != null) {
                        // Example: with a slop of 16 px, a 20 px move fires the listener once and
                        // sets hasMoved.
                        val touchSlop =
                            ViewConfiguration.get(context).scaledTouchSlop
                        val dx = abs(event.x - downX)
                        val dy = abs(event.y - downY)
                        if (dx > touchSlop || dy > touchSlop) {
                            hasMoved = true
                            onChosenMoveListener?.invoke()
                        }
                    }
                    // The image follows the finger from the first move, even before the slop is
                    // crossed.
                    translateImage(event.x, event.y)
                    invalidate()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    val clickDuration = System.currentTimeMillis() - lastDownTime
                    // Zooms below 1 animate back over 300 ms around the last pinch focus; setScale
                    // again drops any drag offset.
                    if (scale < 1f) {
                        val animator = ValueAnimator.ofFloat(scale, 1f).apply {
                            duration = 300
                            addUpdateListener { animation ->
                                val value = animation.animatedValue as Float
                                // Frames that repeat the current value are skipped, so no redraw
                                // is requested for them.
                                if (scale != value) {
                                    scale = value
                                    imageMatrix.setScale(
                                        value,
                                        value,
                                        focusX,
                                        focusY,
                                    )
                                    invalidate()
                                }
                            }
                        }
                        animator.start()
                    }
                    // A tap is judged by time alone: a release within 100 ms counts even if the
                    // finger moved.
                    if (clickDuration < clickTimeout) {
                        listener?.let { _ ->
                            try {
                                listener?.onUpdate()
                            } catch (e: Exception) {
                                LogUtils.logError("app_log", e.message)
                            }
                        }
                    }
                }
            }

            else -> {
                // Actions not handled above are still consumed.
                return true
            }
        }
        return true
    }

}
