/*
 * A frame that turns drags starting near its top or bottom edge into deltas passed to a listener,
 * but only while its bound photo model allows sliding. Children see every event first through the
 * default dispatch. A down in an edge band then switches to move mode and claims the gesture, each
 * move reports the change since the last event, and up or cancel reset to idle.
 */
package com.solraren.collage.ui.tools.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.component.LogUtils

class SlideFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    val MOVE_MODE = 17
    val IDLE_MODE = 18
    private var mode = IDLE_MODE
    private var model: SplicePhotoModel? = null
    private var lastX = 0f
    private var lastY = 0f
    var slideArea = false
    private var listener: ((Float, Float, Boolean) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With no model, or with sliding disabled, neither the frame nor its children receive the
        // event.
        if (model == null || model?.canSlide == false) {
            return false
        }
        val result = super.dispatchTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                // A drag starts only in the bottom or top fifth of the view
                val intercept = when {
                    // For a 500px-tall view, a y above 400 marks the bottom band and a y between 0
                    // and 100 marks the top band.
                    y > (height * 0.8f) -> {
                        slideArea = true
                        true
                    }

                    y > 0 && y < (height * 0.2f) -> {
                        slideArea = false
                        true
                    }

                    else -> {
                        false
                    }
                }
                if (intercept) {
                    LogUtils.d("bayes_log", "拖动裁剪")
                    mode = MOVE_MODE
                    return true
                }

                mode = IDLE_MODE
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == MOVE_MODE) {
                    // Deltas are in the frame's own coordinates, and lastX and lastY are updated
                    // only after reporting, so each call gets just the movement since the previous
                    // event.
                    listener?.invoke(x - lastX, y - lastY, slideArea)
                    lastX = x
                    lastY = y
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mode = IDLE_MODE
                return false
            }
        }
        return result
    }

    fun setListener(slideListener: (Float, Float, Boolean) -> Unit) {
        listener = slideListener
    }

    fun setMode(splicePhotoModel: SplicePhotoModel) {
        model = splicePhotoModel
    }
}
