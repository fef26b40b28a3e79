/*
 * Resource id constants for eight colors. Names such as color_333333 are only resource names, and
 * the ints are ids resolved through Resources, not color values.
 */
package com.solraren.component;

public final class R$color {
    public static final int color_101010 = 2131034179;
    public static final int color_2083f7 = 2131034182;
    public static final int color_333333 = 2131034184;
    public static final int color_9a9a9a = 2131034203;
    public static final int color_efefef = 2131034241;
    public static final int mainBlue = 2131034659;
    public static final int transparent = 2131034865;
    public static final int white = 2131034870;
    private R$color() {}
}
