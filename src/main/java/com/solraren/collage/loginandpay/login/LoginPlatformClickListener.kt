/*
 * Starts WEIXIN authorization for type 0 and QQ for any other type, reporting results to
 * activity.loginHelper.
 */
package com.solraren.collage.loginandpay.login

import android.view.View
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginPlatformClickListener(val activity: LoginActivity, val shareApi: UMShareAPI, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // 微信登录
                if (!activity.checkAgreement()) {
                    return
                }
                // hwLogin is cleared only after the agreement check passes and before the request
                // starts, so a refused check leaves the flag as it was.
                activity.hwLogin = false
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.loginHelper)
            }
            else -> {
                // QQ登录
                if (!activity.checkAgreement()) {
                    return
                }
                activity.hwLogin = false
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.loginHelper)
            }
        }
    }
}
