/*
 * Finishes the follow-up request: it dismisses the loading dialog first, then closes the activity
 * on true or shows a toast on false.
 */
package com.solraren.collage.loginandpay.vip

import com.solraren.collage.util.LoadingDialog

class PayVerifyCallback(private val dialog: LoadingDialog, private val activity: VipPayActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        dialog.dismiss()
        if (result) {
            activity.finish()
        } else {
            activity.showToast("出错啦")
        }
    }
}
