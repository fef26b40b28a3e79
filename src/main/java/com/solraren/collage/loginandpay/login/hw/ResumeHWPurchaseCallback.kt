package com.solraren.collage.loginandpay.login.hw

import android.app.Dialog
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.net.refreshUserInfo
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger

/**
 * Second step of a purchase restore, after the Huawei pay check: queries the owned purchases of
 * price types 0, 1 and 2 (each reported to the server) and sums up once every type answered.
 * Code per type: 10 some purchase was restored, 0 nothing to restore (or all bound to another
 * account), -1 the reports failed. A restored purchase refreshes the user and sends
 * "pay_vip_success"; a manual restore (dialog != null) also tells the user the outcome.
 */
class ResumeHWPurchaseCallback(
    private val activity: FragmentActivity,
    private val ip: String,
    private val messenger: PageMessenger?,
    private val dialog: Dialog?
) : (Boolean) -> Unit {
    private val results = HashMap<Int, Int>()

    override fun invoke(supported: Boolean) {
        if (!supported) {
            LogUtils.logDebug("bayes_log_pay", "[resumeHWPurchase]: huawei pay not supported")
            finish(R.string.hw_resume_not_support)
            return
        }
        for (priceType in 0..2) {
            HWResumeUtil.queryOwnedPurchases(activity, priceType, { code -> onTypeDone(priceType, code) }, ip)
        }
    }

    private fun onTypeDone(priceType: Int, code: Any) {
        synchronized(results) {
            // The first answer of a type counts; a type answers once unless several records fail.
            if (results.containsKey(priceType)) return
            results[priceType] = code as? Int ?: 0
            if (results.size < 3) return
        }
        LogUtils.logDebug("bayes_log_pay", "[resumeHWPurchase]: results $results")
        when {
            results.containsValue(10) -> {
                refreshUserInfo(getSavedUser()) { messenger?.requestSendDelayMsg("pay_vip_success") }
                finish(R.string.hw_resume_success)
            }
            results.containsValue(-1) -> finish(R.string.hw_resume_failed)
            else -> finish(R.string.hw_resume_nothing)
        }
    }

    private fun finish(message: Int) {
        if (dialog == null) return
        dialog.dismiss()
        if (!activity.isFinishing) {
            Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
        }
    }
}
