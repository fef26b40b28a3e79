/*
 * Receives the save result and path and runs a SaveTemporaryPathUiAction on the main thread,
 * directly when the caller is already there and otherwise posted through a Handler on the
 * context's main looper.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.solraren.collage.model.SplicePhotoModel

//定义一个回调类来接收图片保存的结果
class SaveTemporaryPathCallback(private val context: Context, private val data: SplicePhotoModel) : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        val uiAction = SaveTemporaryPathUiAction(p1, context, p2, data)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // 如果是在主线程上执行，直接执行UI操作
            uiAction.invoke(context)
        } else {
            // 如果不是在主线程上执行，需要将UI操作提交到主线程
            val mainHandler = Handler(context.mainLooper)
            mainHandler.post { uiAction.invoke(context) }
        }
    }
}
