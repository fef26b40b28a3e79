/*
 * Per-path stroke settings; the defaults give an opaque red width-8 stroke without eraser.
 */
package com.solraren.collage.ui.tools.cutout.drawview

import android.graphics.Color

data class PaintOptions(
    var color: Int = Color.RED,
    var strokeWidth: Float = 8f,
    var alpha: Int = 0xFF,
    val isEraserOn: Boolean = false,
)
