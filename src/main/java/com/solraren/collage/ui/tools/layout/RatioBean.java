/*
 * Immutable width and height ratio with a display label; the two-argument constructor builds the
 * label from the numbers, so RatioBean(16, 9) gets 16:9, while the three-argument form accepts any
 * text.
 */
package com.solraren.collage.ui.tools.layout;

import com.solraren.collage.base.BaseModel;

public final class RatioBean extends BaseModel {
    private final int h;
    private final int w;
    private final String label;

    public RatioBean(int w, int h) {
        this(w, h, w + ":" + h);
    }

    /**
     * label is the text shown for the ratio, for example "3:2".
     */
    public RatioBean(int w, int h, String label) {
        this.w = w;
        this.h = h;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getH() {
        return this.h;
    }

    public final int getW() {
        return this.w;
    }
}
