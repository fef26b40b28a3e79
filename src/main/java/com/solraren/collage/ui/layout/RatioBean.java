/*
 * Immutable integer width-to-height pair; for a 16:9 ratio, new RatioBean(16, 9) gives getW() 16
 * and getH() 9.
 */
package com.solraren.collage.ui.layout;

import com.solraren.collage.base.BaseModel;

/**
 * Ratio given as width and height
 */
public final class RatioBean extends BaseModel {
  private final int w;
  private final int h;

  public RatioBean(int w, int h) {
    this.w = w;
    this.h = h;
  }

  public final int getH() {
    return h;
  }

  public final int getW() {
    return w;
  }
}
