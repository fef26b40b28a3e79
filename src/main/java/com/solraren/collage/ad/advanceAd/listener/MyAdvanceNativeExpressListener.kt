/*
 * Handles native express ad events for one AdIdEnum and logs each with its page name and id. When
 * loadCallback is set it must be an AdAndPermissionCallback. onAdLoaded shows its target, onAdShow
 * marks the owning AdvanceAD as shown and no longer loading, and onAdFailed clears loading and
 * runs the fallback. close runs on the ad's close event.
 */
package com.solraren.collage.ad.advanceAd.listener

import android.view.View
import callbacks.AdLoadCallback
import com.advance.AdvanceNativeExpress
import com.advance.AdvanceNativeExpressListener
import com.advance.model.AdvanceError
import com.solraren.collage.ad.advanceAd.AdvanceAD
import com.solraren.collage.ad.advanceAd.constant.AdIdEnum
import com.solraren.component.LogUtils
import com.google.common.reflect.AdAndPermissionCallback

/**
 *
 * 信息流广告监听
 * */
class MyAdvanceNativeExpressListener constructor(
    private val enum: AdIdEnum,
    private val loadCallback: AdLoadCallback?,
    private val close: () -> Unit
) :
    AdvanceNativeExpressListener {

    fun log(s: String) {
        LogUtils.log("bayes_log_ad", "${enum.pageName}  ${enum.adId}:$s")
    }

    override fun onAdClicked(view: View?) {
        log("广告点击")
    }

    override fun onAdClose(view: View?) {
        log("广告关闭")
        close.invoke()
    }

    override fun onAdFailed(advanceError: AdvanceError) {
        // A null loadCallback skips all of this, and any other callback type throws
        // ClassCastException.
        loadCallback?.apply {
            val callback = this as AdAndPermissionCallback
            LogUtils.log("bayes_log_ad", "onAdFailed")
            (callback.extra as AdvanceAD).isLoading = false
            @Suppress("UNCHECKED_CAST")
            (callback.fallback as () -> Unit).invoke()
        }
        log("广告加载失败 code=${advanceError.code} msg=${advanceError.msg}")
    }

    override fun onAdLoaded(list: MutableList<Any?>?) {
        loadCallback?.apply {
            ((this as AdAndPermissionCallback).target as AdvanceNativeExpress?)?.apply {
                show()
            }
        }
    }

    override fun onAdRenderFailed(view: View?) {
        log("广告渲染失败")
    }

    override fun onAdRenderSuccess(view: View?) {
        log("广告渲染成功")
    }

    override fun onAdShow(view: View?) {
        loadCallback?.apply {
            LogUtils.log("bayes_log_ad", "onAdShow")
            ((this as AdAndPermissionCallback).extra as AdvanceAD).apply {
                isLoading = false
                isShown = true
            }
        }
        log("广告展示")
    }

    override fun onSdkSelected(id: String) {
        log("onSdkSelected：id=$id")
    }
}
