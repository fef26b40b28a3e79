/*
 * Wraps one rewarded video placement that can be served by the Advance SDK's AdvanceRewardVideo or
 * by the GM mediation SDK's GMRewardAd. Load, show, click, reward, completion, skip, cache and
 * close events go to the base slot and to an AdMoreRewardListener. The constructor creates the
 * Advance object, registers it in AdMoreConfig's shared map and removes it on activity destroy.
 * loadOnly attaches the Advance listener and calls the Advance loadOnly. startLoad requests a GM
 * ad and builds the GM event listener, which show attaches just before showing. When gmInitSuccess
 * is set, Advance callbacks other than the load outcome are ignored and the GM callbacks drive the
 * listener.
 */
package com.obvaro.admore.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.itf.AdvanceLifecycleCallback;
import com.advance.model.AdvanceError;
import com.advance.utils.LogUtil;
import com.obvaro.admore.core.AdMoreConfig;
import com.obvaro.admore.core.BaseAdMoreSlot;
import com.obvaro.admore.util.AdMoreUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class AdMoreReward extends BaseAdMoreSlot {

    /**
     * The same listener passed to super, kept with its own type for the reward-specific events.
     */
    public AdMoreRewardListener listener3;
    public AdvanceRewardVideo advanceRewardVideo;
    public GMRewardAd rewardAd;
    /**
     * Built in startLoad but only attached to rewardAd inside show, so GM show events are heard
     * only for a show started through this class.
     */
    public GMRewardedAdListener rewardAdListener;

    @Override
    public void loadOnly() {
        // The constructor swallows any exception, so the Advance object can be null here. In that
        // case the slot only logs and never loads.
        if (null == advanceRewardVideo) {
            LogUtil.e(tag + " \u672a\u521d\u59cb\u5316\u5e7f\u544a\u7c7b");
            return;
        }
        try {
            bindStrategyListener(advanceRewardVideo);
            advanceRewardVideo.setAdListener(new AdvanceRewardVideoListener() {
                @Override
                public void onAdFailed(AdvanceError error) {
                    // With GM in use, an Advance failure goes to markFailedWithGm instead of being
                    // reported to the listener.
                    if (gmInitSuccess) {
                        markFailedWithGm(advanceRewardVideo);
                        return;
                    }
                    lastError = AdMoreUtil.formatAdvErrToAM(error);
                    notifyError(lastError);

                }

                @Override
                public void onAdShow() {
                    if (gmInitSuccess) {
                        return;
                    }
                    notifyShow();
                }

                @Override
                public void onAdLoaded(AdvanceRewardVideoItem item) {
                    if (gmInitSuccess) {
                        // On the GM path, an Advance load success is handed to markSuccessWithGm
                        // and notifySuccess is not called from here.
                        markSuccessWithGm(advanceRewardVideo);
                        return;
                    }

                    notifySuccess();
                }

                @Override
                public void onAdReward() {
                    // Rewards from Advance are forwarded only off the GM path. With GM in use, the
                    // reward comes from onRewardVerify in startLoad.
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener3) {
                        listener3.onAdReward();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener3) {
                        listener3.onVideoComplete();
                    }
                }

                @Override
                public void onVideoCached() {
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener3) {
                        listener3.onVideoCached();
                    }
                }

                @Override
                public void onAdClose() {
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener3) {
                        listener3.onAdClose();
                    }
                }

                @Override
                public void onSdkSelected(String sdkName) {

                }

                @Override
                public void onAdClicked() {
                    if (gmInitSuccess) {
                        return;
                    }

                    notifyClick();
                }

                @Override
                public void onVideoSkip() {
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener3) {
                        listener3.onVideoSkip();
                    }
                }

                @Override
                public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the Advance load starts even if setting the listener
        // threw.
        advanceRewardVideo.loadOnly();
    }

    public AdMoreReward(Activity activity, final String placementId, AdMoreRewardListener listener) {
        super(activity, placementId, listener);

        try {
            this.listener3 = listener;
            advanceRewardVideo = new AdvanceRewardVideo(activity, placementId);
            // Keyed by placement id, so a second slot with the same id replaces this entry. That
            // is why the destroy callback removes it only while it still points to this object.
            AdMoreConfig.getInstance().rewardVideoMap.put(placementId, advanceRewardVideo);
            bindLifecycle(advanceRewardVideo, new AdvanceLifecycleCallback() {
                @Override
                public void onActivityDestroyed() {
                    // Removes only this slot's registered reward video on destroy.
                    if (null != AdMoreConfig.getInstance().rewardVideoMap
                            && AdMoreConfig.getInstance().rewardVideoMap.get(placementId) == advanceRewardVideo) {
                        AdMoreConfig.getInstance().rewardVideoMap.remove(placementId);
                    }

                }

                @Override
                public void onActivityPaused() {

                }

                @Override
                public void onActivityResumed() {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void startLoad() {

        try {
            // The start is recorded before the GM request. Later GM outcomes are reported against
            // the same Advance object.
            reportStart(advanceRewardVideo);
            rewardAd = new GMRewardAd(activity, supplier.adspotid);

            // A value of 2 is passed through, and any other value, including 0, becomes 1.
            final int orientation = (advanceRewardVideo.getOrientation() == 2) ? 2 : 1;
            GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                    .setMuted(advanceRewardVideo.isMute())
                    .setVolume(0f)
                    .setBidNotify(true)
                    .setUserID(advanceRewardVideo.getUserId())//激励视频用户唯一标识
                    .setOrientation(orientation)// 激励视频方向设置，横屏、竖屏
                    .build();

//step6:创建激励视频加载回调
            GMRewardedAdLoadCallback rewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    // Load success is reported and notified here. Caching arrives separately
                    // through onRewardVideoCached and only reaches the listener.
                    reportSucceed(advanceRewardVideo);
                    notifySuccess();
                }

                @Override
                public void onRewardVideoCached() {
                    if (null != listener3) {
                        listener3.onVideoCached();
                    }
                }

                @Override
                public void onRewardVideoLoadFail(@NonNull AdError loadAdError) {
                    // A GM load failure is converted, reported and notified, the same way as a
                    // show failure below.
                    lastError = AdMoreUtil.formatCSJErrToAM(loadAdError);
                    reportFailed(advanceRewardVideo);
                    notifyError(lastError);
                }
            };

//step7:加载激励视频广告
            rewardAd.loadAd(adSlot, rewardedAdLoadCallback);

//step8:创建激励视频广告事件监听回调
            rewardAdListener = new GMRewardedAdListener() {

                @Override
                public void onRewardedAdShow() {
                    if (null != rewardAd) {
                        // The eCPM of the ad actually shown is recorded before the show is
                        // reported.
                        updateBidResult(rewardAd.getShowEcpm());
                    }
                    reportShow(advanceRewardVideo);
                    notifyShow();
                }

                @Override
                public void onRewardClick() {
                    reportClick(advanceRewardVideo);
                    notifyClick();
                }

                /**
                 * 视频播放完成回调
                 */
                @Override
                public void onVideoComplete() {
                    if (null != listener3) {
                        listener3.onVideoComplete();
                    }
                }

                /**
                 * 视频播放失败回调
                 */
                @Override
                public void onVideoError() {
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    // The reward reaches the listener only when the SDK marks it as verified. An
                    // unverified reward produces no callback at all.
                    if (rewardItem.rewardVerify()) {
                        if (null != listener3) {
                            listener3.onAdReward();

                        }
                    }
                }

                /**
                 * 广告关闭的回调
                 */
                @Override
                public void onRewardedAdClosed() {

                    if (null != listener3) {
                        listener3.onAdClose();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (null != listener3) {
                        listener3.onVideoSkip();
                    }
                }

                /**
                 * 视频广告展示失败回调
                 */
                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    // A show failure goes through the same error path as a load failure, so the
                    // listener sees it through notifyError.
                    lastError = AdMoreUtil.formatCSJErrToAM(adError);
                    reportFailed(advanceRewardVideo);
                    notifyError(lastError);

                }
            };
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAndShow() {
        // Works like loadOnly, but sets the showWhenSuccess flag first.
        showWhenSuccess = true;
        loadOnly();
    }

    @Override
    public void show() {
        if (gmInitSuccess) {
            // On the GM path, nothing is shown unless rewardAd exists and reports ready. No error
            // is reported when it is not ready.
            if (null != rewardAd && rewardAd.isReady()) {
                rewardAd.setRewardAdListener(rewardAdListener);
                rewardAd.showRewardAd(activity);
            }
        } else {
            if (null != advanceRewardVideo) {
                advanceRewardVideo.show();
            }
        }
    }
}
