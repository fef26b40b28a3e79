package com.solraren.collage.ui.free.editor.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * A shape drawn as a path
 */
abstract class AbstractShape(val tag: String) {
    /**
     * Path drawn by this shape
     */
    val path = Path()

    open fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawPath(path, paint)
    }

    /**
     * Bounds are always reported as zero, whatever the path holds; only the tag varies.
     */
    override fun toString(): String {
        return "$tag: left: 0.0 - top: 0.0 - right: 0.0 - bottom: 0.0"
    }
}
