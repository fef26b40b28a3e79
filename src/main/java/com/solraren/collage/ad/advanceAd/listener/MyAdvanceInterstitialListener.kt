/*
 * Turns interstitial callbacks into one Boolean result: true when the ad is ready and false when
 * it closes. Failure and show are written to both LogUtils and DebugLog under a separate tag and
 * never call result, so a caller waiting on it hears nothing after a failure.
 */
package com.solraren.collage.ad.advanceAd.listener

import com.advance.AdvanceInterstitialListener
import com.advance.model.AdvanceError
import com.solraren.component.LogUtils
import debug.DebugLog

/**
 *
 * 插屏监听
 * */
class MyAdvanceInterstitialListener constructor(private val result: ((Boolean) -> Unit)) :
    AdvanceInterstitialListener {

    private fun log(s: String) {
        LogUtils.log("bayes_log_ad", "插屏广告监听:$s")
    }

    override fun onAdClicked() {
        log("广告点击")
    }

    override fun onAdClose() {
        result.invoke(false)
        log("广告关闭")
    }

    override fun onAdFailed(advanceError: AdvanceError) {
        val log = "插屏广告id=10009511 加载失败 code=${advanceError.code} msg=${advanceError.msg}"
        LogUtils.log("bayes_log_ad_1", log)
        DebugLog.add(log)
    }

    override fun onAdReady() {
        log("广告就绪")
        result.invoke(true)
    }

    override fun onAdShow() {
        val log = "插屏广告id=10009511展示成功"
        LogUtils.log("bayes_log_ad_1", log)
        DebugLog.add(log)
    }

    override fun onSdkSelected(id: String) {

    }
}
