package com.solraren.collage.myutil

import callbacks.ValueCallback
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.saveUserInfo
import com.solraren.collage.loginandpay.net.UserModel
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger

/**
 * The server's answer to one use of a paid function: any reply counts as success (a returned
 * user refreshes the stored usage count) and pages are told "usage_change"; no reply fails.
 */
class UseFunctionCallback(
    private val messenger: PageMessenger?,
    private val callback: ValueCallback<Boolean>
) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        val ok = reply != null
        LogUtils.logDebug("bayes_log", "[useFunction]: update usage $ok")
        if (reply is UserModel) {
            saveUserInfo(getSavedUser(), reply)
        }
        if (ok) {
            messenger?.requestSendDelayMsg("usage_change")
        }
        callback.invoke(ok)
    }
}
