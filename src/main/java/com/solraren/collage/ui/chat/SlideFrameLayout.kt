/*
 * Turns drags that start near the top or bottom edge into per-move slide deltas for a listener.
 * Until a photo model with canSlide true is set, the frame takes no touches, not even for its
 * children. Children still receive each event first. A down in the top or bottom fifth then claims
 * the gesture, and each move reports the change since the last event plus whether the bottom edge
 * was grabbed.
 */
package com.solraren.collage.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.component.LogUtils

class SlideFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var photoModel: SplicePhotoModel? = null

    val MOVE_MODE = 0x11
    val IDLE_MODE = 0x12
    private var mode = IDLE_MODE
    private var slideListener: ((Float, Float, Boolean) -> Unit)? = null
    var slideArea = false

    fun setListener(slideListener: (Float, Float, Boolean) -> Unit) {
        this.slideListener = slideListener
    }

    fun setMode(splicePhotoModel: SplicePhotoModel) {
        photoModel = splicePhotoModel
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val model = photoModel
        // Returning false on the down drops the whole gesture for this frame and its children.
        if (model == null || !model.canSlide) return false
        val result = super.dispatchTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y

                // Only touches in the bottom or top edge band start a slide
                if (y > height * 0.8F) {
                    // With height 1000, a down at y 850 grabs the bottom edge, y 150 grabs the
                    // top, and y 500 grabs neither.
                    slideArea = true
                } else if (y > 0 && y < height * 0.2F) {
                    slideArea = false
                } else {
                    mode = IDLE_MODE
                    return result
                }

                mode = MOVE_MODE
                LogUtils.log("app_log", "拖动裁剪")
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == MOVE_MODE) {
                    val deltaX = x - lastX
                    val deltaY = y - lastY
                    val listener = slideListener
                    listener?.invoke(deltaX, deltaY, slideArea)
                    // Updating the last point after each report keeps the deltas per move instead
                    // of totals from the down.
                    lastY = y
                    lastX = x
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

    private var lastX = 0f
    private var lastY = 0f
}
