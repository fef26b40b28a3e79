/*
 * Handles the result of GMUtil init for the slot reached through its StrategyListener. On success,
 * it starts loading at most once per slot: directly if the GM config is already loaded, or if a
 * waiting splash slot has a local config or request info. Otherwise, it registers the slot's
 * configCallback and, for waiting slots, posts a ConfigTimeoutTask after the configured splash
 * timeout. On failure, it records error 104, reports the failure URLs and notifies the listener.
 */
package com.obvaro.admore.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.advance.utils.LogUtil;
import com.obvaro.admore.gm.GMUtil;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

class GmInitCallback implements GMUtil.InitCallBack {

    public final StrategyListener strategyListener;

    public GmInitCallback(StrategyListener strategyListener) {
        this.strategyListener = strategyListener;
    }

    @Override
    public void succ() {
        LogUtil.devDebug(strategyListener.slot.tag + "GMUtil.init succ");
        BaseAdMoreSlot slot = strategyListener.slot;
        slot.gmInitSuccess = true;
        try {
            // gmExecuted turns a repeated succ() into a no-op, so startLoad never runs twice from
            // here.
            if (slot.gmExecuted) {
                LogUtil.high(slot.tag + "已经执行过gm");
            } else {
                slot.gmExecuted = true;
                // A local JSON config, or request info with a non-empty slot id, counts as a
                // default config; it only skips the wait for slots with waitForConfig set.
                boolean hasLocalConfig = AdMoreConfig.getInstance().gmCustomLocalConfig != null;
                boolean hasRequestInfo = AdMoreConfig.getInstance().networkRequestInfo != null
                        && !TextUtils.isEmpty(AdMoreConfig.getInstance().networkRequestInfo.mAdNetworkSlotId);
                // 已有默认config时，开屏位置无需等待config拉取
                if ((hasLocalConfig || hasRequestInfo) && slot.waitForConfig) {
                    LogUtil.devDebug(slot.tag
                            + "已配置默认config ，开屏位置跳过config拉取步骤，直接startGMADLoad()");
                } else {
                    boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
                    LogUtil.devDebug(slot.tag + "startGMADLoad ,isRegisterSuccess = " + configLoadSuccess);
                    // Without a config, loading waits for configCallback and the return below
                    // skips startLoad; slots without waitForConfig wait with no timeout.
                    if (!configLoadSuccess) {
                        GMMediationAdSdk.registerConfigCallback(slot.configCallback);
                        if (slot.waitForConfig) {
                            // Kept on the slot so destroy() can cancel it; with a 3000 ms timeout,
                            // for example, the task runs on the main thread 3 s later unless the
                            // slot is destroyed first.
                            slot.handler = new Handler(Looper.getMainLooper());
                            slot.timeoutRunnable = new ConfigTimeoutTask(slot);
                            int timeout = AdMoreConfig.getInstance().splashLoadTimeOut;
                            slot.handler.postDelayed(slot.timeoutRunnable, timeout);
                            LogUtil.devDebug(slot.tag + "start config timeout count ,  timeCount = " + timeout);
                        }
                        return;
                    }
                }
                slot.startLoad();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed() {
        LogUtil.devDebug(strategyListener.slot.tag + "GMUtil.init failed");
        strategyListener.slot.gmInitSuccess = false;
        // Init failure is reported with code 104 through the failure tracking URLs and to the
        // slot's listener.
        strategyListener.slot.lastError = AMError.parseErr("104");
        // The failure is reported against the StrategyListener's adspot, not the slot's adspot
        // field.
        strategyListener.slot.reportFailed(strategyListener.adspot);
        strategyListener.slot.notifyError(strategyListener.slot.lastError);
    }
}
