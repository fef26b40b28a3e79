/*
 * Holds the resource id of the title bar height, not a pixel size.
 */
package com.solraren.component;

public final class R$dimen {
    public static final int title_bar_height = 2131100307;
    private R$dimen() {}
}
