/*
 * Maps ICON_TOOL_HORIZON, ICON_TOOL_VERTICAL and ICON_TOOL_GRID ordinals to cases 1, 2 and 3 for
 * switches over ToolsType; every other constant maps to 0. A constant missing at run time leaves
 * its slot 0 instead of failing class loading.
 */
package com.solraren.collage.ui.result;

import com.solraren.collage.config.ToolsType;

public abstract class ToolsTypeSwitchMap {
    public static final int[] $SwitchMap$com$bayes$collage$config$ToolsType;

    static {
        int[] iArr = new int[ToolsType.values().length];
        try {
            iArr[ToolsType.ICON_TOOL_HORIZON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ToolsType.ICON_TOOL_VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ToolsType.ICON_TOOL_GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$com$bayes$collage$config$ToolsType = iArr;
    }
}
