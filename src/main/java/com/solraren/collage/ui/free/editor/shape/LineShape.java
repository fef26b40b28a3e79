/*
 * Line shape type that registers with AbstractShape under its simple class name, "LineShape".
 */
package com.solraren.collage.ui.free.editor.shape;

public final class LineShape extends AbstractShape {

  public LineShape() {
    super(LineShape.class.getSimpleName());
  }
}
