/*
 * A settings-screen view model that works out the display text for login state, membership level,
 * saved-picture quality and combined cache size, and exposes it as observable fields for data
 * binding. Most click commands are built with this view model as their argument, while the
 * picture-quality command sends its event itself. Events pass through the flow built in
 * createEventFlow, which turns any action whose template name is "1" into a toast event. The lazy
 * values are computed once per instance, so login and membership state are read when the fields
 * are created and are not refreshed afterwards.
 */
package com.solraren.collage.ui.setting

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.solraren.collage.R
import com.solraren.collage.base.BaseApplication
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.isLogin
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.component.activity.event.ActionEvent
import com.solraren.component.activity.event.ActionEventTemplate
import com.solraren.component.activity.event.EventFlow
import com.solraren.component.activity.event.EventObserver
import com.solraren.component.util.KvUtils
import com.solraren.component.vm.BasicViewModel
import com.bumptech.glide.MiscHelpers
import command.ClickCommand
import app.io.AppHelper
import imaging.ImageTintUtil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.map
import java.io.File

class SettingEventAVM : BasicViewModel() {

    /**
     * Picks a string resource id, not text: a user who is not logged in gets the no-login label
     * even if isVip would be true, because that check comes first.
     */
    val userLevelStatusStr by lazy {
        when {
            !isLogin -> {
                R.string.txt_no_login
            }
            isVip -> {
                R.string.txt_vip
            }
            else -> {
                R.string.txt_svip
            }
        }
    }

    val loginStatusStr by lazy {
        when {
            !isLogin -> {
                R.string.txt_login
            }
            else -> {
                R.string.txt_loginout
            }
        }
    }

    /**
     * Adds the size of ImageTintUtil's cache folder to Glide's disk cache folder, then scales by
     * 1024 at each step: a total of 3,145,728 bytes gives 3072, then 3.0, then about 0.003, so the
     * result is "3.00MB".
     */
    val cacheSizeStr by lazy {
        val v = MiscHelpers.sizeOf(ImageTintUtil.getCacheFolder())
        // Glide's default disk cache folder
        val cacheDir = BaseApplication.getContext().cacheDir
        var g: File? = null
        if (cacheDir != null) {
            val dir = File(cacheDir, "image_manager_disk_cache")
            // Creates the folder when it is missing, so g stays null only if there is no cache dir
            // or mkdirs fails.
            if (dir.isDirectory || dir.mkdirs()) {
                g = dir
            }
        } else if (Log.isLoggable("Glide", Log.ERROR)) {
            Log.e("Glide", "default disk cache dir is null")
        }
        var length = MiscHelpers.sizeOf(g) + v
        length = (length / 1024)
        val mb = length.toDouble()
        when {
            mb < 1 -> {
                "${length}B"
            }
            else -> {
                val df = (mb / 1024)
                when {
                    df < 1 -> {
                        String.format("%.2f", mb) + "KB"
                    }
                    else -> {
                        val mb2 = (df / 1024)
                        when {
                            mb2 < 1 -> {
                                String.format("%.2f", df) + "MB"
                            }
                            else -> {
                                String.format("%.2f", mb2) + "GB"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A getter rather than a lazy, so each read queries MMKV again; a missing key or null mmkv
     * falls back to 985L, which maps to txt_origin, and any other stored value maps to
     * txt_quality_minus.
     */
    val updateQualityStr get() = run {
        val qualityType = KvUtils.mmkv?.decodeLong("picture_saved_quality", 985L) ?: 985L
        AppHelper.getStringById(
            if (qualityType == 985L) R.string.txt_origin
            else R.string.txt_quality_minus
        )
    }

    /**
     * The observable fields below read these lazies while the object is being constructed, so
     * these delegates must stay declared above those fields.
     */
    val isLogin: Boolean by lazy {
        // 是否登录
        isLogin()
    }
    val isVip: Boolean by lazy {
        // 是否VIP
        isVip2()
    }
    val user: UserInfModel by lazy {
        // 获取用户信息
        getSavedUser()
    }

    /**
     * 登陆状态文字
     */
    val loginStatus = ObservableField(AppHelper.getStringById(loginStatusStr))
    val userLevelStatus = ObservableField(AppHelper.getStringById(userLevelStatusStr))
    val updateQuality = ObservableField(updateQualityStr)
    val userUid = ObservableField<StringBuilder>(StringBuilder())
    val cacheSize = ObservableField(cacheSizeStr)

    val clickCopy: ClickCommand = CopyIdClickListener(this)
    val clickLogin: ClickCommand = LoginClickListener(this)
    val clickLogOut: ClickCommand = LogOutClickListener(this)

    val clickUserPrivacyProtocol: ClickCommand = UserPrivacyProtocolClickListener(this)
    val clickUserProtocol: ClickCommand = UserProtocolClickListener(this)
    val clickClearCache: ClickCommand = ClearCacheClickListener(this)
    val clickAboutUs: ClickCommand = AboutUsClickListener(this)
    val clickRevocation: ClickCommand = RevocationClickListener(this)
    /**
     * Clicks are debounced before run sends ActionPicQuality with an empty payload.
     */
    val clickPicQuality: ClickCommand = object : click.ClickAction {
        override fun run() = sendEvent(ActionPicQuality.create(""))
        override fun onClick(view: View?) = MiscHelpers.debouncedClick(this, view)
    }
    /**
     * Passing userUid as a dependency lets changes to userUid notify this field; a null builder
     * counts as non-empty and gives VISIBLE.
     */
    var uidVisible: ObservableInt = object : ObservableInt(userUid) {
        override fun get(): Int {
            return if (userUid.get()?.isEmpty() == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * The buffer is unbounded in practice and senders suspend rather than drop events when it is
     * full.
     */
    override fun createEventFlow(): EventFlow<EventObserver> =
        EventFlow<EventObserver>(viewModelScope, Int.MAX_VALUE, BufferOverflow.SUSPEND) { flow ->
            flow.map {
                if (it is ActionEvent && it.template.name == "1") {
                    ActionToast.newEvent("点击1")
                } else {
                    it
                }
            }
        }

    /**
     * Each template is created lazily once and shared by all instances; its name identifies the
     * action and the class fixes the payload type.
     */
    companion object {
        val ActionToast by lazy { ActionEventTemplate("Toast", String::class.java) }
        val ActionCopyId by lazy { ActionEventTemplate("复制id", String::class.java) }
        val ActionLogin by lazy { ActionEventTemplate("登录", Int::class.java) }
        val ActionLogOut by lazy { ActionEventTemplate("log out", UserInfModel::class.java) }

        val ActionProtocol by lazy { ActionEventTemplate("ActionProtocol", String::class.java) }
        val ActionClearCache by lazy { ActionEventTemplate("ActionClearCache", String::class.java) }
        val ActionActionAboutUs by lazy { ActionEventTemplate("ActionAboutUs", String::class.java) }
        val ActionRevocation by lazy { ActionEventTemplate("ActionRevocation", String::class.java) }
        val ActionPicQuality by lazy { ActionEventTemplate("ActionPicQuality", String::class.java) }
    }
}
