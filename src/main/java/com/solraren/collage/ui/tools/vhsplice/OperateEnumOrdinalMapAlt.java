/*
 * Builds the same OperateEnum ordinal table as its sibling map: ROTATE 1, VERTICAL 2, HORIZONTAL
 * 3, and all others 0.
 */
package com.solraren.collage.ui.tools.vhsplice;

import com.solraren.collage.model.OperateEnum;

public abstract class OperateEnumOrdinalMapAlt {
    public static final int[] $SwitchMap$com$bayes$collage$model$OperateEnum;

    static {
        int[] mapping = new int[OperateEnum.values().length];
        // Guarding each store separately means that if one constant is missing at run time, its
        // NoSuchFieldError is swallowed and only that entry is skipped.
        try {
            mapping[OperateEnum.OPERATE_ROTATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OperateEnum.OPERATE_VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OperateEnum.OPERATE_HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bayes$collage$model$OperateEnum = mapping;
    }
}
