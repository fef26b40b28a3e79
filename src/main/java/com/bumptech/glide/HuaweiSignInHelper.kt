package com.bumptech.glide

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.component.LogUtils

/**
 * The app's own helpers (not Glide). signIn/handleSignInResult: Huawei ID sign-in start and
 * result, for LoginActivity (callback (AuthAccount, Dialog?)) and the bottom login dialog
 * (callback (Dialog, UserInfModel), the account mapped to platform 4).
 */
object HuaweiSignInHelper {
    /** Request code of the Huawei ID sign-in screen (the hosts hand 1000 to the login dialog); handleSignInResult only handles it. */
    const val HW_SIGN_IN_REQUEST = 1000

    private fun authParams(): AccountAuthParams =
        AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setProfile()
            .setAuthorizationCode().createParams()

    /** The signed-in account as a login user (platform 4 = Huawei). */
    private fun toUser(account: AuthAccount): UserInfModel = UserInfModel().apply {
        uid = account.openId
        name = account.displayName
        iconUrl = account.avatarUriString
        platform = 4
    }

    /**
     * Starts Huawei ID sign-in: a silent sign-in first, which hands the account straight to
     * callback; when it fails, the sign-in screen is started and its result comes back to the
     * activity's onActivityResult (then handleSignInResult).
     */
    @JvmStatic
    fun signIn(activity: Activity, dialog: Dialog?, callback: (AuthAccount, Dialog?) -> Unit) {
        val service = AccountAuthManager.getService(activity, authParams())
        service.silentSignIn()
            .addOnSuccessListener { account -> callback(account, dialog) }
            .addOnFailureListener { e ->
                LogUtils.logDebug("bayes_log", "[hwSignIn]: silent sign-in failed: ${e.message}")
                activity.startActivityForResult(service.signInIntent, HW_SIGN_IN_REQUEST)
            }
    }

    /** The bottom login dialog's form of signIn: the account arrives as a login user. */
    @JvmStatic
    @JvmName("signInUser")
    fun signIn(activity: Activity, dialog: Dialog, callback: (Dialog, UserInfModel) -> Unit) {
        signIn(activity, dialog) { account: AuthAccount, _: Dialog? -> callback(dialog, toUser(account)) }
    }

    /**
     * Reads the result of the sign-in screen: the account goes to callback, a failure to failed
     * with its reason. Other request codes are ignored.
     */
    @JvmStatic
    fun handleSignInResult(
        requestCode: Int, data: Intent?, dialog: Dialog?,
        callback: (AuthAccount, Dialog?) -> Unit, failed: (String) -> Unit
    ) {
        if (requestCode != HW_SIGN_IN_REQUEST) {
            return
        }
        val task = AccountAuthManager.parseAuthResultFromIntent(data)
        if (task.isSuccessful) {
            callback(task.result, dialog)
        } else {
            failed("${task.exception?.message}")
        }
    }

    /**
     * The bottom login dialog's form of handleSignInResult: the signed-in user goes to onUser, which
     * logs in with the dialog's own activity. A failed sign-in leaves the dialog open for another try.
     */
    @JvmStatic
    @JvmName("handleSignInResultUser")
    fun handleSignInResult(
        requestCode: Int, data: Intent?, dialog: Dialog,
        callback: (Dialog, UserInfModel) -> Unit, onUser: (UserInfModel) -> Unit
    ) {
        handleSignInResult(requestCode, data, dialog, { account: AuthAccount, _: Dialog? -> onUser(toUser(account)) }) { msg ->
            LogUtils.logError("bayes_log", "[hwSignIn]: $msg")
        }
    }
}
