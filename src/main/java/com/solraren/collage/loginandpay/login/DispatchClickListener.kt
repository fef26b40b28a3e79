/*
 * Routes clicks from many screens through one View.OnClickListener. The integer type chooses the
 * action, and target is cast to the class that action expects, so pairing a type with the wrong
 * target throws ClassCastException on click. The actions start Huawei sign-in on LoginActivity,
 * dismiss dialogs, finish activities, open a web page, forward to tool screens and switch
 * SlidingTabLayout pages. Any type outside 0 to 12 falls back to finishing the Activity that hosts
 * a TitleBar.
 */
package com.solraren.collage.loginandpay.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.loginandpay.login.hw.HWResumeUtil
import com.solraren.collage.loginandpay.vip.activity.VipPayHomeActivity
import com.solraren.collage.loginandpay.vip.dialog.WidthRatioDialog
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.ui.setting.AboutUsActivity
import com.solraren.collage.ui.tab.SlidingTabLayout
import com.solraren.collage.ui.tools.chat.ChatActivity
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.ui.tools.words.WordsActivity
import com.solraren.collage.util.MyAlertDialog
import com.solraren.component.LogUtils
import com.solraren.component.activity.titlebar.TitleBar

/**
 * Shared click listener; [type] selects the action performed on [target].
 */
class DispatchClickListener(private val target: KeyEvent.Callback, private val type: Int):View.OnClickListener{
    /**
     * Only type 11 reads the clicked view; every other branch acts on target alone.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0 goes on only when checkAgreement returns true; otherwise that method shows a
            // toast and the click ends there. Setting hwLogin before signIn makes
            // LoginActivity.onActivityResult send the result to the Huawei handler instead of
            // UMShareAPI.
            0 -> {
                val activity = target as LoginActivity
                if (activity.checkAgreement()) {
                    activity.hwLogin = true
                    activity.progressDialog?.show()
                    // hwSuccessCallback receives the signed-in account. The progress dialog shown
                    // above stays up until handleLoginResult, onPause or onDestroy in
                    // LoginActivity dismisses it.
                    com.bumptech.glide.HuaweiSignInHelper.signIn(activity, null, activity.hwSuccessCallback)
                }
            }
            1 -> {
                val dialog = target as BaseBottomDialog
                LogUtils.logDebug("bayes_log", "ivClose")
                trackLoginExposure("\u70b9\u51fb\u5173\u95ed\u767b\u5f55\u5f39\u7a97")
                dialog.dismiss()
            }
            2 -> {
                val dialog = target as HWResumeUtil.HWProgressAlertDialog
                dialog.dismiss()
            }
            3 -> {
                val activity = target as VipPayHomeActivity
                activity.finish()
            }
            4 -> {
                val dialog = target as WidthRatioDialog
                dialog.dismiss()
            }
            5 -> {
                val dialog = target as VipDialog
                dialog.reportEvent("\u70b9\u51fb\u5173\u95ed\u6309\u94ae")
                dialog.dismiss()
            }
            6 -> {
                val context = target as AboutUsActivity
                val uri = Uri.parse("https://beian.miit.gov.cn/")
                // The action string equals Intent.ACTION_VIEW, so the system picks an app that can
                // show the URI.
                context.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            7 -> {
                val activity = target as ChatActivity
                activity.handleClick()
            }
            8 -> {
                val activity = target as GridActivity
                activity.doNext()
            }
            9 -> {
                val activity = target as SpliceActivity
                activity.handleClick()
            }
            10 -> {
                val activity = target as WordsActivity
                activity.handleClick()
            }
            11 -> {
                val layout = target as SlidingTabLayout
                // indexOfChild gives the tab's position among the direct children of
                // tabsContainer. It returns -1 if the view is not one of them, and then nothing
                // changes. Tapping the third tab yields 2, so the pager moves to page 2.
                val indexOfChild = layout.tabsContainer.indexOfChild(view)
                if (indexOfChild != -1) {
                    // Switch pages only when the tapped tab is not already current
                    if (layout.viewPager?.currentItem != indexOfChild) {
                        // If viewPager is null, the safe call skips the switch.
                        layout.viewPager?.currentItem = indexOfChild
                    }
                }
            }
            12 -> {
                val dialog = target as MyAlertDialog
                dialog.dismiss()
            }
            else -> {
                // For every other type, the TitleBar's context is finished only if it is an
                // Activity; a bar with any other kind of Context does nothing.
                val titleBar = target as TitleBar
                if (titleBar.context != null && titleBar.context is Activity) {
                    (titleBar.context as Activity).finish()
                }
            }
        }
    }
}
