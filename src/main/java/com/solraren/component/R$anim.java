/*
 * Resource id constants for two fade animations; the class is never instantiated.
 */
package com.solraren.component;

public final class R$anim {
    public static final int cx_fade_in = 2130771992;
    public static final int cx_fade_out = 2130771993;
    private R$anim() {}
}
