package com.solraren.collage.ui.tools.layout;

import com.solraren.collage.base.BaseModel;

public final class RatioBean extends BaseModel {
    private final int h;
    private final int w;

    /**
     * Takes width first, then height. Both stay fixed after construction.
     */
    public RatioBean(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public final int getH() {
        return this.h;
    }

    public final int getW() {
        return this.w;
    }
}
