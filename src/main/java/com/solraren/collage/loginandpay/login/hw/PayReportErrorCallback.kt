/*
 * Turns any error into a failure with code -1, ignoring the message text.
 */
package com.solraren.collage.loginandpay.login.hw

/**
 * 接口调用结果判断
 */
class PayReportErrorCallback(
    private val callBackResult: (Boolean, Int) -> Unit
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        callBackResult(false, -1)
    }
}
