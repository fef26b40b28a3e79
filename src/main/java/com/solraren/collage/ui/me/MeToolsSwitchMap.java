/*
 * Maps each listed MeToolsType ordinal to a case number from 1 to 5 for switch statements;
 * constants not listed stay 0. Each store sits in its own try. A constant missing at run time
 * throws NoSuchFieldError, which only leaves its slot 0 instead of failing class loading.
 */
package com.solraren.collage.ui.me;

import com.solraren.collage.config.MeToolsType;

public abstract class MeToolsSwitchMap {
    public static final int[] $SwitchMap$com$bayes$collage$config$MeToolsType;

    static {
        int[] iArr = new int[MeToolsType.values().length];
        try {
            iArr[MeToolsType.ME_TYPE_APPRAISE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MeToolsType.ME_TYPE_SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[MeToolsType.ME_TYPE_CONNECT_US.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[MeToolsType.ME_TYPE_SETTING.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[MeToolsType.ME_TYPE_FREE_VIP.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$com$bayes$collage$config$MeToolsType = iArr;
    }
}
