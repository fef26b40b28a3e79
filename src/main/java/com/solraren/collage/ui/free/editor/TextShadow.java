/*
 * Immutable shadow parameters with value equality. equals compares the float fields with
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode uses the same float
 * hashing, so it stays consistent with equals.
 */
package com.solraren.collage.ui.free.editor;

public final class TextShadow {
    //阴影半径
    public final float radius;
    //阴影坐标
    public final float dx;
    public final float dy;
    //阴影颜色
    public final int color;

    public TextShadow(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextShadow)) return false;
        TextShadow other = (TextShadow)obj;
        if (Float.compare(this.radius, other.radius) != 0) return false;
        if (Float.compare(this.dx, other.dx) != 0) return false;
        if (Float.compare(this.dy, other.dy) != 0) return false;
        if (this.color != other.color) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in a fixed order, multiplying by 31 each time, so swapping dx and
        // dy changes the hash.
        int result = Float.hashCode(this.radius);
        result = result * 31 + Float.hashCode(this.dx);
        result = result * 31 + Float.hashCode(this.dy);
        return result * 31 + Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "TextShadow(radius=" + this.radius + ", dx=" + this.dx + ", dy=" + this.dy + ", color=" + this.color + ")";
    }
}
