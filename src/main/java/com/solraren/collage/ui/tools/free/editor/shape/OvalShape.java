/*
 * Final AbstractShape subclass that only passes the string OvalShape to the superclass
 * constructor.
 */
package com.solraren.collage.ui.tools.free.editor.shape;

public final class OvalShape extends AbstractShape {
    public OvalShape() {
        super("OvalShape");
    }
}
