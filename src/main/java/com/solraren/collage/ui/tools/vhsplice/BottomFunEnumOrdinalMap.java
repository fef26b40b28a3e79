/*
 * Builds a lookup from BottomFunEnum ordinals to case numbers: FUN_ADD_PIC gives 1, FUN_FRAME
 * gives 2, FUN_T gives 3, and any other constant gives 0.
 */
package com.solraren.collage.ui.tools.vhsplice;

import com.solraren.collage.config.BottomFunEnum;

public abstract class BottomFunEnumOrdinalMap {
    public static final int[] $SwitchMap$com$bayes$collage$config$BottomFunEnum;

    static {
        int[] mapping = new int[BottomFunEnum.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            mapping[BottomFunEnum.FUN_ADD_PIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BottomFunEnum.FUN_FRAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BottomFunEnum.FUN_T.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bayes$collage$config$BottomFunEnum = mapping;
    }
}
