/*
 * Base for ad slots that load through an Advance adspot and the GM mediation SDK. It holds the
 * slot's activity, supplier, adspot and listener, forwards show, click, success and error events
 * to the listener, and fires the supplier's tracking URLs for start, success, show, failure and
 * click. Subclasses implement startLoad. GmInitCallback calls it directly once GM init succeeds
 * and the config is available, or configCallback calls it later when the config arrives;
 * ConfigTimeoutTask can instead end the wait with error 103. destroy unregisters the config
 * callback and cancels the pending timeout, and bindLifecycle runs it when the activity is
 * destroyed.
 */
package com.obvaro.admore.core;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.widget.a_2;

import com.advance.AdvanceBaseAdspot;
import com.advance.itf.AdvanceLifecycleCallback;
import com.advance.model.AdStatus;
import com.advance.model.SdkSupplier;
import com.advance.utils.AdvanceUtil;
import com.advance.utils.LogUtil;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.ArrayList;

public abstract class BaseAdMoreSlot implements BaseAdCall {
    public Activity activity;
    public String slotId;
    /**
     * Source of the tracking URL lists and the bid price used by every report method; while null,
     * no report is sent.
     */
    public SdkSupplier supplier;
    public AdvanceBaseAdspot adspot;   //当前加载的广告对象
    public BaseAdMoreEventListener listener;  // 广告事件回调

    /**
     * getClass() gives the runtime subclass, so every log line names the concrete slot type.
     */
    public String tag = "[ADMORE] "+getClass().getSimpleName() + " ";

    /**
     * Set before reportFailed so that it picks the error-coded failure URLs, then passed on to
     * notifyError.
     */
    public AMError lastError;
    public boolean gmInitSuccess = false;
    /**
     * Set by GmInitCallback before its first load attempt, so a repeated init success does not
     * start a second load.
     */
    public boolean gmExecuted = false;
    /**
     * When true, notifySuccess calls show() right after the listener's onSuccess.
     */
    public boolean showWhenSuccess = false;  // 等待成功后展示

    /* config 拉取超时逻辑相关字段*/
    public boolean waitForConfig = false;  //当前是否需要等待拉取config,true-等待拉取config，兜底超时逻辑；false-不等待；
    public boolean configLoaded = false;   //config是否拉取
    public boolean configTimedOut = false; //config的兜底超时是否已经触发
    /**
     * timeoutRunnable and handler are created by GmInitCallback only for slots waiting for config;
     * destroy uses them to cancel the pending timeout.
     */
    public Runnable timeoutRunnable;
    public Handler handler;


    /**
     * 等待config 拉取成功，监听器
     */
    public final GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Once ConfigTimeoutTask has reported error 103, a late config must not start loading,
            // or the listener could hear both a failure and a success.
            if(configTimedOut){
                LogUtil.high(tag+"已成功拉取到config，但已超时，不再响应");
                return;
            }

            LogUtil.devDebug(tag+"startGMADLoad ,configLoad Success ");
            // Marked before loading, so a timeout task that runs afterwards sees the config as
            // loaded and only logs.
            configLoaded = true;
            startLoad();
        }
    };



    public BaseAdMoreSlot(Activity activity, String slotId, BaseAdMoreEventListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    /**
     * 广告展示回调
     */
    public final void notifyShow() {
        a_2.j(new StringBuilder(), tag, " callBackShow");
        // With no listener, each notify method only logs.
        if (listener != null) listener.onShow();
    }

    /**
     * 广告点击回调
     */
    public final void notifyClick() {
        a_2.j(new StringBuilder(), tag, " callBackClick");
        if (listener != null) listener.onClick();
    }

    /**
     * 加载成功回调
     */
    public final void notifySuccess() {
        a_2.j(new StringBuilder(), tag, " callBackSuccess");
        if (listener != null) listener.onSuccess();
        // The listener hears success first, then show() runs for slots that asked to be shown as
        // soon as loading succeeds.
        if (showWhenSuccess) show();
    }

    /**
     * 加载失败回调
     * @param error 失败原因
     */
    public final void notifyError(AMError error) {
        String errMsg = "";
        // A null error is still passed to onFailed; only the log text falls back to empty.
        if (error != null) errMsg = error.toString();
        LogUtil.simple(tag + " callBackErr " + errMsg);
        if (listener != null) listener.onFailed(error);
    }

    /**
     * 标记当前adspot的广告为 深度失败给gm
     */
    public final void markFailedWithGm(AdvanceBaseAdspot adspot) {
        try {
            // Only adspots whose gmStart flag is false are relabelled; any exception is ignored.
            if (adspot != null && !adspot.gmStart) {
                adspot.adStatus = AdStatus.FAILED_WITH_GM;
            }
        }catch (Throwable e){
        }
    }

    /**
     * 标记当前adspot的广告为 深度成功给gm
     */
    public final void markSuccessWithGm(AdvanceBaseAdspot adspot) {
        try {
            if (adspot != null && !adspot.gmStart) {
                adspot.adStatus = AdStatus.SUCCESS_WITH_GM;
            }
        }catch (Throwable e){
        }
    }

    public void destroy() {
        try {
            // Unregistering and removing the timeout together stop both the late configLoad path
            // and ConfigTimeoutTask from acting on a destroyed slot.
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            if (this.handler != null && timeoutRunnable != null)
                this.handler.removeCallbacks(timeoutRunnable);

        }catch (Throwable e){
        }

    }

    /**
     * Stores the adspot as the current one and wraps the caller's callback, so activity
     * destruction also runs destroy(); a null adspot only clears the field.
     */
    public final void bindLifecycle(AdvanceBaseAdspot adspot, AdvanceLifecycleCallback lifecycleCallback) {
        try {
            this.adspot = adspot;
            if (this.adspot != null) {
                this.adspot.setAdvanceLifecycleCallback(new AdvanceLifecycleCallback() {
                    @Override
                    public void onActivityDestroyed() {
                        // The caller's callback runs before the slot's own cleanup.
                        if (lifecycleCallback != null) lifecycleCallback.onActivityDestroyed();
                        destroy();
                    }

                    @Override
                    public void onActivityResumed() {
                        if (lifecycleCallback != null) lifecycleCallback.onActivityResumed();
                    }

                    @Override
                    public void onActivityPaused() {
                        if (lifecycleCallback != null) lifecycleCallback.onActivityPaused();
                    }
                });
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void bindStrategyListener(AdvanceBaseAdspot adspot) {
        try {
            // StrategyListener keeps both this slot and the adspot; GmInitCallback reaches them
            // through it. A null adspot throws here, and the exception is caught and printed.
            adspot.setStrategyListener(new StrategyListener(this, adspot));
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * 上报 开始
     * @param adspot adspot
     */
    @SuppressWarnings("ConstantConditions")
    public final void reportStart(AdvanceBaseAdspot adspot) {
        try {
            // Shared guard for all report methods: without a supplier or an adspot, nothing is
            // sent.
            if (supplier == null || adspot == null) return;
            ArrayList<String> starttk = supplier.starttk;
            ArrayList<String> adList = null;
            long requestTime = adspot.getRequestTime();
            String bidId = adspot.getAdvanceId();
            // With no request time yet (0 or less), only the time is substituted; otherwise the
            // loaded variant also gets the request time.
            if (requestTime <= 0) {
                adList = AdvanceUtil.getReplacedTime(starttk, bidId);
            } else {
                adList = AdvanceUtil.getReplacedLoaded(starttk, requestTime, bidId);
            }
            new AdvanceUtil(activity).reportToUrls(adList);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * 上报 成功
     * @param adspot
     */
    @SuppressWarnings("ConstantConditions")
    public final void reportSucceed(AdvanceBaseAdspot adspot) {
        try {
            if (supplier == null || adspot == null) return;
            ArrayList<String> succ = supplier.succeedtk;
            ArrayList<String> adList = null;
            String bidId = adspot.getAdvanceId();
            double bidResultPrice = supplier.bidResultPrice;
            // A positive price set by updateBidResult switches to the bidding template that
            // includes it; 0 falls back to time only.
            if (bidResultPrice > 0) {
                adList = AdvanceUtil.getReplacedBidding(succ, bidId, supplier.bidResultPrice);
            } else {
                adList = AdvanceUtil.getReplacedTime(succ, bidId);
            }
            new AdvanceUtil(activity).reportToUrls(adList);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * 上报 展示
     * @param adspot
     */
    @SuppressWarnings("ConstantConditions")
    public final void reportShow(AdvanceBaseAdspot adspot) {
        try {
            if (supplier == null || adspot == null) return;
            ArrayList<String> adList = null;
            long requestTime = adspot.getRequestTime();
            String bidId = adspot.getAdvanceId();
            // Same price rule as reportSucceed, but both variants also take the request time.
            if (supplier.bidResultPrice > 0) {
                adList = AdvanceUtil.getBidReplacedImp(supplier.imptk, requestTime, bidId, supplier.bidResultPrice);
            } else {
                adList = AdvanceUtil.getReplacedImp(supplier.imptk, requestTime, bidId);
            }
            new AdvanceUtil(activity).reportToUrls(adList);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * 上报 失败
     * @param adspot
     */
    @SuppressWarnings("ConstantConditions")
    public final void reportFailed(AdvanceBaseAdspot adspot) {
        try {
            if (supplier == null || adspot == null) return;
            ArrayList<String> adList = null;
            String bidId = adspot.getAdvanceId();
            // With lastError set, the failure URLs get the event "err_" plus the code, e.g. error
            // 104 gives "err_104".
            if (lastError != null) {

                String event = "err_" + lastError.errCode;

                LogUtil.e(lastError.toString());

                adList = AdvanceUtil.recordForReport(supplier.failedtk, event, bidId);
            } else {
                adList = AdvanceUtil.getReplacedTime(supplier.failedtk, bidId);
            }
            new AdvanceUtil(activity).reportToUrls(adList);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * 上报 点击
     * @param adspot
     */
    @SuppressWarnings("ConstantConditions")
    public final void reportClick(AdvanceBaseAdspot adspot) {
        try {
            if (supplier == null || adspot == null) return;
            // Click reports ignore the bid price and substitute only the time.
            ArrayList<String> adList = AdvanceUtil.getReplacedTime(supplier.clicktk, adspot.getAdvanceId());
            new AdvanceUtil(activity).reportToUrls(adList);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }


    public final void updateBidResult(GMAdEcpmInfo showGMAdEcpmInfo) {
        try {
            LogUtil.devDebug(tag + "updateBidResult ，" +
                    " showGMAdEcpmInfo = " + showGMAdEcpmInfo);
            // The pre-eCPM string is parsed as a double, e.g. "150.5" gives 150.5, so later
            // success and show reports use the bidding templates. A non-numeric string throws,
            // which is caught below, and the price stays unchanged.
            if (supplier != null && showGMAdEcpmInfo != null)
                supplier.bidResultPrice = Double.parseDouble(showGMAdEcpmInfo.getPreEcpm());

            LogUtil.devDebug("ADMORE_INFS:" + tag + "gromore 展示价格：" + Double.parseDouble(showGMAdEcpmInfo.getPreEcpm()) + " 分（人民币）");
        }catch (Throwable e){
            e.printStackTrace();
        }

    }


    /**
     * Run either from GmInitCallback or from configCallback once the GM config is available.
     */
    public abstract void startLoad();


}
