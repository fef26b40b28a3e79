// Stand-in for the Advance ad SDK: native (feed) ad slot (loading fails at once, nothing to show).
package com.advance;

import android.app.Activity;
import android.view.ViewGroup;

public class AdvanceNativeExpress extends AdvanceBaseAdspot {
    private AdvanceNativeExpressListener listener;

    public AdvanceNativeExpress(Activity activity, String adId) {
        super(activity, adId);
    }

    public void setExpressViewAcceptedSize(int widthDp, int heightDp) {
    }

    public void setAdContainer(ViewGroup container) {
    }

    public void setAdListener(AdvanceNativeExpressListener listener) {
        this.listener = listener;
    }

    public void show() {
    }

    @Override
    protected AdvanceBaseListener listener() {
        return listener;
    }
}
