/*
 * Reacts to a VIP payment result. On success it posts a delayed bus event and starts a follow-up
 * request that PayVerifyCallback answers. On failure it shows a toast.
 */
package com.solraren.collage.loginandpay.vip

import com.solraren.collage.loginandpay.net.request
import com.jeremyliao.liveeventbus.LiveEventBus
import util.PermissionChecker
import com.solraren.collage.util.LoadingDialog

class PayResultCallback(private val activity: VipPayActivity) : (Boolean) -> Unit {
    override fun invoke(isPaySuccess: Boolean) {
        if (isPaySuccess) {
            LiveEventBus.get("eventbus").postDelay("pay_vip_success", 100L)
            // PayVerifyCallback dismisses this dialog, so the dialog stays up until the follow-up
            // request answers.
            val loadingDialog = LoadingDialog(activity)
            loadingDialog.show()
            request(
                PermissionChecker.createCheckRequest(),
                PayVerifyCallback(loadingDialog, activity)
            )
        } else {
            activity.showToast("购买失败")
        }
    }
}
