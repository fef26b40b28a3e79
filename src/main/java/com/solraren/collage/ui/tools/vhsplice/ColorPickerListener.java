/*
 * Forwards a colour picked in a ColorPickerPopup, unchanged as an int, to the select listener of
 * the TextColorListAdapter given at construction.
 */
package com.solraren.collage.ui.tools.vhsplice;

import top.defaults.colorpicker.ColorPickerPopup;

public final class ColorPickerListener extends ColorPickerPopup.ColorPickerObserver {
    public final TextColorListAdapter adapter;

    public ColorPickerListener(TextColorListAdapter textColorListAdapter) {
        this.adapter = textColorListAdapter;
    }

    @Override
    public final void onColorPicked(int color) {
        // The listener is fetched on each pick, so whichever one is set at that moment receives
        // the colour.
        this.adapter.getSelectListener().invoke(color);
    }
}
