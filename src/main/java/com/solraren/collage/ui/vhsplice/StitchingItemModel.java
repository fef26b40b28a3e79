/*
 * Mutable holder for one bitmap piece of a splice, with plain accessors and no validation, so a
 * start value may exceed its end value. Callers set each field on its own, and every int field is
 * 0 until set.
 */
package com.solraren.collage.ui.vhsplice;

import android.graphics.Bitmap;

import com.solraren.collage.base.BaseModel;

/**
 * Splicing information of a drawn bitmap: the bitmap, its start and end positions in pixels and whether it is
 * mirrored horizontally (mirrorX) or vertically (mirrorY).
 */
public final class StitchingItemModel extends BaseModel {
  /**
   * The bitmap is stored as given, and this class never copies or recycles it.
   */
  private Bitmap bitmapInf;
  private int heightEnd;
  private int heightStart;
  private boolean mirrorX;
  private boolean mirrorY;
  private int widthEnd;
  private int widthStart;

  public final Bitmap getBitmapInf() {
    return bitmapInf;
  }

  public final int getHeightEnd() {
    return heightEnd;
  }

  public final int getHeightStart() {
    return heightStart;
  }

  public final boolean getMirrorX() {
    return mirrorX;
  }

  public final boolean getMirrorY() {
    return mirrorY;
  }

  public final int getWidthEnd() {
    return widthEnd;
  }

  public final int getWidthStart() {
    return widthStart;
  }

  public final void setBitmapInf(Bitmap bitmapInf) {
    this.bitmapInf = bitmapInf;
  }

  public final void setHeightEnd(int heightEnd) {
    this.heightEnd = heightEnd;
  }

  public final void setHeightStart(int heightStart) {
    this.heightStart = heightStart;
  }

  public final void setMirrorX(boolean mirrorX) {
    this.mirrorX = mirrorX;
  }

  public final void setMirrorY(boolean mirrorY) {
    this.mirrorY = mirrorY;
  }

  public final void setWidthEnd(int widthEnd) {
    this.widthEnd = widthEnd;
  }

  public final void setWidthStart(int widthStart) {
    this.widthStart = widthStart;
  }

  @Override
  public String toString() {
    // Prints only the four bounds and leaves out the bitmap and mirror flags, for example
    // "StitchingItemModel(heightStart = 0 , widthStart = 0 , heightEnd = 100 , widthEnd = 200 ,)
    // ".
    return "StitchingItemModel(heightStart = " + heightStart + " , widthStart = " + widthStart + " , "
        + "heightEnd = " + heightEnd + " , widthEnd = " + widthEnd + " ,) ";
  }
}
