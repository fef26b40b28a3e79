/*
 * Mutable x/y point made of boxed Floats, so either coordinate may be null; for Coordinates(1f,
 * 2f), toString gives "x:1.0  y:2.0".
 */
package com.solraren.collage.ui.layout;

import com.solraren.collage.base.BaseModel;

/**
 * A point of a template layout.
 */
public final class Coordinates extends BaseModel {
  private Float x;
  private Float y;

  public Coordinates(Float x, Float y) {
    this.x = x;
    this.y = y;
  }

  public final Float getX() {
    return x;
  }

  public final Float getY() {
    return y;
  }

  public final void setX(Float x) {
    this.x = x;
  }

  public final void setY(Float y) {
    this.y = y;
  }

  @Override
  public String toString() {
    return "x:" + x + "  y:" + y;
  }
}
