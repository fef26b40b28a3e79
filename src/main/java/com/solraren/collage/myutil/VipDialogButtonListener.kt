/*
 * Handles clicks on the VIP dialog's buttons, choosing the path by actionType and recording a
 * tracking event on the dialog first. 0 hides the dialog and starts sharing with
 * VipDialogInviteCallback. 1 resets BuyVipConfig.configLoaded, installs a ProgressDialogHolder as
 * payListener and opens VipPayActivity. Any other value installs a LoginResultCallback and opens
 * LoginActivity.
 */
package com.solraren.collage.myutil

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.loginandpay.login.LoginActivity
import com.solraren.collage.loginandpay.login.LoginConfig
import com.solraren.collage.loginandpay.vip.BuyVipConfig
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity
import com.solraren.collage.ui.vipfree.ShareUtil

class VipDialogButtonListener(
    val dialog: VipDialog,
    val parentActivity: FragmentActivity,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(target: View?) {
        // featureTitle is read from VipDialog itself rather than from this dialog instance, so all
        // three paths pass the same shared title.
        val featureName = VipDialog.featureTitle
        val pageSource = dialog.sourcePage
        when (actionType) {
            0 -> {
                dialog.trackEvent("点击邀请好友得会员")
                dialog.hide()
                ShareUtil.startShare(
                    parentActivity,
                    pageSource,
                    featureName,
                    VipDialogInviteCallback(dialog)
                )
            }

            1 -> {
                dialog.trackEvent("点击开通VIP会员")
                BuyVipConfig.configLoaded = false
                BuyVipConfig.payListener = ProgressDialogHolder(dialog)
                VipPayActivity.start(parentActivity, featureName)
            }

            else -> {
                dialog.trackEvent("点击已购会员,去登录")
                LoginConfig.mLoginResultListener = LoginResultCallback(dialog, parentActivity, featureName)
                parentActivity.startActivity(Intent(parentActivity, LoginActivity::class.java))
            }
        }
    }
}
