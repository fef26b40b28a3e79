// Stand-in for the Advance ad SDK: banner slot (loading fails at once).
package com.advance;

import android.app.Activity;
import android.view.ViewGroup;

public class AdvanceBanner extends AdvanceBaseAdspot {
    private AdvanceBannerListener listener;

    public AdvanceBanner(Activity activity, ViewGroup container, String adId) {
        super(activity, adId);
    }

    public void setCsjExpressViewAcceptedSize(int widthDp, int heightDp) {
    }

    public void setAdListener(AdvanceBannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected AdvanceBaseListener listener() {
        return listener;
    }
}
