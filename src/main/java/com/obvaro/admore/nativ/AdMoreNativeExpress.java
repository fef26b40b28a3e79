/*
 * Wraps one native express ad placement that can be served either by the Advance SDK's
 * AdvanceNativeExpress or by the GM mediation SDK's GMUnifiedNativeAd. Results from both go to the
 * base slot's report and notify methods and to an AdMoreNativeExpressListener. The constructor
 * creates the Advance object, registers it in AdMoreConfig's shared map under the placement id,
 * and ties cleanup to the activity lifecycle. loadOnly attaches the Advance callbacks, settles the
 * requested width and height, and starts the Advance strategy. startLoad sends the GM request with
 * those sizes. show either renders the GM item, whose render callback puts the express view into
 * the container given by setAdContainer, or hands that container to the Advance ad.
 */
package com.obvaro.admore.nativ;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.advance.AdvanceNativeExpress;
import com.advance.AdvanceNativeExpressItem;
import com.advance.AdvanceNativeExpressListener;
import com.advance.itf.AdvanceLifecycleCallback;
import com.advance.model.AdvanceError;
import com.advance.utils.LogUtil;
import com.obvaro.admore.core.AMError;
import com.obvaro.admore.core.AdMoreConfig;
import com.obvaro.admore.core.BaseAdMoreSlot;
import com.obvaro.admore.util.AdMoreUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.List;

public class AdMoreNativeExpress extends BaseAdMoreSlot {
    /**
     * The same listener passed to super, kept with its own type so the render and close events
     * that only this listener has can be called.
     */
    public AdMoreNativeExpressListener listener2;
    public AdvanceNativeExpress advanceNativeExpress;
    /**
     * Created anew on each startLoad. Both GM objects are destroyed when the activity is
     * destroyed.
     */
    public GMUnifiedNativeAd unifiedNativeAd;
    public GMNativeAd nativeAdItem;
    public ViewGroup adContainer;
    /**
     * Both sizes are in dp and go to setImageAdSize. The width of 360 is only a starting value,
     * because loadOnly overwrites it. The height stays 0 unless the Advance object has a height
     * configured.
     */
    public int expressWidth = 360, expressHeight = 0;

    @Override
    public void loadOnly() {
        // The constructor swallows any exception, so the Advance object can be null here. In that
        // case the slot only logs and never loads.
        if (null == advanceNativeExpress) {
            LogUtil.e(tag + " \u672a\u521d\u59cb\u5316\u5e7f\u544a\u7c7b");
            return;
        }
        try {
            bindStrategyListener(advanceNativeExpress);
            advanceNativeExpress.setAdListener(new AdvanceNativeExpressListener() {

                @Override
                public void onAdFailed(AdvanceError error) {
                    // With GM in use, an Advance failure goes to markFailedWithGm instead of the
                    // listener, so the reported outcome comes from the GM path.
                    if (gmInitSuccess) {
                        markFailedWithGm(advanceNativeExpress);
                        return;
                    }
                    lastError = AdMoreUtil.formatAdvErrToAM(error);
                    notifyError(lastError);
                }

                @Override
                public void onAdExposure() {
                    // Show and click from Advance are dropped when GM is in use, because the GM
                    // listener in startLoad reports them itself.
                    if (gmInitSuccess) {
                        return;
                    }
                    notifyShow();
                }

                @Override
                public void onAdClick() {
                    if (gmInitSuccess) {
                        return;
                    }
                    notifyClick();
                }

                @Override
                public void onAdLoaded(List<AdvanceNativeExpressItem> list) {
                    // On the GM path, an Advance load success is passed to markSuccessWithGm and
                    // notifySuccess is not called from here.
                    if (gmInitSuccess) {
                        markSuccessWithGm(advanceNativeExpress);
                        return;
                    }

                    notifySuccess();
                }

                @Override
                public void onClose() {
                    // On the GM path, close reaches the listener from the dislike callback in
                    // startLoad instead.
                    if (gmInitSuccess) {
                        return;
                    }

                    if (null != listener2) {
                        listener2.onClose();
                    }
                }

                @Override
                public void onSdkSelected(String sdkName) {

                }

                @Override
                public void onAllAdCallBack() {

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // The width starts as the screen width in dp and is replaced by the configured view
            // width when that is positive. For example, with a 392 dp screen and no configured
            // width, 392 is requested. The height is copied as is, so it is 0 when not configured.
            expressWidth = (int) AdMoreUtil.getScreenWidthDp(activity);
            if (null != advanceNativeExpress) {

                if (advanceNativeExpress.getExpressViewWidth() > 0)
                    expressWidth = advanceNativeExpress.getExpressViewWidth();

                expressHeight = advanceNativeExpress.getExpressViewHeight();
            }

            if (null != adContainer) {
                // post runs after the container has been laid out, so getWidth is a measured size
                // in pixels. Dividing by density converts it to dp, e.g. 1080 px at density 3.0
                // gives 360. The value only takes effect if startLoad reads expressWidth after
                // this runs.
                adContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // 未指定宽度时按容器实际宽度（dp）请求
                        if (advanceNativeExpress.getExpressViewWidth() <= 0 && adContainer.getWidth() > 0) {
                            expressWidth = (int) (adContainer.getWidth() / activity.getResources().getDisplayMetrics().density);
                        }
                    }
                });
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This call is outside both try blocks, so the strategy load starts even if listener setup
        // or size calculation threw.
        advanceNativeExpress.loadStrategy();
    }

    public AdMoreNativeExpress(Activity activity, final String placementId, AdMoreNativeExpressListener listener) {
        super(activity, placementId, listener);

        try {
            this.listener2 = listener;
            advanceNativeExpress = new AdvanceNativeExpress(activity, placementId);
            // The map is keyed by placement id, so a second slot for the same id overwrites this
            // entry. That is why the destroy callback checks identity before removing.
            AdMoreConfig.getInstance().nativeExpressMap.put(this.placementId, advanceNativeExpress);
            bindLifecycle(advanceNativeExpress, new AdvanceLifecycleCallback() {
                @Override
                public void onActivityDestroyed() {
                    // Removes only this slot's entry in the shared map on destroy.
                    if (null != AdMoreConfig.getInstance().nativeExpressMap
                            && AdMoreConfig.getInstance().nativeExpressMap.get(placementId) == advanceNativeExpress) {
                        AdMoreConfig.getInstance().nativeExpressMap.remove(placementId);
                    }
                    // GM objects are released as well, so the loaded ad and the loader do not
                    // outlive the activity.
                    if (null != nativeAdItem) {
                        nativeAdItem.destroy();
                    }
                    if (null != unifiedNativeAd) {
                        unifiedNativeAd.destroy();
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

    public AdvanceNativeExpress getAdvanceNativeExpress() {
        return advanceNativeExpress;
    }

    @Override
    public final void startLoad() {
        try {
            // The start is recorded before the GM request. Every later GM outcome is reported
            // against the same Advance object.
            reportStart(advanceNativeExpress);
            // The supplier's adspotid is used as the GM ad unit id.
            this.unifiedNativeAd = new GMUnifiedNativeAd(activity, this.supplier.adspotid);

            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption();

            // Exactly one ad is requested, with bid notification on and platform options taken
            // from GMAdOptionUtil. The size is whatever loadOnly left in expressWidth and
            // expressHeight.
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(builder.build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setBidNotify(true)
                    .setAdStyleType(1)
                    .setImageAdSize(expressWidth, expressHeight) //单位是dp
                    .setAdCount(1)
                    .build();
            //step3:创建原生模板渲染广告加载回调
            GMNativeAdLoadCallback nativeAdLoadCallback = new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                    // An empty list and a null first ad end the same way: the same parsed error,
                    // reportFailed and notifyError. The listener therefore always hears back
                    // instead of waiting.
                    if (ads == null || ads.size() == 0) {
                        lastError = AMError.parseErr("102");
                        reportFailed(advanceNativeExpress);
                        notifyError(lastError);
                        return;
                    }
                    // Only the first ad is kept, matching the count of one set on the slot.
                    nativeAdItem = ads.get(0);
                    if (null == nativeAdItem) {
                        lastError = AMError.parseErr("102");
                        reportFailed(advanceNativeExpress);
                        notifyError(lastError);
                        return;
                    }

                    //设置广告交互监听
                    nativeAdItem.setNativeAdListener(new GMNativeExpressAdListener() {
                        @Override
                        public void onAdShow() {
                            if (null != nativeAdItem) {
                                // The eCPM of the ad actually shown is recorded before the show is
                                // reported.
                                updateBidResult(nativeAdItem.getShowEcpm());
                            }

                            reportShow(advanceNativeExpress);
                            notifyShow();
                        }

                        @Override
                        public void onAdClick() {
                            reportClick(advanceNativeExpress);
                            notifyClick();
                        }

                        @Override
                        public void onRenderSuccess(float width, float height) {
                            LogUtil.devDebug(tag + " GMNativeExpressAdListener onRenderSuccess  ");

                            // Defaults are match-parent width and wrap-content height. They are
                            // kept unless the SDK reports a positive width and height.
                            int adWithDp = ViewGroup.LayoutParams.MATCH_PARENT, adHeightDp = ViewGroup.LayoutParams.WRAP_CONTENT;
                            try {
                                View expressView = nativeAdItem.getExpressView();

                                // When the SDK gives a positive size, the view fills the screen
                                // width and keeps the SDK's aspect ratio. For example, a 1080 px
                                // screen with a 360 by 300 render gives a height of 1080 * 300 /
                                // 360 = 900.
                                if (width > 0 && height > 0) {
                                    int adWidth = AdMoreUtil.getScreenWidth(activity);
                                    int adHeight = (int) (adWidth * height / width);
                                    adWithDp = adWidth;
                                    adHeightDp = adHeight;
                                }
                                if (null != expressView) {
                                    // An Android view can have only one parent, so the view is
                                    // detached from any earlier parent first. The container is
                                    // then emptied so only this ad is shown.
                                    AdMoreUtil.removeFromParent(expressView);
                                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(adWithDp, adHeightDp);
                                    adContainer.removeAllViews();
                                    adContainer.addView(expressView, frameLayoutParams);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The listener is told of render success even if placing the view
                            // threw inside the try.
                            if (null != listener2) {
                                listener2.onRenderSuccess();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            LogUtil.devDebug(tag + " GMNativeExpressAdListener onRenderFail  ");
                            // A render failure only reaches the listener. Nothing is reported and
                            // notifyError is not called.
                            if (null != listener2) {
                                listener2.onRenderFailed();
                            }
                        }
                    });
                    reportSucceed(advanceNativeExpress);
                    notifySuccess();

                    // Dislike handling is registered only when the ad supports it. Choosing an
                    // option empties the container and reports close, the same signal the Advance
                    // path sends from onClose.
                    if (nativeAdItem.hasDislike()) {
                        nativeAdItem.setDislikeCallback(activity, new GMDislikeCallback() {

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value) {
                                if (adContainer != null) {
                                    adContainer.removeAllViews();
                                }
                                LogUtil.high(tag + "GMDislikeCallback value = " + value);
                                if (null != listener2) {
                                    listener2.onClose();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onRefuse() {
                            }
                        });
                    }
                }

                /**
                 * 信息流广告加载失败
                 */
                @Override
                public void onAdLoadedFail(@NonNull AdError adError) {
                    try {
                        // The GM error is converted to the slot's error type and reported. The try
                        // keeps an exception in conversion or notification from propagating into
                        // the SDK callback.
                        lastError = AdMoreUtil.formatCSJErrToAM(adError);
                        reportFailed(advanceNativeExpress);
                        notifyError(lastError);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };

            //step5:开始原生模板渲染广告请求
            unifiedNativeAd.loadAd(adSlot, nativeAdLoadCallback);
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
        try {
            // A missing container is only logged. The Advance object is still given the null
            // container.
            if (null == adContainer) {
                LogUtil.e(tag + "adContainer \u4e3a\u7a7a");
            }
            if (null != advanceNativeExpress)
                advanceNativeExpress.setAdContainer(adContainer);

            LogUtil.devDebug(tag + ", show useGM = " + gmInitSuccess);
            // The GM path only calls render; the view reaches the container later in
            // onRenderSuccess. If no GM ad has loaded yet, show does nothing on that path.
            if (gmInitSuccess) {
                if (null != nativeAdItem) {
                    nativeAdItem.render();
                }
            } else {
                if (null != advanceNativeExpress) {
                    advanceNativeExpress.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
