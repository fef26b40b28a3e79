/*
 * Mutable point whose x and y are boxed Floats, either of which may be null; toString gives x:1.5
 * y:2.0 for (1.5f, 2.0f), and null for an unset value.
 */
package com.solraren.collage.ui.tools.layout;

import com.solraren.collage.base.BaseModel;

public final class Coordinates extends BaseModel {
    private Float x;
    private Float y;

    public Coordinates(Float x, Float y) {
        this.x = x;
        this.y = y;
    }

    public final Float getX() {
        return this.x;
    }

    public final Float getY() {
        return this.y;
    }

    public final void setX(Float x) {
        this.x = x;
    }

    public final void setY(Float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "x:" + this.x + "  y:" + this.y;
    }
}
