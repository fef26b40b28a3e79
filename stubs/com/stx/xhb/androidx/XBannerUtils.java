// Stand-in for XBanner: its size helper.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.TypedValue;

public final class XBannerUtils {
    private XBannerUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
