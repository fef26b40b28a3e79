/*
 * Has no fields; the constructor's four arguments are not stored.
 */
package com.solraren.collage.ui.tools.free.editor;

public final class TextBorder {
    public TextBorder(float strokeWidth, int strokeColor, int r, int g) {
    }
}
