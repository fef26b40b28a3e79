/*
 * Handles the home screen's toolbar and floating-button clicks, choosing the action by the
 * actionType fixed at construction. 0 opens MeActivity, 1 opens VipPayActivity with the fragment's
 * homeTitle, and 2 logs an event and opens TemplatePuzzleActivity. Any other value hides the
 * fragment's vipDragView and tracks the close.
 */
package com.solraren.collage.ui.toolbox

import app.analytics.EventTracker
import android.content.Intent
import android.view.View
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity
import com.solraren.collage.ui.me.MeActivity
import com.solraren.collage.ui.tools.template.TemplatePuzzleActivity
import com.solraren.component.LogUtils

class ToolBoxClickListener(
    private val fragment: ToolBoxFragment,
    private val actionType:Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                MeActivity()
                // Each branch that starts an activity uses a safe call, so nothing opens while the
                // fragment has no mActivity.
                fragment.mActivity?.startActivity(Intent(fragment.context, MeActivity::class.java))
            }
            1 -> fragment.mActivity?.let { VipPayActivity.start(it, fragment.homeTitle) }
            2 -> {
                //打开模板拼图页面
                ToolBoxFragment.logEvent("功能点击-模板拼图", null)
                fragment.mActivity?.let {
                    it.startActivity(Intent(it, TemplatePuzzleActivity::class.java))
                }
            }
            else -> {
                LogUtils.logDebug("app_log", "首页悬浮窗关闭按钮点击")
                fragment.binding.vipDragView.visibility = View.GONE
                EventTracker.track("首页悬浮窗", "首页悬浮窗", "关闭首页小飘窗", "event_vip")
            }
        }
    }
}
