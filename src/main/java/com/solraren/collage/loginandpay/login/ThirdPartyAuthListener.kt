/*
 * Handles authorization results for requests started from the login dialog. On success, the
 * returned data, platform and dialog go into a CreateListenerOnComplete. That listener is passed
 * to a newly started AddressFetchThread rather than being handled inside this callback.
 */
package com.solraren.collage.loginandpay.login

import address.AddressFetchThread
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.component.LogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdPartyAuthListener (val dialog: BaseBottomDialog, private val activity: FragmentActivity): UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {

        LogUtils.logDebug("app_log", "onComplete: ${platform.name}")
        val listener = CreateListenerOnComplete(dialog, data, platform)
        AddressFetchThread(listener, 0).start()
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        LogUtils.logDebug("app_log", "onCancel ")
        // This uses the activity stored by showLoginDialog, not the held activity. When it is null the
        // authorization is not deleted.
        com.solraren.collage.loginandpay.login.activity?.let { UMShareAPI.get(it).deleteOauth(it, platform, null) }
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        LogUtils.logDebug("app_log", "onError: ${t.message}")
        // onError also uses the stored activity for the deletion. It shows the error toast through
        // the held activity and dialog, so the toast call does not depend on the stored activity.
        com.solraren.collage.loginandpay.login.activity?.let { UMShareAPI.get(it).deleteOauth(it, platform, null) }
        showErrorToast(activity, dialog, platform.toString(), "${t.message}")

    }

    /**
     * onStart only logs; no progress UI is shown here.
     */
    override fun onStart(platform: SHARE_MEDIA) {
        LogUtils.logDebug("app_log", "onStart: ${platform.name}")
    }
}
