/*
 * Builds the personal-center screen from two lists and a header that reflects the saved user
 * session. The first list is a single-row grid of five tools, each tap branching by type and
 * logging through trackClick. The second is a vertical list of promoted apps that open their
 * market pages. refreshUserInfo redraws the header from cached UserSession data, while
 * updateUserInf first fetches fresh data through getUserInf when logged in and then calls
 * refreshUserInfo. Events from pageMessenger and results from other activities feed back into
 * these two paths.
 */
package com.solraren.collage.ui.me

import app.analytics.EventTracker
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.config.MeToolsType.ME_TYPE_APPRAISE
import com.solraren.collage.config.MeToolsType.ME_TYPE_CONNECT_US
import com.solraren.collage.config.MeToolsType.ME_TYPE_FREE_VIP
import com.solraren.collage.config.MeToolsType.ME_TYPE_SETTING
import com.solraren.collage.config.MeToolsType.ME_TYPE_SHARE
import com.solraren.collage.loginandpay.login.UserInfModel
import com.solraren.collage.loginandpay.login.UserSession
import com.solraren.collage.loginandpay.login.handleActivityResult
import com.solraren.collage.loginandpay.net.getUserInf
import com.solraren.collage.model.OwnAppModel
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.ui.setting.ContactUsActivity
import com.solraren.collage.ui.setting.SettingActivity
import com.solraren.collage.ui.vipfree.ShareVipRewardDialog
import com.solraren.collage.util.LoadingDialog
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.umeng.socialize.UMShareAPI
import app.binding.RefreshListBinding

class MeActivity : BasicActivity() {

    /**
     * Lazily inflated on first access, which is the setContentView call in onCreate, so every
     * later use of binding finds the views already attached.
     */
    val binding by lazy { RefreshListBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Only read in onActivityResult; while it is null, results for request code 1000 are dropped.
     */
    var bottomDialog: BaseBottomDialog? = null
    /**
     * Sent as the first argument of every EventTracker.track call from this screen.
     */
    val pageName = "主页_设置按钮"
    /**
     * Set in onCreate before any listener can fire; it is both the tracking page argument and the
     * sourcePage handed to ContactUsActivity and ShareVipRewardDialog.
     */
    var currentPage: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 goes to handleActivityResult with the bottom dialog; every other code
        // goes to UMShareAPI for the share platforms.
        if (requestCode == 1000) {
            bottomDialog?.let { handleActivityResult(this, it, requestCode, data) }
        } else {   // 各个平台的回调
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        currentPage = "个人中心"

        // 下拉刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // MeRefreshListener gets the activity itself; refreshing is switched on or off per login
        // state in refreshUserInfo.
        binding.refreshLayout.setOnRefreshListener(MeRefreshListener(this))

        // me tools list
        val toolsList = arrayListOf(
            ME_TYPE_APPRAISE, ME_TYPE_SHARE, ME_TYPE_CONNECT_US, ME_TYPE_SETTING, ME_TYPE_FREE_VIP
        )
        with(binding.listView) {
            // The span count equals the list size (five), so all tools sit in one row.
            layoutManager = GridLayoutManager(this@MeActivity, toolsList.size)
            adapter = MeAdapter(toolsList) {
                // Each branch performs its action and then logs it; the else branch covers
                // MeToolsType values that toolsList does not contain.
                when (it) {
                    // 五星好评
                    ME_TYPE_APPRAISE -> {
                        SystemUtil.openMarket(this@MeActivity, "com.solraren.collage")
                        trackClick("点击赐个评价")
                    }
                    // 分享App
                    ME_TYPE_SHARE -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_TEXT, "https://a.app.qq.com/o/simple.jsp?pkgname=com.solraren.collage")
                        intent.type = "text/plain"
                        // The chooser title comes from the string resources of the com.umeng
                        // package.
                        startActivity(Intent.createChooser(intent, getString(com.umeng.R.string.app_name)))
                        trackClick("点击分享APP")
                    }
                    // 联系我们
                    ME_TYPE_CONNECT_US -> {
                        // Copies currentPage at tap time so the new screen receives the page value
                        // current when the user tapped.
                        val sourcePage = currentPage
                        val intent = Intent(this@MeActivity, ContactUsActivity::class.java).apply {
                            putExtra("sourcePage", sourcePage)
                        }
                        startActivity(intent)
                        trackClick("点击联系我们")
                    }
                    // 通用设置
                    ME_TYPE_SETTING -> {
                        startActivity(Intent(this@MeActivity, SettingActivity::class.java))
                        trackClick("点击通用设置")
                    }
                    // 免费会员
                    ME_TYPE_FREE_VIP -> {
                        val sourcePage = currentPage
                        ShareVipRewardDialog(this@MeActivity, sourcePage).show()
                        trackClick("点击免费会员")
                    }
                    else -> {}
                }
            }
        }

        // own app list
        val ownAppList = arrayListOf(
            OwnAppModel(
                getString(R.string.title_imgmeta), getString(R.string.subtitle_imgmeta),
                "com.solraren.imgmeta", R.mipmap.ic_app_meta
            ),
            OwnAppModel(
                getString(R.string.title_imgcompress), getString(R.string.subtitle_imgcompress),
                "com.obvaro.imgcompress", R.mipmap.ic_app_imgcompress
            )
        )
        with(binding.gridView) {
            layoutManager = LinearLayoutManager(this@MeActivity)
            adapter = OwnAppAdapter(ownAppList) {
                // The click is tracked before the market is opened, keyed by the promoted app's
                // title.
                trackClick("app推广-${it.title}")
                SystemUtil.openMarket(this@MeActivity, it.pkgName)
            }
        }

        // Draws the header from the cached session at once, so it shows before the network result
        // arrives.
        refreshUserInfo()
        // Called with defaults: shows the loading dialog and ignores the result.
        updateUserInf()

        // The three header views share one listener class and differ only by the index passed, 0,
        // 1 or 2.
        binding.imageView1.setOnClickListener(MeOnClickListener(this, 0))
        binding.divider.setOnClickListener(MeOnClickListener(this, 1))
        binding.textView2.setOnClickListener(MeOnClickListener(this, 2))

        // 事件通信订阅
        pageMessenger?.sendDelayMsgResult?.observe(this) { event: String ->
            LogUtils.logDebug("bayes_log_eventbus", event.toString())
            // Login, logout and usage changes only redraw from the cached session, while a
            // completed VIP purchase refetches user data from the server; any other event is
            // ignored.
            when (event) {
                // 退出 or 登录
                "logout", "quit", "login" -> {
                    LogUtils.logDebug("bayes_log_eventbus", "==== 退出 or 登录===")
                    LogUtils.logDebug("bayes_log", "[LiveEventBus]:$event meFragment init userInf & showMeAd")
                    refreshUserInfo()
                }
                // 刷新使用次数文案
                "usage_change" -> {
                    LogUtils.logDebug("bayes_log", "[LiveEventBus]:$event meFragment init userInf")
                    refreshUserInfo()
                }
                // 开通会员
                "pay_vip_success" -> {
                    LogUtils.logDebug("bayes_log", "[LiveEventBus]:$event meFragment update userInf & showMeAd")
                    updateUserInf()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, including each return from a screen opened here.
        EventTracker.track(pageName, currentPage, "个人中心页面曝光", "event_fun")
    }

    /**
     * Sends each click to two sinks: MyUtils.reportEvent under "feedback_click" and EventTracker
     * under "event_other".
     */
    fun trackClick(fdActionId: String) {
        MyUtils.reportEvent(this, fdActionId, "feedback_click")
        EventTracker.track(pageName, currentPage, fdActionId, "event_other")
    }

    /**
     * Any exception in the block below is swallowed, so views set before the failure keep their
     * new state and the rest keep their old one.
     */
    fun refreshUserInfo() {
        try {
            val login = UserSession.isLoggedIn()
            val loginLabelVisibility = if (login) View.VISIBLE else View.GONE
            val logoutLabelVisibility = if (login) View.GONE else View.VISIBLE
            with(binding) {

                textView4.visibility = logoutLabelVisibility
                textView5.visibility = loginLabelVisibility

                imageView2.visibility = loginLabelVisibility
                textView3.visibility = loginLabelVisibility

                // Pull-to-refresh is only available while logged in.
                refreshLayout.setEnableRefresh(login)
                // vip标签
                val typeface = Typeface.createFromAsset(assets, "fonts/NotoSansSC-Black.ttf")
                textView1.typeface = typeface
                // The label background depends only on isVip2, so it is set the same way whether
                // or not the user is logged in.
                textView1.setBackgroundResource(if (UserSession.isVip2()) R.drawable.ic_me_vip_love else R.drawable.ic_me_vip_label)

                // 未登录时
                if (!login) {
                    avatarView.setImageResource(R.mipmap.ic_user)
                    textView2.text = getString(R.string.me_label_vip_buy)
                    // Returning here skips the name, VIP and usage texts, whose views were already
                    // hidden by the visibility step above.
                    return
                }

                // 已登录状态信息展示
                val user: UserInfModel = UserSession.getSavedUser()
                textView5.text = user.name
                // With an empty or null icon URL the avatar is not touched and keeps whatever
                // image it showed before.
                if(!user.iconUrl.isNullOrEmpty()) {
                    com.bumptech.glide.Glide.with(this@MeActivity).load(user.iconUrl).into(binding.avatarView)
                }
                // 开通vip后
                if (user.isVip) {
                    textView3.text =
                        if (user.vipType == 100 || user.expiration == "2100-01-01 00:00:00"){
                            getString(R.string.me_label_vip)
                        } else  {
                            "${user.expiration} ${getString(R.string.me_label_vip_expire)}"
                        }
                    imageView2.setBackgroundResource(R.mipmap.ic_me_vip_gift)
                    textView2.text = getString(R.string.me_label_vip_care)
                } else { // 没开通vip时
                    // A usageCount of 3 gives "prefix 3 suffix"; zero or a negative count shows
                    // the free label.
                    textView3.text = if (user.usageCount > 0) "${getString(R.string.me_today_usage_prefix)} ${user.usageCount} ${getString(R.string.me_today_usage_suffix)}" else getString(R.string.vip_label_free)
                    imageView2.setBackgroundResource(R.mipmap.ic_me_vip_gift_normal)
                    textView2.text = getString(R.string.me_label_vip_buy)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * When logged out it only redraws and reports true; otherwise finish receives whether
     * getUserInf returned a non-null user, after the redraw and the dialog dismissal.
     */
    fun updateUserInf(isShowDialog: Boolean = true, finish: (Boolean) -> Unit = {}) {
        if (!UserSession.isLoggedIn()) {
            refreshUserInfo()
            finish.invoke(true)
        } else {
            val loading = LoadingDialog(this, getString(R.string.loading_pay_load))
            // The dialog is built even when it is not shown; dismiss in the callback then applies
            // to a dialog that was never shown.
            if (isShowDialog)
                loading.show()
            val user = UserSession.getSavedUser()
            getUserInf(user) {
                refreshUserInfo()
                loading.dismiss()
                finish.invoke(it != null)
            }
            // Logs the cached user passed to the request, not the data the request returns.
            LogUtils.logDebug("bayes_log", "[updateUserInf]: $user")
        }
    }

}
