/*
 * Runs the login screen. It builds the agreement text with tappable links, shows a Huawei sign-in
 * button only on the huawei channel, and wires two more platform buttons through
 * LoginPlatformClickListener and a shared UMShareAPI. Sign-in results come back through
 * onActivityResult, which picks the Huawei handler or UMShareAPI according to hwLogin. A Huawei
 * account then passes through hwSuccessCallback into login with a LoginOperateCallback.
 * handleLoginResult ends the flow: it hides the shared progressDialog, passes the outcome on for
 * reporting and, on success, notifies LoginConfig.mLoginResultListener and closes the screen.
 */
package com.solraren.collage.loginandpay.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import app.binding.CheckItemBinding
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.login
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ToastHolder
import com.huawei.hms.support.account.result.AuthAccount
import com.umeng.socialize.UMShareAPI

class LoginActivity : BasicActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; checkAgreement later
     * reads the checkbox from this same instance.
     */
    val binding by lazy {
        CheckItemBinding.inflate(LayoutInflater.from(this))
    }

    var loginHelper: LoginAuthListener? = null
    var progressDialog: ProgressAlertDialog? = null
    /**
     * Nullable, but it is only ever compared with == true, so null behaves like false.
     */
    var hwLogin: Boolean? = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (hwLogin == true){
            // The trailing lambda gets an error message and reports it as a failed login on the
            // huawei channel.
            com.bumptech.glide.HuaweiSignInHelper.handleSignInResult(requestCode, data, null, hwSuccessCallback){msg ->
                handleLoginResult(this, false, "huawei",  msg)
            }
        }else{
            // Every non-Huawei result is forwarded here so UMShareAPI can process it.
            val umShareAPI = UMShareAPI.get(this)
            umShareAPI.onActivityResult(requestCode, resultCode, data)
        }
    }
    companion object {
        /**
         * Static, so it takes the activity as an argument; channel and errorMsg default to null.
         */
        fun handleLoginResult(
            activity: LoginActivity,
            loginResult: Boolean,
            channel: String? = null,
            errorMsg: String? = null
        ) {
            LogUtils.logDebug("bayes_log", "loginResult :$loginResult")
            // Runs for both outcomes; on failure the screen stays open with the dialog hidden.
            activity.progressDialog?.dismiss()

            com.bumptech.glide.MiscHelpers.reportLoginResult(channel, errorMsg, 2, loginResult)

            if (loginResult) {
                activity.pageMessenger?.requestSendDelayMsg("login")
                // Resumes the flow that asked for the login (share, VIP dialog).
                LoginConfig.mLoginResultListener?.onComplete()
                // The screen closes only on success, after the listener has run.
                activity.finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // There is one dialog per activity instance: the Huawei click shows it, and
        // handleLoginResult, onPause and onDestroy dismiss it.
        progressDialog = ProgressAlertDialog(this, getString(R.string.now_login), true)
        val agreements = getString(R.string.login_user_protocol)
        val userAgreement = SpannableString(agreements)
        // The asset path is built from the user_protocol string resource plus .html, so that
        // resource's value names the HTML file under assets/protocol. The privacy link below is
        // built the same way.
        val userUrl =
            "file:///android_asset/protocol/" + BasicApplication.getInstance()
                .getString(com.solraren.component.R.string.user_protocol) + ".html"
        userAgreement.setSpan(UrlClickSpan(userUrl), 0, agreements.length, SPAN_INCLUSIVE_EXCLUSIVE)

        val privacAgreements = getString(R.string.login_privacy_protocol)
        val privacyAgreement = SpannableString(privacAgreements)
        val privacyUrl =
            "file:///android_asset/protocol/" + BasicApplication.getInstance()
                .getString(com.solraren.component.R.string.privacy_protocol) + ".html"
        privacyAgreement.setSpan(
            UrlClickSpan(privacyUrl),
            0,
            privacAgreements.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        val textView: TextView = binding.textView1
        // The text is appended in order: lead text, user link, joining text, privacy link,
        // trailing text. Only the two spanned pieces react to taps.
        textView.append(getString(R.string.login_yes))
        textView.append(userAgreement)
        textView.append(getString(R.string.login_yes2))
        textView.append(privacyAgreement)
        textView.append(getString(R.string.login_yes3))
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()

        // The Huawei button and its label show only when the channel is exactly "huawei"; the
        // listener is attached either way.
        val isHuawei = SystemUtil.getChannel() == "huawei"
        binding.imageView1.isVisible = isHuawei
        binding.textView2.isVisible = isHuawei
        binding.imageView1.setOnClickListener(DispatchClickListener(this, 0))
        if (loginHelper == null) {
            loginHelper = LoginAuthListener(this)
        }
        val umShareAPI = UMShareAPI.get(this)
        // Both platform buttons share one UMShareAPI instance and differ only in the type passed:
        // 0 for imageView3 and 1 for imageView2.
        binding.imageView3.setOnClickListener(
            LoginPlatformClickListener(
                this,
                umShareAPI,
                0
            )
        )
        binding.imageView2.setOnClickListener(
            LoginPlatformClickListener(
                this,
                umShareAPI,
                1
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is set to null after dismissing, so later safe calls, such as the one in
        // handleLoginResult, do nothing.
        progressDialog?.run {
            dismiss()
            progressDialog = null
        }
        UMShareAPI.get(this).release()
        loginHelper?.run {
            loginHelper = null
        }
    }

    override fun onPause() {
        super.onPause()
        progressDialog?.dismiss()
    }

    /**
     * Maps the Huawei account to a UserInfModel with platform 4, the code isHwLogin checks for,
     * then hands it to login. The Dialog argument is ignored.
     */
    val hwSuccessCallback: (AuthAccount, Dialog?) -> Unit = { authAccount, _ ->
        val userInfoModel = UserInfModel()
        userInfoModel.uid = authAccount.openId
        userInfoModel.name = authAccount.displayName
        userInfoModel.iconUrl = authAccount.avatarUriString
        userInfoModel.platform = 4

        // The reply is saved and reported like the WeChat/QQ logins. Here the channel is reported
        // as "4", while the failure path in onActivityResult reports "huawei".
        login(userInfoModel, LoginOperateCallback(this, userInfoModel))
    }

    /**
     * Returns true when the agreement box is checked. Otherwise it shows a reminder toast and
     * returns false, which stops the Huawei sign-in click.
     */
    fun checkAgreement():Boolean{
        return if (binding.checkBox.isChecked){
            true
        }else{
            val message = getString(R.string.read_user_privacy)
            val application = BasicApplication.getInstance()
            // An empty message shows no toast, but the result is still false.
            if (message != "") {
                // Longer messages stay on screen longer
                val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // A shared toast is reused when present by updating its text and duration, so
                // repeated taps reuse one Toast. Otherwise a new one is created on the application
                // context.
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(message)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, message, duration)
                }
                ToastHolder.toast?.show()
            }
            false
        }
    }
}
