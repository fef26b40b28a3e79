package com.solraren.collage.myutil

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.loginandpay.login.Callback2
import com.solraren.collage.loginandpay.login.LoginConfig
import com.solraren.collage.loginandpay.vip.VipDialogInterface

// What VipDialog's buttons leave behind for the flows they start.

/** "Invite friends": the share is over, so the hidden VIP dialog is closed. */
class VipDialogInviteCallback(private val dialog: VipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

/** "Open VIP": a purchase made on the pay page closes the VIP dialog. */
class ProgressDialogHolder(private val dialog: VipDialog) : VipDialogInterface {
    override fun onPaySuccess() {
        dialog.dismiss()
    }
}

/** "Already bought, log in": after the login the VIP dialog is closed (the feature is unlocked). */
class LoginResultCallback(
    private val dialog: VipDialog,
    private val activity: FragmentActivity,
    private val featureName: String
) : Callback2 {
    override fun onComplete() {
        LoginConfig.mLoginResultListener = null
        dialog.dismiss()
    }
}
