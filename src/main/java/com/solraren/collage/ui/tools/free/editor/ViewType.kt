/*
 * Distinguishes four kinds of view: brush drawing, text, image and emoji.
 */
package com.solraren.collage.ui.tools.free.editor

enum class ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
