/*
 * Immutable value holding a shadow's radius, x and y offsets and color. It supplies value-based
 * equality, a matching hash and a readable string form, so shadows can be compared or used as map
 * keys.
 */
package com.solraren.collage.ui.tools.free.editor;

public final class TextShadow {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public TextShadow(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextShadow)) {
            return false;
        } else {
            TextShadow shadow = (TextShadow) other;
            // Float.compare, rather than ==, treats NaN as equal to NaN and tells 0.0f apart from
            // -0.0f. That matches Float.hashCode, so equal shadows always hash alike.
            if (java.lang.Float.compare(this.radius, shadow.radius) != 0) {
                return false;
            } else if (java.lang.Float.compare(this.dx, shadow.dx) != 0) {
                return false;
            } else if (java.lang.Float.compare(this.dy, shadow.dy) != 0) {
                return false;
            } else {
                return this.color == shadow.color;
            }
        }
    }

    @Override
    public final int hashCode() {
        int radiusHash = java.lang.Float.hashCode(this.radius);
        // Folds the four fields in declaration order with multiplier 31, using the same fields as
        // equals; int overflow simply wraps.
        return (((radiusHash * 31 + java.lang.Float.hashCode(this.dx)) * 31
                + java.lang.Float.hashCode(this.dy)) * 31 + this.color);
    }

    @Override
    public final String toString() {
        return "TextShadow(radius=" + this.radius + ", dx=" + this.dx + ", dy=" + this.dy + ", color=" + this.color
                + ')';
    }
}
