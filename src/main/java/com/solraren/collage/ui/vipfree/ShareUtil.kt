/*
 * Starts the invite-share flow. startShare reports the click, then either sends a logged-out user
 * to login with a callback stored in LoginConfig, or opens the share board directly.
 * openShareBoard builds a link carrying the saved user's encoded cid, shows four share targets,
 * hands board clicks to VipActionHandler and runs the callback when the board is dismissed.
 */
package com.solraren.collage.ui.vipfree

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.codec.ByteEncoder
import app.analytics.EventTracker
import com.solraren.collage.loginandpay.login.LoginActivity
import com.solraren.collage.loginandpay.login.LoginConfig
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.vip.VipActionHandler
import com.solraren.collage.myutil.MyUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.ShareBoardConfig

object ShareUtil {
    fun openShareBoard(
        activity: FragmentActivity, shareFinished: () -> Unit
    ) {
        // The cid bytes go through ByteEncoder before they enter the query string.
        val url = "https://share.example/app-collage-share/?userId=${
            ByteEncoder.encode(getSavedUser().cid?.toByteArray())
        }&um_from_appkey=YOUR_UMENG_APPKEY"
        val shareAction = ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE
        ).setShareboardclickCallback(
            VipActionHandler(
                url,
                1, activity, shareFinished
            )
        )
        val config = ShareBoardConfig()
        // Dismissing the board runs shareFinished, independent of what VipActionHandler does with
        // a click.
        config.setOnDismissListener(ShareDismissListener(shareFinished))
        shareAction.open(config)
    }

    fun startShare(activity: FragmentActivity, sourcePage: String, currentPage: String, shareFinished: () -> Unit) {
        val eventName = "邀请新会员-分享链接"
        MyUtils.reportEvent(activity, eventName, "feedback_click")
        EventTracker.report(sourcePage, currentPage, eventName, "event_other")
        // 分享的话，登录分享和分享两个动作
        if (!isLoggedIn()) {
            val name = "登录-邀请新会员"
            MyUtils.reportEvent(activity, name, "feedback_click")
            EventTracker.report(sourcePage, currentPage, name, "event_other")
            // The login-result callback is set before LoginActivity starts; the share board isn't
            // opened on this path here.
            LoginConfig.mLoginResultListener =
                VipFreeLoginCallback(
                    activity,
                    shareFinished
                )
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            openShareBoard(activity, shareFinished = shareFinished)
        }
    }
}
