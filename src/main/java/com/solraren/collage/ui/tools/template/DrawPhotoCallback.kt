/*
 * Draws the template view into a bitmap on the main coroutine, then hands that bitmap to resB, for
 * example the saving step from doNextAction. The canvas is scaled from the child's laid-out size
 * when designWidth and designHeight are known. Otherwise it uses the single scale factor. The
 * loading dialog is dismissed only after resB has returned.
 */
package com.solraren.collage.ui.tools.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import com.solraren.collage.util.ProgressAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: com.solraren.collage.ui.tools.template.DrawPhotoCallback
 *
 */
class DrawPhotoCallback(
    private val activity: FunTemplatePuzzleActivity,
    private val resB: (Bitmap) -> Unit,
    private val loading: ProgressAlertDialog?
) : (Int, Int, Float) -> Unit {

    override fun invoke(showW: Int, canvasH: Int, scale: Float) {
        activity.scope?.launch(Dispatchers.Main) {
            val b = Bitmap.createBitmap(showW, canvasH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            /**
             * 有子视图的宽高时，按目标尺寸与其的比例缩放画布
             */
            if (activity.designWidth > 0 && activity.designHeight > 0) {
                // Each axis is scaled on its own, e.g. showW 1080 over designWidth 540 gives an x
                // factor of 2.0.
                canvas.scale(
                    showW.toFloat() / activity.designWidth,
                    canvasH.toFloat() / activity.designHeight
                )
            } else {
                //否则按统一比例缩放画布
                canvas.scale(scale, scale)
            }

            // This turns on anti-aliasing and bitmap filtering, so photos drawn through the scaled
            // canvas are smoothed rather than jagged.
            canvas.drawFilter =
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // With a null childView the bitmap stays transparent but is still passed on.
            activity.binding.templatePuzzleView.childView?.draw(canvas)

            resB(b)
            loading?.dismiss()
        }
    }
}
