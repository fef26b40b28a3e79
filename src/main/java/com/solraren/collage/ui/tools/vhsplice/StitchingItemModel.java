/*
 * A mutable holder, extending BaseModel, for a bitmap, start and end values for height and width,
 * and X and Y mirror flags. Setters assign without checks, so a start above its end, negative
 * values or a null bitmap are kept as given. toString reports only the four positions.
 */
package com.solraren.collage.ui.tools.vhsplice;

import android.graphics.Bitmap;

import com.solraren.collage.base.BaseModel;

public final class StitchingItemModel extends BaseModel {
    /**
     * Null until setBitmapInf is called, and the setter keeps the passed reference itself.
     */
    private Bitmap bitmapInf;
    /**
     * All four int positions default to 0, and no code here ties a start to its end.
     */
    private int heightEnd;
    private int heightStart;
    /**
     * Both mirror flags default to false.
     */
    private boolean mirrorX;
    private boolean mirrorY;
    private int widthEnd;
    private int widthStart;

    public final Bitmap getBitmapInf() {
        return this.bitmapInf;
    }

    public final int getHeightEnd() {
        return this.heightEnd;
    }

    public final int getHeightStart() {
        return this.heightStart;
    }

    public final boolean getMirrorX() {
        return this.mirrorX;
    }

    public final boolean getMirrorY() {
        return this.mirrorY;
    }

    public final int getWidthEnd() {
        return this.widthEnd;
    }

    public final int getWidthStart() {
        return this.widthStart;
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
        // The output order is heightStart, widthStart, heightEnd, widthEnd, which is not the field
        // order. For example, with heights 0 to 400 and widths 0 to 300 it prints heightStart = 0
        // , widthStart = 0 , heightEnd = 400 , widthEnd = 300. The bitmap and the mirror flags are
        // left out.
        return "StitchingItemModel(heightStart = " + this.heightStart + " , widthStart = " + this.widthStart + " , heightEnd = " + this.heightEnd + " , widthEnd = " + this.widthEnd + " ,) ";
    }
}
