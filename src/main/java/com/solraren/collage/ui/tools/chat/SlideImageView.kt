/*
 * An image view that crops its photo when its top or bottom edge is dragged. A down in the top or
 * bottom fifth enters move mode and picks the edge. Each move turns the vertical travel into a
 * fraction of the image's full height and adds it to the model's chatTopSlide or chatBottomSlide.
 * The view is then resized and its matrix shifted to match. Up or cancel return to idle.
 */
package com.solraren.collage.ui.tools.chat

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.solraren.collage.R
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.util.SystemUtil

class SlideImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    val MOVE_MODE = 17
    val IDLE_MODE = 18
    private var mode = IDLE_MODE
    private var lastY = 0f
    var slideArea = false
    var splicePhotoModel: SplicePhotoModel? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The default dispatch runs first, and its result is returned only for events that the
        // branches below do not handle.
        val result = super.dispatchTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                when {
                    y > (height * 0.8f) -> {
                        slideArea = true
                        mode = MOVE_MODE
                        lastY = y
                        return true
                    }

                    y > 0 && y < (height * 0.2f) -> {
                        slideArea = false
                        mode = MOVE_MODE
                        lastY = y
                        return true
                    }
                }
                mode = IDLE_MODE
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == MOVE_MODE) {
                    val moveY = y - lastY
                    // Before layout, width falls back to the screen width minus the cutIn margin
                    // on both sides, rounded to the nearest pixel.
                    val width = if (getWidth() > 0) getWidth() else (SystemUtil.screenWidth - (SystemUtil.app.resources.getDimension(R.dimen.cutIn_margin) * 2) + 0.5f).toInt()
                    splicePhotoModel?.takeIf { it.photoItem.width > 0 && it.photoItem.height > 0 }?.run {
                        val fullHeight = width * (photoItem.height.toFloat() / photoItem.width.toFloat())
                        // For a 1080x1440 photo shown 750px wide, fullHeight is 1000, so a 30px
                        // drag adds 0.03 to the chosen slide.
                        val rate = moveY / fullHeight
                        if (slideArea) {
                            chatBottomSlide += rate
                        } else {
                            chatTopSlide += rate
                        }
                        maxWidth = width
                        // With a top slide of -0.1 and a bottom slide of 0.05 over a 1000px image,
                        // the view is capped at 950px.
                        maxHeight = (fullHeight * (1 + chatTopSlide + chatBottomSlide)).toInt()
                        adjustViewBounds = true
                        val matrix = Matrix()
                        // The image is shifted by the top slide, e.g. -75px for -0.1.
                        matrix.postTranslate(0f, fullHeight * chatTopSlide)
                        imageMatrix = matrix
                        scaleType = ImageView.ScaleType.MATRIX
                    }
                    lastY = y
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mode = IDLE_MODE
                return false
            }
        }
        return result
    }

    fun setModel(splicePhotoModel: SplicePhotoModel) {
        this.splicePhotoModel = splicePhotoModel
    }
}
