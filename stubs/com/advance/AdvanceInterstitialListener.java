// Stand-in for the Advance ad SDK: interstitial callbacks.
package com.advance;

public interface AdvanceInterstitialListener extends AdvanceBaseListener {
    void onAdClicked();

    void onAdClose();

    void onAdReady();

    void onAdShow();
}
