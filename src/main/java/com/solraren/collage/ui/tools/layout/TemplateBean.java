/*
 * Holds a template's image slots as a list of ImageItem, kept by reference and null until setPic.
 */
package com.solraren.collage.ui.tools.layout;

import com.solraren.collage.base.BaseModel;

import java.util.List;

public final class TemplateBean extends BaseModel {
    private List<ImageItem> pic;

    public final List<ImageItem> getPic() {
        return this.pic;
    }

    public final void setPic(List<ImageItem> list) {
        this.pic = list;
    }
}
