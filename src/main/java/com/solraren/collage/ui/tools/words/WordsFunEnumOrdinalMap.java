/*
 * Maps BottomFunEnum ordinals to case numbers, with only FUN_ADD_PIC set to 1. Every other
 * constant reads 0, and if FUN_ADD_PIC is missing at run time the whole table stays zero.
 */
package com.solraren.collage.ui.tools.words;

import com.solraren.collage.config.BottomFunEnum;

public abstract class WordsFunEnumOrdinalMap {
    public static final int[] $SwitchMap$com$bayes$collage$config$BottomFunEnum;

    static {
        int[] mapping = new int[BottomFunEnum.values().length];
        try {
            mapping[BottomFunEnum.FUN_ADD_PIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bayes$collage$config$BottomFunEnum = mapping;
    }
}
