/*
 * Resource id of the default title bar style; the class is never instantiated.
 */
package com.solraren.component;

public final class R$style {
    public static final int TitleBarDefaultStyle = 2131755801;
    private R$style() {}
}
