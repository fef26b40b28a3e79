/*
 * Turns a Huawei task result into one call of resultCallback, and the argument type depends on
 * mode. Success always sends true. A failure sends 0 in mode 0, true or false in mode 2, and false
 * in any other mode. Receivers must therefore accept both Int and Boolean values.
 */
package com.solraren.collage.loginandpay.login.hw

import com.solraren.component.LogUtils
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.IsEnvReadyResult

class HwPayCheckCallback(resultCallback: (Any) -> Unit, private val mode: Int) : OnFailureListener, OnSuccessListener<IsEnvReadyResult> {
    private val resultCallback = resultCallback
    override fun onFailure(exception: Exception) {
        val resultCallback = resultCallback
        when(mode){
            0->{
                LogUtils.logError("bayes_log", exception.message)
                resultCallback.invoke(0)
            }
            2->{
                LogUtils.logError("bayes_log_pay", "[isSupportHWPay]: don't support huawei pay:${exception.message}")
                when{
                    // A null message becomes the text "null" here, which never contains the code,
                    // so it gives false.
                    exception.message.toString().contains("60050")->resultCallback.invoke(true)
                    else -> resultCallback.invoke(false)
                }
            }
            else->{
                LogUtils.logError("bayes_log", "[PayUtils]: obtain owned subscriptions failed: ${exception.message}")
                resultCallback.invoke(false)
            }
        }
    }

    /**
     * The result object is ignored; reaching this method counts as support.
     */
    override fun onSuccess(result: IsEnvReadyResult?) {
        val resultCallback = resultCallback
        LogUtils.logDebug("bayes_log_pay", "[isSupportHWPay]: support huawei pay")
        resultCallback.invoke(true)
    }

}
