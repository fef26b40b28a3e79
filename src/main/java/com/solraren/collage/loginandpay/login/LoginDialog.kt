/*
 * Shows the bottom login sheet and finishes a third-party login against the app's server.
 * showLoginDialog stores the calling activity, source page and messenger in the file-level
 * variables below, builds the sheet and gives each login button a click listener. When a Huawei
 * sign-in result arrives, handleActivityResult or hwSuccessCallback passes the user to startLogin.
 * startLogin sends the user to NetUtils.login; on success it saves the merged user, posts "login"
 * through the stored messenger and dismisses the sheet, and on failure it shows an error toast.
 * hwSuccessCallback reads the stored activity, so it acts only after showLoginDialog has run with
 * a non-null activity.
 */
@file:JvmName("LoginHelper")

package com.solraren.collage.loginandpay.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.loginandpay.net.NetUtils
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.solraren.component.util.ToastHolder
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton
import com.umeng.socialize.UMShareAPI
import app.analytics.EventTracker

/**
 * Every showLoginDialog call overwrites this, so only the page that opened the latest sheet
 * receives the "login" message. When it is null, no page is told.
 */
var messenger: PageMessenger? = null
@JvmField
var activity: FragmentActivity? = null
/**
 * Sent as the first argument of each exposure event. It stays empty until showLoginDialog runs.
 */
var sourcePage: String = ""

@JvmField
var loginCallback: ThirdPartyAuthListener? = null
/**
 * Given to HuaweiSignInHelper as its success callback. It does nothing while activity is null.
 */
val hwSuccessCallback: (Dialog, UserInfModel) -> Unit = { dialog, user ->
    activity?.let { startLogin(dialog, it, user) }
}

/**
 * Reports the failed result under tag, then shows the no-network text followed by msg. One Toast
 * held in ToastHolder is reused, so a new message replaces the text of that toast instead of
 * stacking another.
 */
@MainThread
fun showErrorToast(
    activity: FragmentActivity?,
    dialog: Dialog,
    tag: String, msg: String
) {
    com.bumptech.glide.MiscHelpers.reportLoginResult(tag, msg, 1, false)
    val str = "${activity?.getString(R.string.no_connect_net)}：$msg"
    val application = BasicApplication.getInstance()
    if ("" != str) {
        // Text longer than 15 characters stays up longer: a 20-character message gets LENGTH_LONG
        // and a 10-character one gets LENGTH_SHORT.
        val duration = if (str.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = ToastHolder.toast
        if (toast != null) {
            toast.setText(str)
            toast.duration = duration
        } else {
            // The shared toast is built on the application context, not on the activity.
            ToastHolder.toast = Toast.makeText(application, str, duration)
        }
        ToastHolder.toast?.show()
    }
}

/**
 * Runs the server login for a user obtained from a third-party sign-in. The sheet is dismissed
 * only on success and stays open after a failure.
 */
@MainThread
fun startLogin(dialog: Dialog, activity: FragmentActivity, user: UserInfModel) {
    LogUtils.logDebug("bayes_log", "[startLogin]: $user")

    NetUtils.login(user) { model, errorMsg ->
        if (model != null) {
            // Copies the server's VIP flag, user_id, expiry, purchase type and usage count into
            // user before caching it. isLoggedIn turns true once the cached cid is non-empty.
            saveUserInfo(user, model)
            // Pages listening on the stored messenger refresh their login state.
            messenger?.requestSendDelayMsg("login")
            dialog.dismiss()
        } else {
            // A null errorMsg becomes an empty string, which leaves only the no-network prefix and
            // the separator.
            showErrorToast(activity, dialog, "user-login", errorMsg ?: "")
        }
    }
}


/**
 * Logs a login-sheet event with the stored sourcePage and the given scene.
 */
fun trackLoginExposure(scene: String) {
    EventTracker.logEvent(sourcePage, "登录半窗", scene, "event_other")
}

fun handleActivityResult(
    activity: FragmentActivity,
    dialog: BaseBottomDialog,
    requestCode: Int,
    data: Intent?
) {
    // The success callback and the trailing lambda both end in startLogin. The lambda uses the
    // activity passed here, while hwSuccessCallback uses the one stored by showLoginDialog.
    com.bumptech.glide.HuaweiSignInHelper.handleSignInResult(requestCode, data, dialog, hwSuccessCallback) {
        //处理回调
        startLogin(dialog, activity, it)
    }
}

/**
 * Returns the checkbox state unchanged. When the box is unchecked, it also shows the
 * select-agreement notice through the same shared toast and the same 15-character length rule as
 * showErrorToast.
 */
fun checkAgreement(context: Context, cbAgreement: CheckBox): Boolean {
    val checked = cbAgreement.isChecked
    if (!checked) {
        val noticeSelect = context.getString(R.string.notice_sel_agreement)

        val application = BasicApplication.getInstance()
        if ("" != noticeSelect) {
            val duration = if (noticeSelect.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(noticeSelect)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, noticeSelect, duration)
            }
            ToastHolder.toast?.show()
        }
    }
    return checked
}


/**
 * Returns null and changes nothing when activity is null. Otherwise it replaces the stored
 * activity, source page and messenger before building the sheet. When loginCancel is false, back
 * presses and outside touches do not close the sheet.
 */
@MainThread
fun showLoginDialog(
    activity: FragmentActivity?,
    messenger: PageMessenger?,
    sourcePage: String,
    loginCancel: Boolean
): BaseBottomDialog? {
    if (activity == null) return null
    com.solraren.collage.loginandpay.login.activity = activity
    com.solraren.collage.loginandpay.login.sourcePage = sourcePage
    com.solraren.collage.loginandpay.login.messenger = messenger
    val rootView = R.layout.dialog_bottom_login

    val dialog = BaseBottomDialog(activity)
    dialog.show()
    dialog.setCancelable(loginCancel)

    @Suppress("DEPRECATION")
    dialog.window?.run {
        setContentView(rootView)
        // Anchors the window at the bottom edge and stretches it to full screen width.
        attributes = attributes.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // A fully transparent background leaves only the layout's own drawing visible.
        setBackgroundDrawable(ColorDrawable(0))

        // Variable names differ from their ids: oLogin is tvQuickWxLogin, btnHwLogin is ivWxChat
        // and ivWxLogin is ivQq. The click comment below follows the ids.
        val oLogin = findViewById<TextView>(R.id.tvQuickWxLogin)
        val hwLogin = findViewById<HuaweiIdAuthButton>(R.id.hwBtn)
        val textAgreement = findViewById<TextView>(R.id.tvAgree)
        val btnHwLogin = findViewById<ImageView>(R.id.ivWxChat)
        val ivWxLogin = findViewById<ImageView>(R.id.ivQq)
        val cancel = findViewById<ImageView>(R.id.ivClose)
        val checkBox = findViewById<CheckBox>(R.id.cbAgree)


        trackLoginExposure("登录半窗页曝光")

        // On the huawei channel, the Huawei ID button and the ivWxChat image show and the one-tap
        // text hides. On any other channel it is the reverse, and the ivQq image keeps whatever
        // the layout sets.
        if (SystemUtil.getChannel() == "huawei") {
            hwLogin.visibility = View.VISIBLE
            oLogin.visibility = View.GONE
            btnHwLogin.visibility = View.VISIBLE
        } else {
            hwLogin.visibility = View.GONE
            oLogin.visibility = View.VISIBLE
            btnHwLogin.visibility = View.GONE
        }

        val userMsg = activity.getString(R.string.login_user_protocol)
        val userSpan = SpannableString(userMsg)
        // The file name comes from a string resource, so the link opens a local HTML page under
        // the assets protocol folder that matches the resource value.
        val userProURL = "file:///android_asset/protocol/${BasicApplication.getInstance()
            .getString(com.solraren.component.R.string.user_protocol)}.html"
        // The span covers the whole protocol text, so a tap anywhere on it opens the link.
        userSpan.setSpan(UrlClickSpan(userProURL), 0, userMsg.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacyMsg = activity.getString(R.string.s_privacy_protocol)
        val privacySpan = SpannableString(privacyMsg)
        val privacyProURL = "file:///android_asset/protocol/${BasicApplication.getInstance()
            .getString(com.solraren.component.R.string.privacy_protocol)}.html"
        privacySpan.setSpan(UrlClickSpan(privacyProURL), 0, privacyMsg.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Builds the sentence in this order: read-and-agreed text, user protocol link, joining
        // word, privacy link. Without LinkMovementMethod, taps on the spans would not be handled.
        textAgreement.append(activity.getString(R.string.s_i_read_agreed))
        textAgreement.append(userSpan)
        textAgreement.append(activity.getString(R.string.s_and))
        textAgreement.append(privacySpan)
        textAgreement.movementMethod = LinkMovementMethod.getInstance()

        val umShareAPI = UMShareAPI.get(activity)
        // The last argument tells the listener which button was tapped: 0 for the WeChat image (shown
        // beside the Huawei button), 1 for the QQ image and 2 for the WeChat one-tap text.
        btnHwLogin.setOnClickListener(
            LoginDialogClickListener(
                activity,
                checkBox, umShareAPI, dialog, 0
            )
        )
        ivWxLogin.setOnClickListener(
            LoginDialogClickListener(
                activity,
                checkBox, umShareAPI, dialog, 1
            )
        )
        // The Huawei ID button uses ActionClickListener instead of LoginDialogClickListener.
        hwLogin.setOnClickListener(
            ActionClickListener(
                activity, 0, checkBox, dialog
            )
        )
        oLogin.setOnClickListener(
            LoginDialogClickListener(
                activity,
                checkBox, umShareAPI, dialog, 2
            )
        )

        cancel.setOnClickListener(
            DispatchClickListener(
                dialog, 1
            )
        )

    }


    // Every dismissal goes through LoginDismissListener, including the one in startLogin after a
    // successful login.
    dialog.setOnDismissListener(LoginDismissListener())


    return dialog

}
