/*
 * Sets DEFAULT_INDEX to 0 when the class loads, and builds two LazyKt.lazy holders from lambda
 * instances.
 */
package com.solraren.collage.ui.tools.vhsplice;

import kotlin.LazyKt;

public abstract class MarkWaterDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LazyKt.lazy(MarkWaterUtilTextLambda.INSTANCE);
        LazyKt.lazy(MarkWaterUtilTextWidthLambda.INSTANCE);
    }
}
