/*
 * Back-press handler for the VIP pay screen: a non-VIP user whose stored value differs from
 * today's date gets the activity's detainment dialog instead of leaving; otherwise the handler
 * disables itself and re-dispatches back.
 */
package com.solraren.collage.loginandpay.vip.activity

import androidx.activity.OnBackPressedCallback
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.component.util.KvUtils
import java.text.SimpleDateFormat

class VipPayBackCallback(private val activity: VipPayActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val lastShowTime = KvUtils.kv?.decodeString("show_ad_detainment", "-1")
        if (!isVip2() && (SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()) ?: "") != lastShowTime) {
            KvUtils.put(
                SimpleDateFormat(
                    "yyyyMMdd"
                ).format(System.currentTimeMillis()) ?: "", "show_ad_detainment"
            )
            activity.showDetainmentDialog()
            return
        }
        //退出
        isEnabled = false
        // Disabling first stops the dispatcher from calling this same callback again in a loop.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
