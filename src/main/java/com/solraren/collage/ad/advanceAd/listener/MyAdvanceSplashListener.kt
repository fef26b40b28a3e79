/*
 * Logs splash ad events. callBack runs only from jumpToMain, so failure, load and show alone never
 * trigger it, and the caller depends on the SDK calling jumpToMain.
 */
package com.solraren.collage.ad.advanceAd.listener

import com.advance.AdvanceSplashListener
import com.advance.model.AdvanceError
import com.solraren.component.LogUtils

/**
 * 开屏广告
 */
class MyAdvanceSplashListener constructor(private val callBack: () -> Unit) :
    AdvanceSplashListener {

    private fun log(s: String) {
        LogUtils.log("bayes_log_ad", "开屏广告:$s")
    }

    override fun jumpToMain() {
        log("跳转首页,jumpType = ")
        callBack.invoke()
    }

    override fun onAdClicked() {
        log("广告点击")
    }

    /**
     * Failure only logs; moving on relies on jumpToMain.
     */
    override fun onAdFailed(advanceError: AdvanceError) {
        log("广告加载失败 code=${advanceError.code} msg=${advanceError.msg}")
    }

    override fun onAdLoaded() {
        log("广告加载成功")
    }

    override fun onAdShow() {
        log("广告展示成功")
    }

    override fun onSdkSelected(id: String) {
        log("onSdkSelected=$id")
    }

}
