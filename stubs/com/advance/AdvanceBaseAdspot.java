// Stand-in for the Advance ad SDK: an ad slot; loading fails at once (there are no ads here).
package com.advance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.advance.model.AdvanceError;

public abstract class AdvanceBaseAdspot {
    protected final Activity activity;
    protected final String adId;
    private boolean destroyed;

    protected AdvanceBaseAdspot(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    /** Reports the failure through the listener at once (posted on the main looper). */
    public void loadStrategy() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            AdvanceBaseListener listener = listener();
            if (listener != null) listener.onAdFailed(AdvanceError.noAd());
            afterFailure();
        });
    }

    /** Hook for slots that go on after a failure (the splash skips). */
    protected void afterFailure() {
    }

    protected abstract AdvanceBaseListener listener();

    public void destroy() {
        destroyed = true;
    }
}
