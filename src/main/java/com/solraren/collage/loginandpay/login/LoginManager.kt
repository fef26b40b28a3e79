/*
 * Drives the bottom-sheet login dialog and the third-party login that follows it. showLoginDialog
 * stores the activity, source page and messenger in this object's fields, builds the dialog and
 * wires each button to an auth path. Each button first requires the agreement box to be checked.
 * QQ and WEIXIN results arrive through the listener from createListener, and Huawei results
 * through onActivityResult. Every path turns the platform data into a UserInfModel and ends in
 * startLogin, which reports the outcome and records an event tagged with sourcePage.
 */
package com.solraren.collage.loginandpay.login

import a1.LoginDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ba.LoginReporter
import c1.AgreementSpan
import c1.DismissListeners
import c1.LoginCallbackHolder
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.login
import com.solraren.collage.ui.setting.SettingActivity
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import e1.WebUrls
import n.HuaweiLoginHelper
import app.analytics.EventTracker
import n6.ToastUtil
import r0.HmsChecker

object LoginManager {
    /**
     * Shared fields are overwritten by each showLoginDialog call, so callbacks from an earlier
     * dialog use the latest activity, messenger and source page.
     */
    private var sourcePage = ""
    private var activity: FragmentActivity? = null
    private var messenger: PageMessenger? = null
    private var umAuthListener: UMAuthListener? = null

    /**
     * Builds the model with platform 4 from the Huawei account and logs in with the activity
     * stored in the field, not one passed by the caller.
     */
    private val huaweiSuccessCallback: (AuthAccount, Dialog?) -> Unit = { acc, dialog ->
        UserInfModel().apply {
            uid = acc.openId; name = acc.displayName; iconUrl = acc.avatarUriString; platform = 4
        }.let { m -> startLogin(activity, m, dialog) }
    }

    /**
     * Reports the failure with code 1 and shows a toast joining the localized error prefix and the
     * message; the dialog stays open.
     */
    private fun showLoginError(a: FragmentActivity?, d: Dialog?, platform: String, message: String?) {
        LoginReporter.report(1, false, platform, message)
        ToastUtil.show("${a?.getString(R.string.ba_sdk_login_error_log)}：$message")
    }

    /**
     * Runs the login request on the model; the dismiss, callback, messenger and finish steps
     * happen only on success, and the event is recorded either way.
     */
    private fun startLogin(a: FragmentActivity?, m: UserInfModel, d: Dialog?) {
        LogUtils.debug("bayes_log", "[startLogin]: $m")
        m.login { ok ->
            if (ok) {
                SystemUtil.showToast("登录成功")
                d?.dismiss()
                LoginCallbackHolder.callback?.success()
                messenger?.requestSendDelayMsg("login")
                // Leaves SettingActivity after a successful login started from it; other hosts
                // stay open.
                if (a is SettingActivity) {
                    a.finish()
                }
            } else {
                SystemUtil.showToast("登录失败")
            }
            // Platform codes come from the model builders here: 1 is QQ, 2 is WEIXIN and 4 is
            // Huawei; any other value leaves the label empty.
            val methodStr = when (m.platform) {
                1 -> "QQ"
                2 -> "WX"
                4 -> "华为"
                else -> ""
            }
            // For example, a successful login with platform 2 gives "登录成功_登录方式_WX", and a failed
            // one with platform 4 gives "登录失败_登录方式_华为".
            val result = buildString {
                append("登录")
                append(if (ok) "成功" else "失败")
                append("_登录方式_$methodStr")
            }
            trackEvent(result)
        }
    }

    //事件埋点
    fun trackEvent(result: String) {
        // Uses the sourcePage stored by the last showLoginDialog call, so events sent before any
        // dialog has been shown carry an empty page.
        EventTracker.track(
            sourcePage,
            "登录半窗",
            result,
            "event_other"
        )
    }

    /**
     * Built anew on each call and stored in umAuthListener, so its a and d are those of the
     * latest call.
     */
    fun createListener(a: FragmentActivity?, d: LoginDialog?) =
        object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onError(platform: SHARE_MEDIA, i: Int, throwable: Throwable) {
                LogUtils.debug("bayes_log", "onCancel ")
                showLoginError(a, d, platform.toString(), throwable.message)
            }

            // Any platform other than SHARE_MEDIA.QQ is stored as code 2.
            override fun onComplete(platform: SHARE_MEDIA, p1: Int, data: MutableMap<String, String>) {
                l9.a {
                    UserInfModel().apply {
                        uid = data["uid"]; name = data["name"]; iconUrl = data["iconurl"]
                        expiration = data["expiration"]; gender = data["gender"]
                        this.platform = if (platform == SHARE_MEDIA.QQ) 1 else 2
                    }.let { m ->
                        startLogin(activity, m, d)
                        LogUtils.debug("bayes_log", "xxxx成功了 useInf = $m  \n data = $data")
                    }
                }.start()
            }

            override fun onCancel(platform: SHARE_MEDIA, p1: Int) {
                LogUtils.debug("bayes_log", "onCancel ")
            }
        }.also { umAuthListener = it }

    /**
     * Returns the checkbox state and shows the agreement toast when it is unchecked, so callers
     * can use it directly as a guard.
     */
    fun isAgreementChecked(c: Context, b: CheckBox) = b.isChecked.also { if (!it) ToastUtil.show(c.getString(R.string.ba_sdk_agreement_tips_input)) }

    fun showLoginDialog(a: FragmentActivity?, messenger: PageMessenger?, sourcePage: String, cancelable: Boolean): Dialog? {
        // With no activity, no dialog is built and the shared fields keep their earlier values.
        if (a == null) return null
        this.activity = a
        this.sourcePage = sourcePage
        this.messenger = messenger
        return LoginDialog(a).apply loginDialog@{
            show()
            setCancelable(cancelable)
            window?.run {
                setContentView(R.layout.ba_sdk_dialog_login)
                // A width of -1 is MATCH_PARENT, so the dialog spans the screen width and sits at
                // the bottom.
                attributes = attributes.apply { gravity = Gravity.BOTTOM; width = -1 }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // These lookups go through the window, so they must come after setContentView or
                // they would not find the layout's views.
                val tvTextLogin = findViewById<TextView>(R.id.ba_sdk_tv_tv_login_button)
                val btHuawei = findViewById<HuaweiIdAuthButton>(R.id.ba_sdk_bt_login_huawei)
                val tvAgreement = findViewById<TextView>(R.id.ba_sdk_tv_agreement)
                val ivImageTwo = findViewById<ImageView>(R.id.ba_sdk_iv_login_button)
                val ivImageOne = findViewById<ImageView>(R.id.ba_sdk_iv_login_button2)
                val ivCloseDialog = findViewById<ImageView>(R.id.ba_sdk_cl_iv_login_close)
                val checkBoxAgreement = findViewById<CheckBox>(R.id.ba_sdk_cb_agreement)
                trackEvent("登录半窗页曝光")


                // The Huawei button and ivImageOne are shown only when HMS is available; otherwise
                // tvTextLogin replaces them. ivImageOne and tvTextLogin both start WEIXIN auth, so
                // only one WEIXIN entry is ever visible.
                if (HmsChecker.instance.isAvailable) {
                    btHuawei.visibility = View.VISIBLE
                    tvTextLogin.visibility = View.GONE
                    ivImageOne.visibility = View.VISIBLE
                } else {
                    btHuawei.visibility = View.GONE
                    tvTextLogin.visibility = View.VISIBLE
                    ivImageOne.visibility = View.GONE
                }

                val userAgreement = a.getString(R.string.login_user_inf)
                val userAgreementSpan = SpannableString(userAgreement)
                // The span covers the whole localized string, so the entire phrase maps to the
                // user-agreement URL.
                userAgreementSpan.setSpan(
                    AgreementSpan(WebUrls.userAgreementUrl()),
                    0,
                    userAgreement.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val privacyPolicy = a.getString(R.string.login_privacy_inf)
                val privacyPolicySpan = SpannableString(privacyPolicy)
                privacyPolicySpan.setSpan(
                    AgreementSpan(WebUrls.privacyPolicyUrl()),
                    0,
                    privacyPolicy.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The agreement text is built by appending in order: prefix, user agreement,
                // joiner, privacy policy.
                tvAgreement.append(a.getString(R.string.ba_sdk_login_agreement_pre))
                tvAgreement.append(userAgreementSpan)
                tvAgreement.append(a.getString(R.string.ba_sdk_login_agreement_and))
                tvAgreement.append(privacyPolicySpan)

                // Without a link movement method, a TextView does not pass taps to clickable spans
                // in its text.
                tvAgreement.movementMethod = LinkMovementMethod.getInstance()

                val umShareApi = UMShareAPI.get(a)

                // Each tap creates a new listener, which replaces the stored umAuthListener.
                ivImageTwo.setOnClickListener { a?.apply {
                    if (isAgreementChecked(this, checkBoxAgreement)) umShareApi?.getPlatformInfo(this, SHARE_MEDIA.QQ, createListener(a, this@loginDialog))
                }}

                ivImageOne.setOnClickListener { if (a != null && isAgreementChecked(a, checkBoxAgreement)) umShareApi?.getPlatformInfo(a, SHARE_MEDIA.WEIXIN, createListener(a, this@loginDialog)) }

                // Only starts sign-in; the result comes back through onActivityResult.
                btHuawei.setOnClickListener { a?.let { fa -> if (!isAgreementChecked(fa, checkBoxAgreement)) return@setOnClickListener; HuaweiLoginHelper.signIn(fa, null) } }

                tvTextLogin.setOnClickListener { if (a != null && isAgreementChecked(a, checkBoxAgreement)) umShareApi?.getPlatformInfo(a, SHARE_MEDIA.WEIXIN, createListener(a, this@loginDialog)) }

                ivCloseDialog.setOnClickListener {
                    // Closing with this button reports fail to the holder's callback, whereas a
                    // successful login reports success.
                    this@loginDialog.dismiss()
                    LoginCallbackHolder.callback?.fail()
                }

            }
            setOnDismissListener(DismissListeners.DEFAULT)
        }
    }

    fun onActivityResult(a: FragmentActivity?, dialog: Dialog?, requestCode: Int, intent: Intent?) {
        // Success goes to huaweiSuccessCallback, and failure goes to showLoginError tagged
        // "huawei".
        HuaweiLoginHelper.handleActivityResult(requestCode, intent, dialog, huaweiSuccessCallback) { msg -> showLoginError(a, dialog, "huawei", msg) }
    }
}
