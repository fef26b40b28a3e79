// Stand-in for the Advance ad SDK: banner callbacks.
package com.advance;

public interface AdvanceBannerListener extends AdvanceBaseListener {
    void onAdClicked();

    void onAdLoaded();

    void onAdShow();

    void onDislike();
}
