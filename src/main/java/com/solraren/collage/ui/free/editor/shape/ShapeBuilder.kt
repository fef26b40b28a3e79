/*
 * Holds no state; each construction only reads ShapeType.BRUSH into a local value.
 */
package com.solraren.collage.ui.free.editor.shape

class ShapeBuilder {
    init {
        val type = ShapeType.BRUSH
    }
}
