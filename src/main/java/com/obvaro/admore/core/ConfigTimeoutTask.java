/*
 * Runnable that GmInitCallback posts on the main looper for a slot waiting for the GM config; if
 * it fires before the config has loaded, it fails the slot with code 103, reports and notifies,
 * and tells a splash listener to jump to the main screen.
 */
package com.obvaro.admore.core;

import com.advance.utils.LogUtil;
import com.obvaro.admore.splash.AdMoreSplashListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * 开屏config 拉取超时任务
 */
class ConfigTimeoutTask implements Runnable {
    public final BaseAdMoreSlot slot;

    public ConfigTimeoutTask(BaseAdMoreSlot slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        //超时未拉取到，回调失败
        if(!slot.configLoaded && !GMMediationAdSdk.configLoadSuccess()) {
            // Set first so that configCallback ignores a config arriving after this point.
            slot.configTimedOut = true;
            LogUtil.high(slot.tag + "拉取 gm config超时 ，回调失败");
            slot.lastError = AMError.parseErr("103");
            slot.reportFailed(slot.adspot);
            slot.notifyError(slot.lastError);
            if(slot.listener != null && slot.listener instanceof AdMoreSplashListener) {
                ((AdMoreSplashListener)slot.listener).jumpToMain();
            }
            return;
        }

        LogUtil.high(slot.tag + "已成功拉取到config ，跳过超时检测");
    }
}
