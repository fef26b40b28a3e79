// Stand-in for the Advance ad SDK: splash slot; it fails and skips to the app at once.
package com.advance;

import android.app.Activity;
import android.view.ViewGroup;

public class AdvanceSplash extends AdvanceBaseAdspot {
    private AdvanceSplashListener listener;

    public AdvanceSplash(Activity activity, ViewGroup container, String adId) {
        super(activity, adId);
    }

    public void setAdListener(AdvanceSplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected AdvanceBaseListener listener() {
        return listener;
    }

    @Override
    protected void afterFailure() {
        if (listener != null) listener.jumpToMain();
    }
}
