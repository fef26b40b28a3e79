/*
 * Turns a timeout into a failure with code 10000, the value OrderTypeCheckCallback counts as a
 * conflict.
 */
package com.solraren.collage.loginandpay.login.hw

/**
 * 接口调用结果判断
 */
class PayReportTimeoutCallback(
    private val callBackResult: (Boolean, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        callBackResult(false, 10000)
    }
}
