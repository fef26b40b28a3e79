package com.solraren.collage.ui.free.editor.shape

import android.graphics.Paint

/**
 * A shape paired with the paint it is drawn with
 */
open class ShapeAndPaint(val shape: AbstractShape, val paint: Paint)
