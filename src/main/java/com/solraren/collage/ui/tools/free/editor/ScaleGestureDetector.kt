package com.solraren.collage.ui.tools.free.editor

import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Two-finger pinch and twist on a view that may itself be scaled and rotated. Pointer positions
 * are mapped through the view's matrix into its parent's space, so the measure does not change
 * while the view is being transformed. [scaleFactor] and [angleDelta] are relative to the last
 * accepted event.
 */
class ScaleGestureDetector(private val listener: ScaleGestureHandler) {

    var isInProgress = false
        private set
    var focusX = 0f
        private set
    var focusY = 0f
        private set
    var scaleFactor = 1f
        private set
    var angleDelta = 0f
        private set

    private var prevSpan = 0f
    private var prevAngle = 0f

    fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        val ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && (event.pointerCount <= 2 || event.actionIndex < 2))
        if (ending || event.pointerCount < 2) {
            isInProgress = false
            return true
        }
        val pts = floatArrayOf(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
        view.matrix.mapPoints(pts)
        val dx = pts[2] - pts[0]
        val dy = pts[3] - pts[1]
        val span = hypot(dx, dy)
        val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        focusX = (pts[0] + pts[2]) / 2f
        focusY = (pts[1] + pts[3]) / 2f
        if (!isInProgress || action == MotionEvent.ACTION_POINTER_DOWN) {
            prevSpan = span
            prevAngle = angle
            scaleFactor = 1f
            angleDelta = 0f
            isInProgress = listener.onScaleBegin(view, this)
            return true
        }
        if (action != MotionEvent.ACTION_MOVE || prevSpan <= 0f) return true
        scaleFactor = span / prevSpan
        var delta = angle - prevAngle
        if (delta > 180f) delta -= 360f
        if (delta < -180f) delta += 360f
        angleDelta = delta
        if (listener.onScale(view, this)) {
            prevSpan = span
            prevAngle = angle
        }
        return true
    }
}
