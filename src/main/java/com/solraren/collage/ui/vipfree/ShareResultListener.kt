/*
 * Reacts to share SDK outcomes: each path logs the media, and result, error and cancel all end by
 * running the share-finished callback. On error it shows a failure toast. For messages containing
 * 2004, it also asks for permissions and reopens the share board once they are granted.
 */
package com.solraren.collage.ui.vipfree

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.myutil.CollageUtils
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareResultListener(
    private val activity: FragmentActivity,
    private val shareFinished: () -> Unit
) : UMShareListener {
    override fun onStart(shareMedia: SHARE_MEDIA) {
        LogUtils.d("app_log", "start $shareMedia")
    }

    override fun onResult(shareMedia: SHARE_MEDIA) {
        LogUtils.d("app_log", "result $shareMedia")
        shareFinished.invoke()
    }

    override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
        LogUtils.d("app_log", "error $shareMedia . ${throwable.message}")
        var toast = ""

        if (throwable.message?.contains("2004") == true) {
            toast = activity.getString(R.string.err_ask_for_permissions)
            CollageUtils.checkPermissions(
                activity, 5, null
            ) { isAllGranted ->
                if (isAllGranted) {
                    // The reopened board gets a no-op callback; the caller's callback runs at the
                    // end of this method instead.
                    ShareUtil.openShareBoard(activity) {
                    }
                }
            }
        }

        // The failure text always comes first, followed by the permission hint when one was set.
        toast = activity.getString(R.string.share_fail) + toast

        val application = BasicApplication.getApp()
        if ("" != toast) {
            // Texts longer than 15 characters use the long duration.
            val duration = if (toast.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            // One cached toast is reused, so a newer error replaces the text of a showing toast
            // instead of stacking a new one.
            val cachedToast = ToastHolder.toast
            if (cachedToast != null) {
                cachedToast.setText(toast)
                cachedToast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, toast, duration)
            }
            ToastHolder.toast?.show()
        }

        shareFinished.invoke()
    }

    override fun onCancel(shareMedia: SHARE_MEDIA) {
        LogUtils.d("app_log", "onCancel $shareMedia")
        shareFinished.invoke()
    }
}
