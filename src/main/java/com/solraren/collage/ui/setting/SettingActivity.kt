/*
 * Runs the settings screen: the layout is bound to SettingEventAVM, and one coroutine collects the
 * view model's events and turns each action type into a UI reaction. The reactions are copying an
 * id, logging out or in, opening a protocol page, clearing caches, showing the about page,
 * revoking consent and opening picture quality. The login bottom dialog is kept in a field so that
 * results from other activities can be passed to it and it can be dismissed on destroy. onCreate
 * also masks the user id and restores the ad switch, and onResume refreshes the picture-quality
 * label each time the screen returns.
 */
package com.solraren.collage.ui.setting

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SettingBinding
import com.solraren.collage.util.DialogHelper
import com.solraren.collage.R
import com.solraren.collage.WelcomeActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.loginandpay.login.handleActivityResult
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.UserSession
import com.solraren.collage.loginandpay.net.NetUtils
import com.solraren.collage.util.MyAlertDialog
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.ActivityCache
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.activity.event.ActionEvent
import com.solraren.component.activity.event.EventFlowCollector
import com.solraren.component.util.KvUtils
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.MiscHelpers
import com.umeng.socialize.UMShareAPI
import address.AddressFetchThread
import imaging.ImageTintUtil
import kotlinx.coroutines.launch
import app.util.DpUtil

/**
 * Every button on the page reaches this activity as an ActionEvent from the view model, and the
 * collector in onCreate handles them all.
 */
class SettingActivity : BasicActivity() {
    /**
     * The viewModels() delegate keeps the same instance across configuration changes, and that
     * instance is both bound to the layout and the source of the collected events.
     */
    private val viewModel: SettingEventAVM by viewModels()

    /**
     * Set only when showLoginDialog is shown, read by onActivityResult to pass results on, and
     * dismissed and nulled in onDestroy.
     */
    private var bottomDialog: BaseBottomDialog? = null
    /**
     * Passed to showLoginDialog as the calling page name.
     */
    var pageName: String = ""
    /**
     * Inflated on first access, which is the setContentView call, so binding.root and the toggle
     * all come from this one inflation.
     */
    private val binding: SettingBinding by lazy {
        return@lazy SettingBinding.inflate(LayoutInflater.from(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below and in updateUiFlush, which look up views
        // in this content.
        setContentView(binding.root)
        pageName = "设置页"

        binding.setViewModel(viewModel)
        // The row's click goes to the view model's listener, and the ActionPicQuality event it
        // raises is handled at the end of the collector.
        findViewById<View>(R.id.tvPicQualityRow).setOnClickListener(viewModel.clickPicQuality)


        // lifecycleScope cancels this collection when the activity is destroyed. Each event is
        // checked against every action type by separate ifs, so it runs only the block whose type
        // matches.
        lifecycleScope.launch {
            val eventFlow = viewModel.eventFlow
            eventFlow.flowTransformer(eventFlow.sharedFlow).collect(EventFlowCollector({ result ->
                if (result is ActionEvent) {
                    // The payload must be a String, because the cast below throws on any other
                    // type.
                    if (SettingEventAVM.ActionCopyId == result.action.type) {
                        val data = result.action.data
                        if (data != null) {
                            val cm =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData = ClipData.newPlainText("Label", data as String)
                            cm.setPrimaryClip(clipData)
                            val text = "已复制"
                            val application = BasicApplication.instance
                            if ("" != text) {
                                // Toasts longer than 15 characters stay up longer, for example the
                                // 3-character copy message gets LENGTH_SHORT.
                                val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                // The one Toast in ToastHolder is reused by updating its text and
                                // duration, and it is created from the application context only
                                // when none exists yet.
                                val toast = ToastHolder.toast
                                if (toast != null) {
                                    toast.setText(text)
                                    toast.duration = duration
                                } else {
                                    ToastHolder.toast = Toast.makeText(application, text, duration)
                                }
                                ToastHolder.toast?.show()
                            }
                        } else {
                            // A null payload is only logged under the expected class name, and the
                            // user sees nothing.
                            val errorMsg = "${result}的data不是[${SettingEventAVM.ActionCopyId.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }


                    if (SettingEventAVM.ActionLogOut == result.action.type) {

                        val data = result.action.data
                        if (data != null) {
                            val user = data as UserInfModel
                            // When the view model reports no login, the logout action does
                            // nothing.
                            if (viewModel.isLogin) {
                                val titleStr = getString(R.string.logout_title_str)
                                val tip = getString(R.string.logout_tip_str) + titleStr
                                val conFirmBtn = getString(R.string.confirm_btn_msg)
                                // The server logout runs only after the user confirms, and its
                                // callback reports success as a boolean.
                                MyAlertDialog(this@SettingActivity, "", tip,null,conFirmBtn, ok = {
                                    NetUtils.logout(user) { isLogOut ->
                                        if (isLogOut) {
                                            val text = getString(R.string.sign_out_sucess)
                                            val application = BasicApplication.instance
                                            if ("" != text) {
                                                val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                                val toast = ToastHolder.toast
                                                if (toast != null) {
                                                    toast.setText(text)
                                                    toast.duration = duration
                                                } else {
                                                    ToastHolder.toast = Toast.makeText(application, text, duration)
                                                }
                                                ToastHolder.toast?.show()
                                            }
                                          // On success the local account for the user's platform
                                          // is unlinked, then "logout" is sent through
                                          // pageMessenger, then the page closes. A failed logout
                                          // only shows a toast and keeps the session.
                                          UserSession.unlinkAccount(this@SettingActivity,user.platform)
                                            LogUtils.logDebug("bayes_log_eventbus","send eventbus LOGOUT")
                                            // If pageMessenger is null, no message is sent, but
                                            // the page still finishes.
                                            pageMessenger?.requestSendDelayMsg("logout")
                                            finish()
                                        } else {
                                            val text = getString(R.string.sign_out_fail)
                                            val application = BasicApplication.instance
                                            if ("" != text) {
                                                val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                                val toast = ToastHolder.toast
                                                if (toast != null) {
                                                    toast.setText(text)
                                                    toast.duration = duration
                                                } else {
                                                    ToastHolder.toast = Toast.makeText(application, text, duration)
                                                }
                                                ToastHolder.toast?.show()
                                            }
                                        }
                                    }
                                }).show()
                            }
                        } else {
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionLogOut.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }



                    // The payload is a platform Int. A logged-in user gets a quit dialog, which
                    // unlinks that platform locally without calling the server and sends "quit". A
                    // logged-out user gets the login dialog instead.
                    if(SettingEventAVM.ActionLogin == result.action.type){
                        val data = result.action.data
                        if (data != null) {
                            val platform = data as Int
                            if (viewModel.isLogin) {
                                val tip = getString(R.string.logout_tip_content_str)
                                val conFirmBtn = getString(R.string.quit_account_str)
                                MyAlertDialog(this@SettingActivity, "", tip,null,conFirmBtn, ok = {
                                    UserSession.unlinkAccount(this@SettingActivity,platform)
                                    LogUtils.logDebug("bayes_log_eventbus","send eventbus QUIT")
                                    pageMessenger?.requestSendDelayMsg("quit")
                                    finish()
                                }).show()
                            }else{
                                // Kept so onActivityResult can route login results to this dialog
                                // and onDestroy can dismiss it.
                                bottomDialog = showLoginDialog(this@SettingActivity, pageMessenger,pageName,true)
                            }
                        } else {
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionLogin.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }

                    // 服务协议和隐私政策
                    if(SettingEventAVM.ActionProtocol == result.action.type){
                        val data = result.action.data
                        if(data != null){
                            // The String payload is passed unchanged to DpUtil.openProtocol.
                            DpUtil.openProtocol(data as String)
                        }else{
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionProtocol.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }

                    if (SettingEventAVM.ActionClearCache == result.action.type) {
                        val data = result.action.data
                        if (data != null) {
                            // This cast only checks the payload's type, and its value is not used
                            // afterwards.
                            data as String
                            val tipStr = getString(R.string.clear_cache_tip_str)
                            val tipContentStr = getString(R.string.clear_cache_tip_msg_str)
                            val confirmStr = getString(R.string.clear_glide_cache_before)
                            val titleStr = getString(R.string.clear_glide_cache_after)
                            // Here the before/after strings are passed in that order, and a true
                            // result from the dialog starts the clearing.
                            DialogHelper.showTipDialog(
                                this@SettingActivity,
                                tipStr,
                                tipContentStr,
                                confirmStr,
                                titleStr,
                                true,
                                true
                            ) { finishClick ->
                                if (finishClick) {
                                    // The tint cache folder is cleared on the current thread,
                                    // before the disk-cache thread is started.
                                    MiscHelpers.clearFolder(ImageTintUtil.cacheFile())
                                    // 磁盘缓存只能在后台线程清理
                                    AddressFetchThread( {
                                        Glide.get(this@SettingActivity).clearDiskCache()
                                    }, 0).start()
                                    // The label is reset to "0kb" at once, even while the
                                    // disk-cache thread may still be running.
                                    viewModel.cacheSize.set("0kb")
                                    val text = getString(R.string.clear_success)
                                    val application = BasicApplication.instance
                                    if ("" != text) {
                                        val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                        val toast = ToastHolder.toast
                                        if (toast != null) {
                                            toast.setText(text)
                                            toast.duration = duration
                                        } else {
                                            ToastHolder.toast = Toast.makeText(application, text, duration)
                                        }
                                        ToastHolder.toast?.show()
                                    }
                                }

                            }
                        } else {
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionClearCache.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }

                    if (SettingEventAVM.ActionActionAboutUs == result.action.type) {
                        val data = result.action.data
                        if (data != null) {
                            data as String
                            // The payload is only type-checked, and AboutUsActivity is started
                            // with no extras.
                            startActivity(
                                Intent(
                                    this@SettingActivity,
                                    AboutUsActivity::class.java
                                )
                            )
                        } else {
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionActionAboutUs.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }

                    if (SettingEventAVM.ActionRevocation == result.action.type) {
                        val data = result.action.data
                        if (data != null) {
                            data as String
                            val tipStr = getString(R.string.cancel_auth_tip)
                            val tipContentStr = getString(R.string.cancel_auth_content_tip)
                            val confirmStr = getString(R.string.cancel_auth_tip_cancel_btn)
                            val titleStr = getString(R.string.cancel_auth_tip_nosure_btn)
                            // Compared with the clear-cache dialog, titleStr and confirmStr are
                            // passed in swapped positions, and the branch that acts is the false
                            // result.
                            DialogHelper.showTipDialog(
                                this@SettingActivity,
                                tipStr,
                                tipContentStr,
                                titleStr,
                                confirmStr,
                                true,
                                true
                            ) { finishClick ->
                                if (!finishClick) {
                                    // The stored consent flag is set to false under
                                    // "bf_sp_user_privacy".
                                    KvUtils.put(false, "bf_sp_user_privacy")

                                    // 检查缓存中是否有 Activity 实例
                                    val cache = ActivityCache.cache
                                    // Every cached activity that is not already finishing is
                                    // closed, then the cache is emptied so it holds no finished
                                    // instances.
                                    if (cache.isNotEmpty()) {
                                        // 关闭每个 Activity 实例
                                        cache.values.forEach { value ->
                                            val act = value as Activity
                                            if (!act.isFinishing) {
                                                act.finish()
                                            }
                                        }
                                        // 清空缓存
                                        cache.clear()
                                    }

                                    // WelcomeActivity is started last, after the other activities
                                    // have been told to finish.
                                    val activityIntent = Intent(this@SettingActivity, WelcomeActivity::class.java)
                                    startActivity(activityIntent)
                                }
                            }
                        } else {
                            val errorMsg =
                                "${result}的data不是[${SettingEventAVM.ActionRevocation.clazz}]类型"
                            LogUtils.logError("bayes_log", errorMsg)
                        }
                    }

                    // 图片质量
                    if (SettingEventAVM.ActionPicQuality == result.action.type) {
                        // This action carries no payload check and always opens
                        // PictureQualityActivity.
                        startActivity(Intent(this@SettingActivity, PictureQualityActivity::class.java))
                    }
                }
            }, 0))
        }
        //初始化用户的uid
        if (viewModel.isLogin) {
            // A cid longer than 10 characters is masked as its first 4 and last 4 characters
            // around "****", for example "12345678901" becomes "1234****8901". Shorter ids are
            // shown whole.
            val sb = StringBuilder()
            val cid = viewModel.user.cid
            if (cid != null && cid.length > 10) {
                sb.append(cid.substring(0, 4)).append("****").append(
                    cid.substring(
                        cid.length - 4,
                        cid.length
                    )
                )
            } else {
                sb.append(cid.toString())
            }
            // The StringBuilder itself is stored in the observable userUid.
            viewModel.userUid.set(sb)
        }
        binding.toggle.apply {
            // Restored from "sp_person_ad", and it falls back to false when KvUtils.kv is null.
            isChecked = KvUtils.kv?.decodeBool("sp_person_ad") ?: false
            // 设置开关状态变化监听器
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Each change is stored through changeAdPointate first, then confirmed with a
                    // toast.
                    changeAdPointate(true)
                    toastInListener(text = "已启用个人权益广告")
                } else {
                    changeAdPointate(isSet = false)
                    toastInListener(text = "已关闭个人权益广告")
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Copied to a local so the dismiss and the null reset act on the same dialog instance.
        val dialog: Dialog? = bottomDialog
        dialog?.let {
            it.dismiss()
            bottomDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from PictureQualityActivity shows the updated
        // quality.
        updateUiFlush()

    }

    private fun updateUiFlush() {
        // updateQualityStr is copied into the observable field, then written to the TextView
        // directly as well.
        viewModel.updateQuality.set(viewModel.updateQualityStr)
        findViewById<TextView>(R.id.tvPicQualityValue).text = viewModel.updateQuality.get()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 goes to handleActivityResult only while a login dialog is held, and is
        // dropped otherwise. Every other request code goes to UMShareAPI.
        if (1000 == requestCode) {
            bottomDialog?.let { handleActivityResult(this@SettingActivity, it, requestCode, data) }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Stores the personal-ads choice under "sp_person_ad", the key the switch is restored from.
     */
    private fun changeAdPointate(isSet: Boolean) {
        // A new AdSwitchListener is created on each call and handed the toggle together with the
        // new value.
        AdSwitchListener().onCheckedChanged(binding.toggle, isSet)
    }

    /**
     * Shows text on the one shared toast, like the other toasts of this page.
     */
    private fun toastInListener(text: String) = SystemUtil.showToast(text)

    companion object
}
