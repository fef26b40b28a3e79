/*
 * Oval shape type that registers with AbstractShape under its simple class name, "OvalShape".
 */
package com.solraren.collage.ui.free.editor.shape;

public final class OvalShape extends AbstractShape {

  public OvalShape() {
    super(OvalShape.class.getSimpleName());
  }
}
