/*
 * Handles the VIP pay screen's buttons, chosen by action: 0 starts a purchase, 1 goes back, and
 * any other value logs an event and restores a prior purchase through HWResumeUtil. The purchase
 * path reads the agreement checkbox, login state, selected price and selected pay type straight
 * from the activity. It stops at the first unmet condition with a toast or the login dialog. All
 * toasts share one Toast object held in ToastHolder.
 */
package com.solraren.collage.loginandpay.vip.activity

import android.view.View
import android.widget.Toast
import app.analytics.EventTracker
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.hw.HWResumeUtil
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.vip.VipPayUtils
import com.solraren.component.BasicApplication
import com.solraren.component.util.AppUtils
import com.solraren.component.util.ToastHolder

class VipPayClickListener(val activity: VipPayActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - AppUtils.lastClickTime
                // A zero or negative interval, such as after the clock moves back, is also
                // accepted. lastClickTime is updated only on accepted clicks, so after a click at
                // 1000 ms a click at 1500 is dropped and one at 1800 passes.
                if (1L > interval || interval >= 800L) {
                    AppUtils.lastClickTime = currentTimeMillis
                    // An unchecked agreement blocks payment only in agreementMode 2.
                    if (!activity.binding.agreementLayout.checkBox.isChecked && activity.agreementMode == 2) {
                        showToast(activity.getString(R.string.vip_agreement_modify_tips))
                        return
                    }
                    if (!isLoggedIn()) {
                        // The dialog is kept on the activity and no payment starts here, so the
                        // user must tap again after logging in.
                        activity.loginDialog =
                            showLoginDialog(activity, activity.vipType, activity.currentPage, true)
                    } else {
                        val price = activity.selectedPrice
                        if (price == null) {
                            showToast(activity.getString(R.string.vip_need_choose_product))
                        } else {
                            val payType = activity.selectedPayType
                            if (payType == null) {
                                showToast(activity.getString(R.string.vip_need_choose_pay_type))
                            } else {
                                VipPayUtils.startPay(
                                    activity.vipType, activity, activity.payExtra, price,
                                    payType.pay_type, activity.sourcePage, activity.currentPage
                                )
                            }
                        }
                    }
                }
            }
            1 -> activity.onBackPressed()
            else -> {
                EventTracker.onEvent(
                    activity.sourcePage, activity.currentPage, "\u70b9\u51fb\u6062\u590d\u8d2d\u4e70", "event_vip"
                )
                HWResumeUtil.resumeHWPurchase(activity, activity.vipType, activity.payExtra, false)
            }
        }
    }

    // reuses the shared toast; texts longer than 15 chars are shown longer
    private fun showToast(text: String) {
        val application = BasicApplication.getInstance()
        if (text != "") {
            // For example, a 16-character text shows LONG and a 15-character one shows SHORT;
            // empty text shows nothing.
            val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(text)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, text, duration)
            }
            ToastHolder.toast?.show()
        }
    }

}
