/*
 * A callback contract reporting a frame's alpha, bounds as left, top, right and bottom, colour,
 * rotation and style, all as ints.
 */
package com.solraren.collage.widget;

public interface FrameChangeListener {
    public void onAlphaChanged(int value);

    public void onBoundsChanged(int left, int top, int right, int bottom);

    public void onColorChanged(int value);

    public void onRotationChanged(int value);

    public void onStyleChanged(int value);
}
