package com.solraren.collage.ui.tools.free.editor.shape

/**
 * Kinds of shape a brush stroke can draw; one per shape class in this package.
 */
enum class ShapeType {
    BRUSH,
    OVAL,
    RECTANGLE,
    LINE
}
