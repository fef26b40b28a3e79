/*
 * Rectangle shape type that registers with AbstractShape under its simple class name,
 * "RectangleShape".
 */
package com.solraren.collage.ui.free.editor.shape;

public final class RectangleShape extends AbstractShape {

  public RectangleShape() {
    super(RectangleShape.class.getSimpleName());
  }
}
