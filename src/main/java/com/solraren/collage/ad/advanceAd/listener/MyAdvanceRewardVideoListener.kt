/*
 * Turns reward video events into state on the AdvanceAD carried by the loader's callback, and into
 * toasts. Close and failure end the load in the same way. A reward marks the AdvanceAD shown and
 * shows an unlock toast, and load success shows the callback's target. Toasts go through the
 * shared ToastHolder.toast, which is created on first use and otherwise has its text and duration
 * updated, so one Toast object is reused across messages.
 */
package com.solraren.collage.ad.advanceAd.listener

import android.widget.Toast
import callbacks.AdLoadCallback
import com.advance.AdvanceNativeExpress
import com.advance.AdvanceRewardVideoItem
import com.advance.AdvanceRewardVideoListener
import com.advance.RewardServerCallBackInf
import com.advance.model.AdvanceError
import com.solraren.collage.R
import com.solraren.collage.ad.advanceAd.AdvanceAD
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import com.google.common.reflect.AdAndPermissionCallback

/**
 * The casts below throw ClassCastException unless loadCallBack is an AdAndPermissionCallback whose
 * extra holds an AdvanceAD and whose fallback holds a () -> Unit.
 */
class MyAdvanceRewardVideoListener constructor(
    private val loadCallBack: AdLoadCallback,
) :
    AdvanceRewardVideoListener {

    private fun log(s: String) {
        LogUtils.log("bayes_log_ad", s)
    }

    override fun onAdClicked() {
        log("广告点击")
    }

    /**
     * Closing runs the same fallback as a failure, whether or not a reward was given.
     */
    override fun onAdClose() {
        val callback = loadCallBack as AdAndPermissionCallback
        LogUtils.log("bayes_log_ad", "onAdFailed")
        (callback.extra as AdvanceAD).isLoading = false
        @Suppress("UNCHECKED_CAST")
        (callback.fallback as () -> Unit).invoke()
        log("广告关闭")
    }

    /**
     * A failure clears isLoading, runs the caller's callback and shows a toast.
     */
    override fun onAdFailed(advanceError: AdvanceError) {
        val callback = loadCallBack as AdAndPermissionCallback
        (callback.extra as AdvanceAD).isLoading = false
        @Suppress("UNCHECKED_CAST")
        (callback.fallback as () -> Unit).invoke()
        val msg = ResUtils.getString(R.string.game_video_awards_error)
        val application = BasicApplication.getInstance()
        // An empty resource string skips the toast.
        if (msg != "") {
            // 文字较长时显示长提示
            val duration = if (msg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            // Reusing the held toast replaces its text and duration instead of creating a second
            // Toast.
            if (toast != null) {
                toast.setText(msg)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, msg, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    override fun onAdLoaded(item: AdvanceRewardVideoItem?) {
        log("广告加载成功")
        ((loadCallBack as AdAndPermissionCallback).target as AdvanceNativeExpress?)?.apply {
            show()
        }
    }

    /**
     * Rewarding sets isShown, so loadNativeExpress on the same AdvanceAD returns early from then
     * on.
     */
    override fun onAdReward() {
        val callback = loadCallBack as AdAndPermissionCallback
        LogUtils.log("bayes_log_ad", "onAdShow")
        (callback.extra as AdvanceAD).apply {
            isLoading = false
            isShown = true
        }
        val application = BasicApplication.getInstance()
        val msg = "解锁成功"
        if (msg != "") {
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(msg)
                toast.duration = Toast.LENGTH_SHORT
            } else {
                ToastHolder.toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT)
            }
            ToastHolder.toast?.show()
        }
        log("激励发放")

    }

    override fun onAdShow() {
        log("广告展示")
    }

    override fun onRewardServerInf(inf: RewardServerCallBackInf) {
        log("onRewardServerInf${inf}")
    }

    override fun onSdkSelected(id: String) {
    }

    override fun onVideoCached() {
        log("广告缓存成功")
    }

    override fun onVideoComplete() {
        log("视频播放完毕")
    }

    override fun onVideoSkip() {
    }
}
