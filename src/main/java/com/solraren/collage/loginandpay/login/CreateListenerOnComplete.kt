package com.solraren.collage.loginandpay.login

import android.os.Handler
import android.os.Looper
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.component.LogUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import callbacks.VoidAction

/**
 * Runs on the thread ThirdPartyAuthListener starts: turns the platform's user data into a
 * UserInfModel (QQ is platform 1, every other platform 2) and starts the server login of the
 * bottom login dialog on the main thread, with the activity that dialog stored.
 */
class CreateListenerOnComplete(
    private val dialog: BaseBottomDialog,
    private val data: Map<String, String>,
    private val platform: SHARE_MEDIA
) : VoidAction {
    override fun invoke() {
        val user = UserInfModel().apply {
            uid = data["uid"]
            name = data["name"]
            iconUrl = data["iconurl"]
            expiration = data["expiration"]
            gender = data["gender"]
            this.platform = if (this@CreateListenerOnComplete.platform === SHARE_MEDIA.QQ) 1 else 2
        }
        LogUtils.logDebug("app_log", "onComplete user: $user")
        Handler(Looper.getMainLooper()).post {
            activity?.let { startLogin(dialog, it, user) }
        }
    }
}
