/*
 * Final AbstractShape subclass that only passes the string RectangleShape to the superclass
 * constructor.
 */
package com.solraren.collage.ui.tools.free.editor.shape;

public final class RectangleShape extends AbstractShape {
    public RectangleShape() {
        super("RectangleShape");
    }
}
