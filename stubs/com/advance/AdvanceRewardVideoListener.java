// Stand-in for the Advance ad SDK: reward video callbacks.
package com.advance;

public interface AdvanceRewardVideoListener extends AdvanceBaseListener {
    void onAdClicked();

    void onAdClose();

    void onAdLoaded(AdvanceRewardVideoItem item);

    void onAdReward();

    void onAdShow();

    void onRewardServerInf(RewardServerCallBackInf inf);

    void onVideoCached();

    void onVideoComplete();

    void onVideoSkip();
}
