package com.solraren.collage.ui.tools.layout.view;

/**
 * Receives the id of a tapped layout or ratio entry from FunChildLayoutView; the host's current
 * mode decides which of the two the id means.
 */
public interface LayoutViewCallback {
    void applyLayoutSelection(int index);
}
