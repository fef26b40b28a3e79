package com.solraren.collage.loginandpay.vip

import dialog.LoadingDialog2

class PayVerifyCallback(private val dialog: LoadingDialog2, private val activity: VipPayActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Closed before either branch, so the dialog never outlives the check. The activity
        // finishes only when the result is true.
        dialog.dismiss()
        if (result) {
            activity.finish()
        } else {
            activity.showToast("出错啦")
        }
    }
}
