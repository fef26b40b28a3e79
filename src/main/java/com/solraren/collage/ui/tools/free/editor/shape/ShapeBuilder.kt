/*
 * Construction only picks ShapeType.BRUSH locally; the builder keeps no fields.
 */
package com.solraren.collage.ui.tools.free.editor.shape

class ShapeBuilder {

    init {
        val shapeType = ShapeType.BRUSH
    }

    companion object
}
