/*
 * Turns any response into a success with code 0, ignoring its data.
 */
package com.solraren.collage.loginandpay.login.hw

/**
 * 接口调用结果判断
 */
class PayReportSuccessCallback(
    private val callBackResult: (Boolean, Int) -> Unit
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        callBackResult(true, 0)
    }
}
