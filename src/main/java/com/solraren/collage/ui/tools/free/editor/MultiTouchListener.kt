/*
 * Moves, scales and turns one graphic on the collage canvas from touch events and reports taps and
 * long presses. Each event goes first to the scale detector and the tap detector and then to a
 * switch on the action. Dragging starts only once the finger passes the touch slop and is stored
 * in model.isMoving, which the tap listener and the delete check also read. On release or after
 * each scale step, the view's scale and rotation are copied back into the model.
 */
package com.solraren.collage.ui.tools.free.editor

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import com.solraren.collage.model.FreeSpliceModel
import kotlin.math.abs

/**
 * Touch handling of a graphic on the free-collage canvas: one finger moves it, two fingers scale
 * it (when [isPinchScalable]) and turn it (when [isRotatable]), a tap or long press goes to
 * [onGestureControl]. The press point, the moving flag and the resulting transform are kept in
 * [model]. Dropping the graphic on [deleteView] removes it.
 */
class MultiTouchListener(
    private val deleteView: View?,
    private val photoEditorView: PhotoEditorView,
    private val photoEditImageView: ImageView,
    private val isPinchScalable: Boolean,
    private val onPhotoEditorListener: OnPhotoEditorListener?,
    private val viewState: PhotoEditorViewState,
    private val isRotatable: Boolean,
    private val model: FreeSpliceModel
) : View.OnTouchListener {

    /** What a tap or a long press on the graphic does. */
    interface OnGestureControl {
        fun onClick()
        fun onLongClick()
    }

    var onGestureControl: OnGestureControl? = null

    /**
     * The scale detector is fed before the drag logic so that isInProgress is current when a move
     * is handled.
     */
    private val scaleDetector = ScaleGestureDetector(ScaleHandler())
    private val gestureDetector = GestureDetector(photoEditorView.context, TapListener())
    /**
     * This is the distance in pixels a finger must travel before a press counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(photoEditorView.context).scaledTouchSlop
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var prevX = 0f
    private var prevY = 0f
    private var downRawX = 0f
    private var downRawY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(view, event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // Local coordinates serve the translation steps. Raw screen coordinates serve the slop
            // test, since they do not change as the view moves under the finger.
            MotionEvent.ACTION_DOWN -> {
                prevX = event.x
                prevY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                activePointerId = event.getPointerId(0)
                model.pressX = event.rawX.toInt()
                model.pressY = event.rawY.toInt()
                model.isMoving = false
                // The pressed graphic is drawn above the others from the moment it is touched.
                view.bringToFront()
            }
            MotionEvent.ACTION_MOVE -> {
                // The index is -1 once the tracked pointer has gone.
                val index = event.findPointerIndex(activePointerId)
                // While two fingers scale, the graphic is not dragged as well.
                if (index != -1 && !scaleDetector.isInProgress) {
                    val x = event.getX(index)
                    val y = event.getY(index)
                    // With a slop of 8 px, a raw move of 5 px leaves this a press, and 9 px turns
                    // it into a drag, after which taps are ignored.
                    if (!model.isMoving &&
                        (abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop)
                    ) {
                        model.isMoving = true
                    }
                    // prevX is not updated here. The view follows the finger, so after each
                    // translate the finger's local position comes back to the press point, and x -
                    // prevX is the step since the last move.
                    if (model.isMoving) translate(view, x - prevX, y - prevY)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // When the tracked finger lifts, the other of the first two pointers takes
                    // over, and its position becomes the new anchor.
                    val newIndex = if (pointerIndex == 0) 1 else 0
                    prevX = event.getX(newIndex)
                    prevY = event.getY(newIndex)
                    activePointerId = event.getPointerId(newIndex)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // A graphic is removed only after a real drag whose release point lies inside the
                // delete view's on-screen rectangle.
                if (deleteView != null && model.isMoving && isOver(deleteView, event)) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    viewState.viewList.remove(view)
                    viewState.viewMap.remove(view.hashCode())
                }
                model.isMoving = false
                // The transform is stored even when the graphic was just removed.
                keepTransform(view)
            }
        }
        return true
    }

    /** Moves by a step given in the view's own (scaled, turned) coordinates. */
    private fun translate(view: View, dx: Float, dy: Float) {
        val delta = floatArrayOf(dx, dy)
        // mapVectors applies scale and rotation but not translation, so a local step of 10 px on a
        // graphic scaled by 2 moves it 20 px in the parent.
        view.matrix.mapVectors(delta)
        view.translationX += delta[0]
        view.translationY += delta[1]
    }

    private fun keepTransform(view: View) {
        // scaleY is not stored, because scaling here always sets both axes to the same size.
        model.scale = view.scaleX
        model.rotate = view.rotation
    }

    private fun isOver(target: View, event: MotionEvent): Boolean {
        val rect = Rect()
        target.getGlobalVisibleRect(rect)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    private inner class ScaleHandler : ScaleGestureHandler {
        /**
         * The return value tells the detector whether a two-finger change is allowed at all.
         */
        override fun onScaleBegin(view: View, detector: ScaleGestureDetector): Boolean = isPinchScalable || isRotatable

        override fun onScale(view: View, detector: ScaleGestureDetector): Boolean {
            if (isPinchScalable) {
                // The size stays between the limits, e.g. 8 × 1.5 = 12 is cut to 10.
                val scale = (view.scaleX * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
                // Mirrored graphics keep the sign of their scale.
                view.scaleX = if (view.scaleX < 0) -scale else scale
                view.scaleY = if (view.scaleY < 0) -scale else scale
            }
            // The rotation adds the turn reported since the previous step.
            if (isRotatable) view.rotation = view.rotation + detector.angleDelta
            keepTransform(view)
            return true
        }
    }

    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap or long press is ignored once the gesture has become a drag.
            if (!model.isMoving) onGestureControl?.onClick()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (!model.isMoving) onGestureControl?.onLongClick()
        }
    }

    companion object {
        /**
         * These are the scale limits of a graphic, from one tenth to ten times its size.
         */
        private const val MIN_SCALE = 0.1f
        private const val MAX_SCALE = 10f
    }
}
