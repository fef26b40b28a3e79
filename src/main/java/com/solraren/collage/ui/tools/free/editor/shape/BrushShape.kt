/*
 * BrushShape draws its path unchanged with the given paint, like the base.
 */
package com.solraren.collage.ui.tools.free.editor.shape

import android.graphics.Canvas
import android.graphics.Paint

class BrushShape : AbstractShape("BrushShape") {
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(this.path, paint)
    }
}
