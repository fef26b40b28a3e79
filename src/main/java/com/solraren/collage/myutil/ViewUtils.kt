/*
 * Provides a slide animation for showing or hiding a view, plus per-day, per-tool free-use
 * counters kept in KvUtils. buildDateKey builds the daily key that canUseFreeTrial reads and
 * incrementFreeUsage writes, so counts start fresh on each new date. VIP status from isVip2 skips
 * the quota in hasFreeUsageOrVip and useVipFunction.
 */
package com.solraren.collage.myutil

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import callbacks.ValueCallback
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.loginandpay.net.updateUsage
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.solraren.component.util.KvUtils
import java.text.SimpleDateFormat

object ViewUtils {
    fun setViewVisible(view: View?, visible: Boolean) {
        // Returns early when the view is already in the requested state; a null view counts as not
        // visible, so hiding null returns here and showing null does nothing at the null-safe
        // apply.
        if ((view?.visibility == View.VISIBLE) == visible) {
            return
        }
        // Offsets are fractions of the view's own height: showing slides up from one height below
        // into place, hiding slides down by one height, over 200 ms.
        val startOffset = if (visible) 1.0f else 0.0f
        val endOffset = if (visible) 0.0f else 1.0f
        val visibility = if (visible) View.VISIBLE else View.GONE

        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, startOffset,
            Animation.RELATIVE_TO_SELF, endOffset
        ).apply {
            duration = 200L
        }

        view?.apply {
            this.visibility = visibility
            startAnimation(animation)
        }
    }

    // Prefixes the key with today's date, so stored counts apply per day
    fun buildDateKey(prefix: String?): String {
        if (prefix.isNullOrEmpty()) return ""
        // For example, prefix X gives the eight-digit yyyyMMdd date, an underscore, then X.
        val dateText = SimpleDateFormat("yyyyMMdd")
            .format(System.currentTimeMillis())
        return StringBuffer().append(dateText).append("_").append(prefix).toString()
    }

    fun canUseFreeTrial(toolsType: ToolsType?): Boolean {
        if (ToolsType.ICON_TOOL_TEMPLATE_PUZZLE == toolsType) {
            return true
        }

        val key = buildDateKey(toolsType?.name)
        // Passes only when today's stored count is zero or less; with nothing stored, cutout
        // counts as 1 and other tools as 0.
        val defaultCount = if (ToolsType.ICON_TOOL_CUTOUT == toolsType) 1 else 0
        val usedCount = KvUtils.kv?.decodeInt(key, defaultCount) ?: defaultCount
        return usedCount <= 0
    }

    fun hasFreeUsageOrVip(): Boolean {
        val usageCount = getSavedUser().usageCount
        return isVip2() || usageCount > 0
    }

    fun incrementFreeUsage(toolsType: ToolsType?) {
        val key = buildDateKey(toolsType?.name)
        // Adds one to today's count for the tool, then clears the watch_video_have_reword_now
        // flag.
        var count = KvUtils.kv?.decodeInt(key, 0) ?: 0
        count++
        KvUtils.put(count, key)
        KvUtils.put(false, "watch_video_have_reword_now")
        LogUtils.logInfo("bayes_log", "是否有免费次数: key:$key    type:$toolsType   count:$count")
    }

    fun useVipFunction(
        messenger: PageMessenger?,
        sourcePage: String,
        currentPage: String,
        activity: Activity,
        callback: ValueCallback<Boolean>
    ) {
        if (isVip2()) {
            LogUtils.logDebug("bayes_log", "[useFunction]: is vip")
            callback.invoke(true)
            return
        }
        // The updateUsage result reaches callback through UseFunctionCallback, which also carries
        // the messenger.
        updateUsage(getSavedUser(), UseFunctionCallback(messenger, callback), activity, sourcePage, currentPage)
    }
}
