/*
 * Draws its path onto the canvas with the given paint, the same as the base shape does.
 */
package com.solraren.collage.ui.free.editor.shape

import android.graphics.Canvas
import android.graphics.Paint

class BrushShape : AbstractShape("BrushShape"){
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }
}
