/*
 * Base for drawable shapes: each shape owns a Path that draw strokes or fills with the caller's
 * Paint, labelled by tag.
 */
package com.solraren.collage.ui.tools.free.editor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

abstract class AbstractShape(val tag: String) {
    val path: Path = Path()

    open fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(this.path, paint)
    }

    override fun toString(): String = "${this.tag}: left: 0.0 - top: 0.0 - right: 0.0 - bottom: 0.0"

    companion object
}
