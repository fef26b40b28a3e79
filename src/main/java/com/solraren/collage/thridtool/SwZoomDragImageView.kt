/*
 * Image view that pans and pinch-zooms its content by drawing through its own drawMatrix, which
 * the overridden getImageMatrix and setImageMatrix read and write. At construction it becomes its
 * own touch listener and adds a kind 0 GlobalLayoutDispatcher, which fills centerPoint after the
 * first layout. onTouch tracks the gesture in touchMode. A one-finger drag moves translation,
 * clamped to the zoomed overhang, and a pinch multiplies currentScale. Lifting a pointer snaps the
 * scale back into the range 1 to 4, and a short tap calls clickCallback. onDraw concatenates
 * drawMatrix onto the canvas before the default drawing.
 */
package com.solraren.collage.thridtool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 支持拖动和双指缩放的图片控件
 */
class SwZoomDragImageView @JvmOverloads  constructor( context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context!!, attrs, defStyleAttr),View.OnTouchListener {

    companion object{
        /**
         * 两个触点之间的距离
         */
        fun spacing(event: MotionEvent):Float{
            // Reads only the pointers at index 0 and 1, so the event must carry at least two
            // pointers.
            val x = event.getX(1) - event.getX(0)
            val y = event.getY(1) - event.getY(0)
            return sqrt((x * x + y * y).toDouble()).toFloat()
        }
    }
    var scaleDelta = 0f
    var deltaX = 0f
    var deltaY = 0f
    var transMaxX = 0f
    var transMaxY = 0f
    /**
     * 0 means idle, 1 a one-finger drag and 2 a pinch; each pointer-up resets it to 0.
     */
    var touchMode = 0

    /**
     * Finger distance at the previous pinch step; each move scales by the ratio of the new
     * distance to this one, so the zoom compounds step by step.
     */
    var oldDistance = 0f

    var clickCallback: ImageClickListener? = null
    private var lastWidth = 0
    private var refreshLocation = false
    private var matrixValues: FloatArray? = null
    /**
     * Product of all pinch ratios since the last reset. It sets the pan limits and decides whether
     * the parent may intercept touches.
     */
    private var currentScale = 1.0f
    private val drawMatrix = Matrix()
    private val savedMatrix = Matrix()
    private val originalMatrix = Matrix()
    private val downPoint = PointF()
    private val lastPoint = PointF()
    private val pointerDownPoint = PointF()
    val centerPoint = PointF()
    /**
     * Total pan offset, kept within ±(currentScale − 1) × size / 2 on each axis.
     */
    private val translation = PointF(0F, 0F)


    /**
     * Because of this override, savedMatrix.set(imageMatrix) in onTouch copies drawMatrix, not the
     * ImageView's matrix.
     */
    override fun getImageMatrix(): Matrix {
        return drawMatrix
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(0)
        // Ratio of the current width to the width at the previous draw; going from 1080 to 540
        // gives 0.5.
        val scale = if (lastWidth > 0) width.toFloat() / lastWidth else 1f

        if (this.matrixValues == null) {
            matrixValues = FloatArray(9)
        }
        drawMatrix.getValues(matrixValues)

        if (refreshLocation && currentScale > 1.0f) {
            // Entries 2 and 5 are the x and y translation. Adding −t × (1 − scale) leaves t ×
            // scale, so a translation of 200 at scale 0.5 becomes 100.
            drawMatrix.postTranslate(
                -(matrixValues?.get(2) ?: 0F) * (1 - scale),
                -(matrixValues?.get(5) ?: 0F) * (1 - scale)
            )
            // One-shot: setRefreshLocation(true) must be called again before the next adjustment.
            refreshLocation = false
        }
        canvas.concat(drawMatrix)

        lastWidth = width

        super.onDraw(canvas)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        //放大状态下不让父布局拦截触摸事件
        if (currentScale != 1.0f) {
            // While zoomed, the parent cannot take over the gesture, so the drag stays with the
            // image.
            parent.requestDisallowInterceptTouchEvent(true)
        }

        when(event?.action?.and(MotionEvent.ACTION_MASK)){
            //单点
            MotionEvent.ACTION_DOWN->{
                touchMode = 1
                savedMatrix.set(imageMatrix)
                drawMatrix.set(imageMatrix)
                lastPoint.set(event?.x?:0F,event?.y?:0F)
                downPoint.set(event?.x?:0F,event?.y?:0F)
            }
            MotionEvent.ACTION_UP->{
                parent.requestDisallowInterceptTouchEvent(false)
                if (touchMode == 1) {
                    val deltaX = abs(downPoint.x - (event?.x?:0F))
                    val deltaY = abs(downPoint.y - (event?.y?:0F))
                    // Counts as a tap only if the finger ends within 10px of the down point on
                    // both axes.
                    if (deltaX < 10 && deltaY < 10 && clickCallback != null) {
                        clickCallback!!.onClick()
                    }

                    // At unit scale the drag is undone on release by restoring originalMatrix.
                    if (currentScale == 1.0f) {
                        drawMatrix.set(originalMatrix)
                        invalidate()
                    }
                }
            }
            //多点
            MotionEvent.ACTION_POINTER_DOWN->{
                parent.requestDisallowInterceptTouchEvent(true)
                touchMode = 2
                pointerDownPoint.set(event?.x?:0F,event?.y?:0F)
                oldDistance = spacing(event!!)
                // The matrices are captured only when the fingers are more than 10px apart, but
                // oldDistance is stored either way.
                if (oldDistance > 10f) {
                    savedMatrix.set(imageMatrix)
                    drawMatrix.set(imageMatrix)
                }
            }

            MotionEvent.ACTION_POINTER_UP->{
                if (touchMode == 2) {
                    // Above 4, the matrix is rebuilt as originalMatrix scaled 4× about centerPoint
                    // plus the saved translation. Below 1, scale and translation reset. In
                    // between, the matrix is left as it is.
                    if (currentScale > 4.0f) {
                        currentScale = 4.0f
                        drawMatrix.set(originalMatrix)
                        drawMatrix.postScale(4.0f, 4.0f, centerPoint.x, centerPoint.y)
                        drawMatrix.postTranslate(translation.x, translation.y)
                        invalidate()
                    } else {
                        if (currentScale < 1.0f) {
                            translation.set(0F,0F)
                            currentScale = 1.0f
                            drawMatrix.set(originalMatrix)
                            invalidate()
                        } else {
                            invalidate()
                        }
                    }
                }
                // Any pointer-up ends the gesture, so a remaining finger does not pan until a new
                // ACTION_DOWN.
                touchMode = 0
            }

            MotionEvent.ACTION_MOVE->{
                if (touchMode == 1) {
                    deltaX = (event?.x ?: 0F) - lastPoint.x
                    deltaY = (event?.y ?: 0F) - lastPoint.y
                    lastPoint.set(event?.x?:0F,event?.y?:0F)

                    scaleDelta = currentScale - 1
                    // At currentScale 2 and width 1000, transMaxX is 500, so panning is limited to
                    // ±500.
                    transMaxX = scaleDelta * width / 2
                    transMaxY = scaleDelta * height / 2

                    translation.set(translation.x + deltaX, translation.y + deltaY)

                    // When a limit is hit, the step on that axis is cut to end at the limit so the
                    // matrix does not move past the edge.
                    if (translation.x >= transMaxX) {
                        // From a translation of 480 with deltaX 40, the total of 520 is cut back:
                        // deltaX becomes 20 and translation becomes 500.
                        deltaX += transMaxX - translation.x
                        translation.x = transMaxX
                    } else if (translation.x <= -transMaxX) {
                        deltaX += -transMaxX - translation.x
                        translation.x = -transMaxX
                    }

                    if (translation.y >= transMaxY) {
                        deltaY += transMaxY - translation.y
                        translation.y = transMaxY
                    } else if (translation.y <= -transMaxY) {
                        deltaY += -transMaxY - translation.y
                        translation.y = -transMaxY
                    }

                    drawMatrix.postTranslate(deltaX, deltaY)
                    invalidate()
                } else if (touchMode == 2) {
                    val newDistance = spacing(event!!)
                    val midPoint = PointF(
                        (event.getX(1) + event.getX(0)) / 2.0f,
                        (event.getY(1) + event.getY(0)) / 2.0f
                    )
                    // Moves with fingers 10px or closer do not scale, yet oldDistance still
                    // updates below.
                    if (newDistance > 10f) {
                        // A distance going from 200 to 220 gives a scale of 1.1, applied about the
                        // fingers' midpoint and multiplied into currentScale.
                        val scale = newDistance / oldDistance
                        currentScale *= scale
                        drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                        invalidate()
                    }
                    oldDistance = newDistance
                }
            }
        }
        // Consumes every event, so no other touch handling on this view runs.
        return true
    }

    fun setClickCallBack(t: ImageClickListener?) {
        // A null argument is ignored, so this setter cannot clear an existing callback.
        if (t != null) {
            clickCallback = t
        }
    }

    override fun setImageMatrix(matrix: Matrix) {
        drawMatrix.set(matrix)
        invalidate()
    }

    /**
     *  Adjust the translation for a width change on the next draw
     */
    fun setRefreshLocation(p: Boolean) {
        refreshLocation = p
    }

    /**
     * Runs after the property initializers above it, so drawMatrix and the other fields exist when
     * the listeners are registered.
     */
    init {
        setOnTouchListener(this)
        viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutDispatcher(
                this,
                0
            )
        )
    }


    fun setAnimView(animView: LinearLayout?) {
    }
}
