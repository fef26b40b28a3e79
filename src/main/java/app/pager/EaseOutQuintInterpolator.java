/*
 * Quintic ease-out interpolator: output rises fast and flattens toward 1.
 */
package app.pager;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int mode;

    public EaseOutQuintInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Every mode yields (t − 1)^5 + 1; for t = 0.5 that is 1 − 0.03125 = 0.96875, with 0 at t
        // = 0 and 1 at t = 1.
        switch (this.mode) {
            case 0:
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
            default:
                float f3 = f - 1.0f;
                return (f3 * f3 * f3 * f3 * f3) + 1.0f;
        }
    }
}
