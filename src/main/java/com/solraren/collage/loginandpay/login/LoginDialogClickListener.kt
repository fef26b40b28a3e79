/*
 * Starts a third-party authorization from the login dialog, choosing the platform by type. Type 0
 * and any value other than 1 use SHARE_MEDIA.WEIXIN, and 1 uses QQ. The two WEIXIN branches differ
 * only in their log and tracking labels. Every branch first checks the agreement box and returns
 * without tracking or authorizing when the check fails.
 */
package com.solraren.collage.loginandpay.login

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.component.LogUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginDialogClickListener(private val activity: FragmentActivity, private val checkBox: CheckBox, private val shareApi: UMShareAPI, private val dialog: BaseBottomDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                LogUtils.logDebug("app_log", "ivWxChat")
                if (!checkAgreement(activity, checkBox)) {
                    return
                }
                trackLoginExposure("点击wechat登录")
                // A new listener is built for each click and stored in loginCallback, so its
                // dialog and activity are those of the current click.
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, ThirdPartyAuthListener(dialog, activity)
                    .also { loginCallback = it })
            }
            1 -> {
                LogUtils.logDebug("app_log", "ivQq")
                if (!checkAgreement(activity, checkBox)) {
                    return
                }
                trackLoginExposure("点击qq登录")
                // The QQ request stores its listener in loginCallback the same way, replacing any
                // listener left by an earlier click.
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, ThirdPartyAuthListener(dialog, activity)
                    .also { loginCallback = it })
            }
            else -> {
                // Reached for every type other than 0 and 1.
                LogUtils.logDebug("app_log", "tvQuickLogin")
                if (!checkAgreement(activity, checkBox)) {
                    return
                }
                LogUtils.logDebug("app_log", "tvQuickLogin WEIXIN")
                trackLoginExposure("点击微信登录")
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, ThirdPartyAuthListener(dialog, activity)
                    .also { loginCallback = it })
            }
        }
    }
}
