/*
 * Acts on the answer of a token check. An upload value of 0 means the token is valid and runs
 * succ; result is not called on that path. Any other value shows a long toast saying the QR code
 * expired, reports the failure event and ends the transfer with result(false).
 */
package com.solraren.collage.ui.composition

import android.widget.Toast
import com.solraren.collage.myutil.CheckResult
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder

internal class TokenCheckCallback(
    private val succ: () -> Unit,
    private val result: (Boolean) -> Unit
) : (CheckResult) -> Unit {

    override fun invoke(input: CheckResult) {
        when (input.upload) {
            0 -> {
                LogUtils.logDebug("bayes_log", "[startTransmission]: token is legal")
                succ()
            }
            else -> {
                val msg = "二维码已过期，请在网页端刷新重试"
                val application = BasicApplication.getInstance()
                if (msg.isNotEmpty()) {
                    // Reuses one shared toast so a new message replaces the one on screen. It is
                    // created once with the application context, so it is not tied to an activity.
                    val toast = ToastHolder.toast
                    if (toast != null) {
                        toast.setText(msg)
                        toast.duration = Toast.LENGTH_LONG
                    } else {
                        ToastHolder.toast = Toast.makeText(application, msg, Toast.LENGTH_LONG)
                    }
                    ToastHolder.toast?.show()
                }
                //行为上报
                reportRunningEvent("跨端传输失败-二维码过期")
                LogUtils.logDebug("bayes_log", "[startTransmission]: code is expired")
                result(false)
            }
        }
    }
}
