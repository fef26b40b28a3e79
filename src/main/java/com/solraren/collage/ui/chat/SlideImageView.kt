/*
 * Lets the user stretch a photo in a chat cell by dragging near its top or bottom edge, and stores
 * the result on the model as fractions of the shown photo height. A down in the top or bottom
 * fifth picks which edge moves. Each move turns the vertical pixel change into a fraction and adds
 * it to chatTopSlide or chatBottomSlide. It then resizes the view bounds and shifts the image
 * through a matrix. The model's slide values are the lasting state, and the view redraws from
 * them.
 */
package com.solraren.collage.ui.chat

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import appcontext.AppContextHolder
import com.solraren.collage.R
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.util.ScreenUtil

class SlideImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    val MOVE_MODE = 0x11
    val IDLE_MODE = 0x12
    private var mode = IDLE_MODE
    private var lastY = 0f
    var splicePhotoModel: SplicePhotoModel? = null
    var slideArea = false

    fun setModel(model: SplicePhotoModel) {
        splicePhotoModel = model
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (y > height * 0.8F) {
                    slideArea = true
                } else if (y > 0 && y < height * 0.2F) {
                    slideArea = false
                } else {
                    mode = IDLE_MODE
                    return result
                }
                mode = MOVE_MODE
                lastY = y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == MOVE_MODE) {
                    val deltaY = y - lastY
                    var width = width
                    // Before layout the width is zero, so it is taken as the screen width minus
                    // twice dp_4, rounded to the nearest pixel.
                    if (width <= 0) {
                        width =
                            (ScreenUtil.screenWidth() - AppContextHolder.app.resources.getDimension(
                                R.dimen.dp_4
                            ) * 2 + 0.5f).toInt()
                    }
                    val model = splicePhotoModel
                    // Zero photo dimensions would divide by zero, so the slide is skipped then,
                    // though lastY still advances.
                    if (model != null && model.photoItem.width > 0 && model.photoItem.height > 0) {
                        val scale = model.photoItem.height.toFloat() / model.photoItem.width.toFloat()
                        val photoShowHeight = width.toFloat() * scale

                        // Example: a 1000×2000 photo at view width 500 shows 1000 px tall, so a 50
                        // px drag adds 0.05.
                        val realOffset = deltaY / photoShowHeight
                        if (slideArea) {
                            model.chatBottomSlide = model.chatBottomSlide + realOffset
                        } else {
                            model.chatTopSlide = model.chatTopSlide + realOffset
                        }
                        // Example: top slide -0.1 and bottom slide 0.2 give 1.1, so the view may
                        // grow to 1.1 times the shown photo height, with the image shifted up 10%
                        // of it.
                        val scaleY =
                            (model.chatTopSlide + 1) + model.chatBottomSlide
                        val imageHeight = scaleY * photoShowHeight
                        val width1 = width
                        val height1 = imageHeight.toInt()
                        maxWidth = width1
                        maxHeight = height1
                        adjustViewBounds = true
                        val matrix1 = Matrix()
                        // The image is shifted vertically by the top slide, converted back to
                        // pixels.
                        matrix1.postTranslate(0f, model.chatTopSlide * photoShowHeight)
                        imageMatrix = matrix1
                        scaleType = ImageView.ScaleType.MATRIX
                    }
                    lastY = y
                }
                // Moves are claimed even while idle.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mode = IDLE_MODE
            }

            else -> {
                return result
            }
        }
        // Up and cancel reset the mode and report the event unhandled.
        return false
    }
}
