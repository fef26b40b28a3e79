/*
 * Constructing one only creates an ImageRotator and then discards it.
 */
package com.solraren.collage.util.image;

public final class ImageProcessor {

  public ImageProcessor() {
    new ImageRotator();
  }
}
