/*
 * Keeps per-feature usage counts in CountStore's key-value store and decides whether non-VIP users
 * may use a feature. Keys join the formatted current time with a feature name or a fixed name, so
 * the key builders feed both the reads in getWatchVideoCount and isFreeUseExhausted and the write
 * in incrementUsageCount. useFunction lets VIP users through at once and otherwise waits on
 * updateUsage's callback.
 */
package com.solraren.collage.myutil

import android.annotation.SuppressLint
import android.app.Activity

import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.net.updateUsage
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger

import user.UserManager

import common.CountStore

import java.text.SimpleDateFormat

// 按日期生成对应功能的计数 Key
@SuppressLint("SimpleDateFormat")
 fun buildCountKey(typeName: String?): String {
    // A null or empty type name gives an empty key, so incrementUsageCount(null) reads and writes
    // that same key.
    if (typeName.isNullOrEmpty()) {
        return ""
    }
    val datePat = SimpleDateFormat("")
    val date: String = datePat.format(System.currentTimeMillis())
    return StringBuffer().append(date ?: "").append("_").append(typeName)
        .toString()
}

/**
 * 获取已经看视频次数
 */
fun getWatchVideoCount(): Int {
    return CountStore.mmkv?.decodeInt(buildWatchVideoKey(), 0) ?: 0
}

/**
 * 免费次数看视频 Key
 */
@SuppressLint("SimpleDateFormat")
fun buildWatchVideoKey(): String {
    val datePat = SimpleDateFormat("")
    val date: String = datePat.format(System.currentTimeMillis())
    return StringBuffer().append(date ?: "").append("_").append("free_count_watch_video")
        .toString()
}

fun ToolsType?.isFreeUseExhausted(): Boolean {
    // The puzzle type counts as exhausted before any stored count is read.
    if (ToolsType.ICON_TOOL_TEMPLATE_PUZZLE == this) {
        // 拼图不走免费
        return true
    }
    val key = buildCountKey(this?.name)
    // Default when nothing is stored: 1 for cutout, 0 otherwise, so a fresh cutout gives false and
    // any other fresh type gives true.
    var countSource = if (ToolsType.ICON_TOOL_CUTOUT == this) {
        1
    } else {
        0
    }
    // A null store also falls back to the default.
    var count = CountStore.mmkv?.decodeInt(key, countSource) ?: countSource
    LogUtils.error("bayes_log", "${key}       type:${this}   count:${count}")

    return count <= 0
}

/**
 * 是否有免费使用次数
 *
 * @return true 有使用次数
 */
fun hasFreeUsage(): Boolean {
    val usageCount = UserManager.getUserInf().usageCount
    // Being VIP alone is enough, whatever usageCount holds.
    return UserManager.isVip() || usageCount > 0
}

/**
 * 增加对应功能的使用次数
 *
 */
fun incrementUsageCount(type: ToolsType?) {
    val key = buildCountKey(type?.name)
    // Read-then-write: the stored value plus one replaces it.
    val newCount = CountStore.getCount(key) + 1
    CountStore.setCount(key, newCount)
    LogUtils.error("bayes_log", "${key}    type:${type}   count:${newCount}")
}

fun useFunction(
    messenger: PageMessenger?,
    sourcePage: String,
    currentPage: String,
    activity: Activity,
    result: (Boolean) -> Unit
) {
    // VIP users skip the usage update entirely.
    if (UserManager.isVip()) {
        LogUtils.debug("bayes_log", "[useFunction]: is vip")
        result(true)
        return
    }
    // Wraps the caller's callback so the delayed "usage_change" message goes out only on success,
    // before the result is forwarded.
    val updateBlock: (Boolean) -> Unit = { updateResult ->
        LogUtils.debug("bayes_log", "[useFunction]: update usage $updateResult")
        if (updateResult)
            messenger?.requestSendDelayMsg("usage_change")
        result(updateResult)
    }
    updateUsage(activity, sourcePage, currentPage, UserManager.getUserInf(),updateBlock)
}
