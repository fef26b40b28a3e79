/*
 * Logs banner ad events under one tag and runs the given close action when the user dislikes the
 * ad, which AdvanceAD uses to empty the banner container.
 */
package com.solraren.collage.ad.advanceAd.listener

import com.advance.AdvanceBannerListener
import com.advance.model.AdvanceError
import com.solraren.component.LogUtils

/**
 * 横幅监听
 */
class MyAdvanceBannerListener constructor(private val close: () -> Unit) :
    AdvanceBannerListener {
    private fun log(s: String) {
        LogUtils.log("bayes_log_ad", "[AdvanceAD]:$s")
    }

    override fun onAdClicked() {
        log("广告点击")
    }

    override fun onAdFailed(advanceError: AdvanceError) {
        log("广告加载失败 code=${advanceError.code} msg=${advanceError.msg}")
    }

    override fun onAdLoaded() {
        log("广告addL加载成功")
    }

    override fun onAdShow() {
        log("广告展现")
    }

    override fun onDislike() {
        log("广告关闭")
        // onDislike is the one callback here that calls close; onAdFailed only logs.
        close.invoke()
    }

    override fun onSdkSelected(id: String) {
        log("策略选中SDK id = $id")
    }
}
