/*
 * Text border built from a width, start and end colors, and padding.
 */
package com.solraren.collage.ui.free.editor;

public final class TextBorder {

    public TextBorder(float width, int startColor,int endColor,int padding) {
    }
}
