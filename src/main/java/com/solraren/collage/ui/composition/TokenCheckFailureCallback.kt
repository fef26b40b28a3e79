/*
 * When the token check request itself fails, reports an event, logs it and ends the transfer with
 * result(false); the error text is ignored.
 */
package com.solraren.collage.ui.composition

import com.solraren.component.LogUtils

internal class TokenCheckFailureCallback(private val result: (Boolean) -> Unit) : (String) -> Unit {

    override fun invoke(error: String) {
        //行为上报
        reportRunningEvent("跨端传输失败-校验token出错")
        LogUtils.logDebug("bayes_log", "[startTransmission]: check token failure")
        result(false)
    }
}
