/*
 * Holds one picture's outline in a template as a list of Coordinates, stored and returned by
 * reference without copying; toString gives the list's own text, or "null" when unset.
 */
package com.solraren.collage.ui.layout;

import com.solraren.collage.base.BaseModel;

import java.util.ArrayList;

/**
 * Layout of a single picture, described by its coordinates.
 */
public final class ImageItem extends BaseModel {
  private ArrayList<Coordinates> coordinates;

  public final ArrayList<Coordinates> getCoordinates() {
    return coordinates;
  }

  public final void setCoordinates(ArrayList<Coordinates> coordinates) {
    this.coordinates = coordinates;
  }

  @Override
  public String toString() {
    return String.valueOf(coordinates);
  }
}
