/*
 * Pairs one shape with the Paint it should be drawn with.
 */
package com.solraren.collage.ui.tools.free.editor.shape

import android.graphics.Paint

open class ShapeAndPaint(val shape: AbstractShape, val paint: Paint)
