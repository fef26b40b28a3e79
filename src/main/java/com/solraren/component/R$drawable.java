/*
 * Resource id constants for three drawables; the class cannot be instantiated.
 */
package com.solraren.component;

public final class R$drawable {
    public static final int baseline_arrow_back_ios_new_24 = 2131165273;
    public static final int dialog_white_radius_bg = 2131165320;
    public static final int ic_back = 2131165406;
    private R$drawable() {}
}
