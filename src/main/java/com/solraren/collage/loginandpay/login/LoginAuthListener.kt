/*
 * Receives the third-party authorization results for LoginActivity. onStart shows its progress
 * dialog, and onComplete turns the returned map into a UserInfModel and passes it to login.
 * onError and onCancel both delete the stored authorization for that platform.
 */
package com.solraren.collage.loginandpay.login

import com.solraren.collage.loginandpay.net.login
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginAuthListener(private val activity: LoginActivity) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA) {
        activity.progressDialog?.show()
        LogUtils.logDebug("app_log", "[loginActivity]: onStart")
    }


    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        LogUtils.logDebug("app_log", "[loginActivity]: onComplete")
        val userInfModel = UserInfModel()
        // Keys absent from data leave the matching field null. platform becomes 1 for QQ and 2 for
        // any other platform.
        userInfModel.apply {
            uid = data["uid"]
            name = data["name"]
            iconUrl = data["iconurl"]
            expiration = data["expiration"]
            gender = data["gender"]
            this.platform = if (platform === SHARE_MEDIA.QQ) 1 else 2
        }
        login(userInfModel, LoginOperateCallback(activity, userInfModel))
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        LogUtils.logDebug("app_log", "[loginActivity]: 失败 t.message = ${t.message}")
        // Unlike onCancel, onError does not dismiss the progress dialog here. The failure goes to
        // handleLoginResult with false and the error message.
        UMShareAPI.get(activity).deleteOauth(activity, platform, null)
        LoginActivity.handleLoginResult(activity, false, platform.toString(), t.message)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        activity.progressDialog?.dismiss()
        UMShareAPI.get(activity).deleteOauth(activity, platform, null)
        SystemUtil.showToast("取消登录")
        LogUtils.logDebug("app_log", "[loginActivity]: onCancel")
    }
}
