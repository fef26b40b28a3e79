/*
 * Final AbstractShape subclass that only passes the string LineShape to the superclass
 * constructor.
 */
package com.solraren.collage.ui.tools.free.editor.shape;

public final class LineShape extends AbstractShape {
    public LineShape() {
        super("LineShape");
    }
}
