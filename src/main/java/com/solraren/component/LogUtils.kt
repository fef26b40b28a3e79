/*
 * Routes every logging call into one printer that, when debugging is on, prefixes the message with
 * the calling file, line and method read from the current stack. The public methods only choose a
 * level (2 debug, 3 info, 4 warn, 5 error) and sometimes a fixed tag, and printLog does the rest.
 */
package com.solraren.component

import android.text.TextUtils
import android.util.Log
import java.util.Locale

/**
 * Log帮助工具
 */
object LogUtils {

    /**
     * Read once, on first use, from BasicApplication.DEBUG, which is false, so printLog returns at
     * its first line.
     */
    private val isDebug by lazy { BasicApplication.DEBUG }

    @JvmStatic
    fun logDebug(TAG: String, msg: String?) {
        printLog(2, TAG, msg)
    }

    @JvmStatic
    fun logInfo(TAG: String, msg: String?) {
        printLog(3, TAG, msg)
    }

    @JvmStatic
    fun logError(TAG: String, msg: String?) {
        printLog(5, TAG, msg)
    }

    @JvmStatic
    fun logBayesError(msg: String?) {
        printLog(5, "bayes_log", msg)
    }

    // The names the callers use for the same levels.
    @JvmStatic fun d(TAG: String, msg: String?) = printLog(2, TAG, msg)
    @JvmStatic fun debug(TAG: String, msg: String?) = printLog(2, TAG, msg)
    @JvmStatic fun log(TAG: String, msg: String?) = printLog(2, TAG, msg)
    @JvmStatic fun info(TAG: String, msg: String?) = printLog(3, TAG, msg)
    @JvmStatic fun logWarn(TAG: String, msg: String?) = printLog(4, TAG, msg)
    @JvmStatic fun e(TAG: String, msg: String?) = printLog(5, TAG, msg)
    @JvmStatic fun error(TAG: String, msg: String?) = printLog(5, TAG, msg)
    @JvmStatic fun logProtect(TAG: String, msg: String?) = printLog(5, TAG, msg)
    @JvmStatic fun logFailure(msg: String?) = printLog(5, "bayes_log", msg)

    // type: 1 verbose, 2 debug, 3 info, 4 warn, 5 error
    private fun printLog(type: Int, tag: String, msg: String?) {
        if (!isDebug) return

        // An empty or null message logs a placeholder error and then still continues, printing the
        // text null for a null message.
        if (TextUtils.isEmpty(msg)) {
            Log.e(tag, "没有Log的数据")
        }

        val stacks = Thread.currentThread().stackTrace
        // Index 4 skips the stack-trace frames, printLog and the one public wrapper, so it names
        // the wrapper's caller; an extra layer of calls would report the wrong frame.
        val callerClassName = stacks[4].fileName
        val methodName = stacks[4].methodName
        val caller = stacks[4].lineNumber

        val methodNameShort = (methodName.substring(0, 1).uppercase(Locale.getDefault()) + methodName.substring(1))
        val string = "[ .($callerClassName:$caller)#$methodNameShort ] $msg"

        when (type) {
            1 -> Log.v(tag, string)
            2 -> Log.d(tag, string)
            3 -> Log.i(tag, string)
            4 -> Log.w(tag, string)
            5 -> Log.e(tag, string)
        }
    }
}
