// Stand-in for the Advance ad SDK: splash callbacks.
package com.advance;

public interface AdvanceSplashListener extends AdvanceBaseListener {
    void jumpToMain();

    void onAdClicked();

    void onAdLoaded();

    void onAdShow();
}
