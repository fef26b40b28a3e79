package com.solraren.collage.myutil

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.config.ToolsType
import com.solraren.component.activity.event.PageMessenger

/** The usage gates of the result screen, under the names it calls them (bodies in ViewUtils). */
object MemberUtils {
    /** Counts one free trial of this tool for today. */
    @JvmStatic
    fun markUsed(type: ToolsType?) = ViewUtils.incrementFreeUsage(type)

    /** VIP, or uses left on the account (spent through deductUsageCount after the save). */
    @JvmStatic
    fun hasUnlimitedUse(): Boolean = ViewUtils.hasFreeUsageOrVip()

    /** Today's free trial of this tool is still open. */
    @JvmStatic
    fun hasFreeUse(type: ToolsType?): Boolean = ViewUtils.canUseFreeTrial(type)

    /** Spends one of the account's paid uses on the server (VIP passes without). */
    @JvmStatic
    fun deductUsageCount(
        messenger: PageMessenger?, sourcePage: String, currentPage: String,
        activity: FragmentActivity, result: (Boolean) -> Unit
    ) = ViewUtils.useVipFunction(messenger, sourcePage, currentPage, activity, result)
}
