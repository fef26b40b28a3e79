/*
 * Provides an analytics helper and the entry point for sending photo files. startTransmission
 * answers false at once for an empty list or for files totalling over 30,000,000 bytes. Otherwise
 * it asks the token API to check the token asynchronously. TokenCheckCallback receives the
 * TransmissionTask along with the caller's callback, while the failure callback receives only the
 * caller's callback.
 */
@file:JvmName("UploadUtilsKt")

package com.solraren.collage.ui.composition

import android.widget.Toast
import com.solraren.collage.loginandpay.net.createCallback
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.myutil.RetrofitFactory
import com.solraren.collage.myutil.TokenApi
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import java.io.File
import app.analytics.EventTracker

// 运行中的埋点
fun reportRunningEvent(key: String) {
    // Each event is reported twice: once through MyUtils with the running_event label, and once to
    // EventTracker under the 我的作品 tags.
    MyUtils.reportUmengEvent(key, "running_event")
    EventTracker.onEvent(
        tag = "我的作品",
        parentTag = "我的作品",
        key = key,
        reportType = "event_fun"
    )
}

// 开始传输文件————校验token
fun startTransmission(
    token: String,
    originList: ArrayList<PhotoItem>,
    callback: (Boolean) -> Unit
) {
    LogUtils.logDebug("bayes_log", "[startTransmission]: start---------- ")
    if (originList.isEmpty()) {
        // 文件列表为空
        LogUtils.logDebug("bayes_log", "[startTransmission]: list size is zero, return")
        callback.invoke(false)
        return
    }
    // 文件列表总大小
    var totalMemories = 0L
    try {
        for (i in originList) {
            val file = File(i.path)
            // File.length gives 0 for a missing file, so bad paths add nothing, and an exception
            // ends the loop with the partial sum kept.
            totalMemories += file.length()
        }
    } catch (ignored: Exception) {
    }
    // The limit is in decimal bytes. For example, three 12,000,000-byte files total 36,000,000 and
    // are rejected, while two total 24,000,000 and pass.
    if (totalMemories > 30000000L) {
        // 文件大小超过30M
        LogUtils.logDebug("bayes_log", "[startTransmission]: files size exceed limit, return")
        val application = BasicApplication.instance()
        val text = "传输文件最大限制为30M"
        if ("" != text) {
            // 复用同一个Toast
            val current = ToastHolder.toast
            if (current != null) {
                current.setText(text)
                current.duration = Toast.LENGTH_SHORT
            } else {
                ToastHolder.toast = Toast.makeText(application, text, Toast.LENGTH_SHORT)
            }
            ToastHolder.toast?.show()
        }
        callback.invoke(false)
        return
    }
    val startTransmissionCallback: () -> Unit = TransmissionTask(token, originList, callback)
    // 在开始传输数据之前，检验下token是否有效
    LogUtils.logDebug("bayes_log", "[startTransmission]: check token ...")
    RetrofitFactory.createRetrofit()
        .create(TokenApi::class.java)
        .checkToken(token)
        .enqueue(
            createCallback(
                TokenCheckCallback(startTransmissionCallback, callback),
                TokenCheckFailureCallback(callback)
            )
        )
}
