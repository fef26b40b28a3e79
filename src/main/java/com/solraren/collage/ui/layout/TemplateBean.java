/*
 * Template made of ImageItem entries, one picture layout each, held by reference and null until
 * set.
 */
package com.solraren.collage.ui.layout;

import com.solraren.collage.base.BaseModel;

import java.util.List;

/**
 * Template information
 */
public final class TemplateBean extends BaseModel {
  private List<ImageItem> pic;

  public final List<ImageItem> getPic() {
    return pic;
  }

  public final void setPic(List<ImageItem> pic) {
    this.pic = pic;
  }
}
