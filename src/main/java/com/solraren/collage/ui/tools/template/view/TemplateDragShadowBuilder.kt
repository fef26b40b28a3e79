/*
 * Draws a puzzle piece's drag shadow into a layer whose alpha comes from the puzzle view's
 * translucent paint, so the dragged shadow appears at that transparency.
 */
package com.solraren.collage.ui.tools.template.view

import android.graphics.Canvas
import android.view.View

class TemplateDragShadowBuilder(
    view: AsymmetricRectangleView,
    private val puzzleView: TemplatePuzzleView
) : View.DragShadowBuilder(view) {
    override fun onDrawShadow(canvas: Canvas) {
        canvas.saveLayerAlpha(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            puzzleView.translucentPaint.alpha
        )
        super.onDrawShadow(canvas)
        // Restoring pops the alpha layer, which composites the shadow onto the canvas at that
        // alpha.
        canvas.restore()
    }
}
