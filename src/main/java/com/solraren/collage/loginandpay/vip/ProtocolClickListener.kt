/*
 * Opens a bundled HTML agreement page from the asset protocol folder when a view is tapped, and
 * reports the tap to analytics. Mode 0 opens the user agreement; any other mode opens the privacy
 * agreement, and each file name comes from a string resource.
 */
package com.solraren.collage.loginandpay.vip

import android.view.View
import com.solraren.component.BasicApplication
import com.solraren.component.R
import com.solraren.component.util.AppUtils
import app.analytics.EventTracker
import app.util.DpUtil

class ProtocolClickListener(
    private val protocolView: ProtocolView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (mode == 0) {
            val currentTimeMillis = System.currentTimeMillis()
            // AppUtils.lastClickTime is shared state, so a recent click recorded by other code
            // also suppresses this one. A zero or negative interval passes: with the last click at
            // 1000, a click at 1500 is dropped and one at 1900 opens the page.
            val interval = currentTimeMillis - AppUtils.lastClickTime
            // Ignore repeated clicks within 800 ms
            if (1L > interval || interval >= 800L) {
                AppUtils.lastClickTime = currentTimeMillis
                DpUtil.openUrl("file:///android_asset/protocol/"
                        + BasicApplication.getInstance().getString(R.string.user_protocol) + ".html")
                EventTracker.report(protocolView.sourcePage, protocolView.currentPage, "用户协议点击", "event_other")
            }
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        val interval = currentTimeMillis - AppUtils.lastClickTime
        if (1L > interval || interval >= 800L) {
            AppUtils.lastClickTime = currentTimeMillis
            DpUtil.openUrl("file:///android_asset/protocol/"
                    + BasicApplication.getInstance().getString(R.string.privacy_protocol) + ".html")
            EventTracker.report(protocolView.sourcePage, protocolView.currentPage, "隐私协议点击", "event_other")
        }
    }
}
