/*
 * Holds a lookup table from KVariance ordinals to the case numbers 1, 2 and 3 for INVARIANT, IN
 * and OUT. Unset slots stay 0. Each entry has its own guard, so a missing constant leaves the
 * other entries set.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KVariance;

public abstract class g_2 {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] switchMap = new int[KVariance.values().length];
        try {
            switchMap[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = switchMap;
    }
}
