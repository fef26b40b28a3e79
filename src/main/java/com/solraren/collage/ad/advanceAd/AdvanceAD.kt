/*
 * Manages one ad spot for an Activity. loadBanner and loadNativeExpress each destroy the current
 * spot, build a new one for the AdIdEnum id, size it from the screen width and rH, attach a
 * listener and call loadStrategy. For native ads the listener sets isLoading and isShown on this
 * object through an AdAndPermissionCallback. destroy releases the spot, and the native close path
 * calls it.
 */
package com.solraren.collage.ad.advanceAd

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.advance.AdvanceBanner
import com.advance.AdvanceBaseAdspot
import com.advance.AdvanceNativeExpress
import com.solraren.collage.ad.advanceAd.constant.AdIdEnum
import com.solraren.collage.ad.advanceAd.listener.MyAdvanceBannerListener
import com.solraren.collage.ad.advanceAd.listener.MyAdvanceNativeExpressListener
import com.solraren.component.LogUtils
import com.google.common.reflect.AdAndPermissionCallback

/**
 * advance广告
 */
class AdvanceAD constructor(private val mActivity: Activity) {

    /**
     * Set by the native listener's onAdShow, and this class never resets it, so after one shown
     * native ad every later loadNativeExpress call returns early.
     */
    var isShown = false
    /**
     * True from the start of a native load until the listener reports failure or show; a call made
     * in between is ignored.
     */
    var isLoading = false

    var adspot: AdvanceBaseAdspot? = null

    /**
     * Clearing the reference makes a repeated call do nothing more than log.
     */
    fun destroy() {
        LogUtils.log("bayes_log_ad", "=销毁广告==")
        if (adspot != null) {
            adspot?.destroy()
            adspot = null
        }
    }

    /**
     * 横幅广告
     */
    fun loadBanner(adContainer: ViewGroup, enum: AdIdEnum) {
        // Unlike the native path, banners ignore isShown and isLoading.
        adspot?.destroy()
        val banner = AdvanceBanner(mActivity, adContainer, enum.adId.toString())
        adspot = banner
        banner.apply {
            // Example: 1080 px wide at density 3.0 gives w = 360, and rH = 100 gives h = 100 * 360
            // / 640, about 56, so 340 by 56 is requested.
            if (enum.rH > 0) {
                val dm = DisplayMetrics()
                val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm) //获取屏幕宽度等信息
                val density = mActivity.resources.displayMetrics.density //获取dpi
                val w = (dm.widthPixels / density).toInt()
                val h = enum.rH * w / 640
                LogUtils.log("bayes_log_ad", "信息流广告 ,重置高度  w=$w  height=$h")
                setCsjExpressViewAcceptedSize(w - 20, h)
            }
            // A dislike from the banner listener empties the container.
            val listener = { adContainer.removeAllViews() }
            setAdListener(MyAdvanceBannerListener(listener))
            loadStrategy()
        }
    }

    /**
     * 信息流广告
     */
    fun loadNativeExpressAndShow(adContainer: ViewGroup?, enum: AdIdEnum) {
        loadNativeExpress(adContainer, enum) {}
    }

    fun loadNativeExpress(adContainer: ViewGroup?, enum: AdIdEnum, closeView: () -> Unit) {
        LogUtils.log("bayes_log_ad", "信息流广告 开始请求,id=${enum.adId} name=${enum.pageName} ")
        if (isShown) {
            LogUtils.log("bayes_log_ad", "信息流广告 ,有本地展示了")
            return
        }
        if (isLoading) {
            LogUtils.log("bayes_log_ad", "信息流广告 ,本地正在加载")
            return
        }
        isLoading = true
        if(adContainer!=null && adContainer.childCount>0){
            adContainer.removeAllViews()
        }
        adspot?.destroy()
        val express = AdvanceNativeExpress(mActivity, enum.adId.toString())
        adspot = express
        express.apply {
            if (enum.rH > 0) {
                val dm = DisplayMetrics()
                val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getMetrics(dm) //获取屏幕宽度等信息
                val density = mActivity.resources.displayMetrics.density //获取dpi
                val w = (dm.widthPixels / density).toInt()
                // This matches the banner sizing but divides by 600 and keeps the full width, so w
                // = 360 and rH = 100 give h = 60.
                val h = enum.rH * w / 600
                LogUtils.log("bayes_log_ad", "信息流广告 ,重置高度  w=$w  height=$h")
                setExpressViewAcceptedSize(w, h)
            }
            // 加载回调：持有广告位、AdvanceAD 与 closeView
            val loadCall = AdAndPermissionCallback(this, 1, this@AdvanceAD, closeView)
            setAdContainer(adContainer)
            // The listener casts loadCall's target to AdvanceNativeExpress, its extra to AdvanceAD
            // and its fallback to () -> Unit, so those must hold these types. Its close lambda
            // runs closeView and then destroys the spot.
            setAdListener(MyAdvanceNativeExpressListener(enum, loadCall, {
                closeView.invoke()
                this@AdvanceAD.destroy()
            }))
            loadStrategy()
        }

    }

    companion object

}
