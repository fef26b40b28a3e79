package com.solraren.collage.ui.tools.vhsplice;

import kotlin.LazyKt;

public abstract class MarkWaterDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LazyKt.lazy(MarkWaterUtil$text$2.INSTANCE);
        LazyKt.lazy(MarkWaterUtil$textWidth$2.INSTANCE);
    }
}
