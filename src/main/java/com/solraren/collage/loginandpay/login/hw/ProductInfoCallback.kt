/*
 * Steps a product query through price types held in HuaweiPayHelper.priceType and adds each
 * success to HuaweiPayHelper.productList. After a result for a type below 2, success or failure,
 * the type is increased and the same query runs again. At type 2 the collected list is delivered
 * and the type is reset to 0. For example, starting at 0: type 0 succeeds, type 1 fails and is
 * skipped, and type 2 succeeds, so resultCall receives the products of types 0 and 2.
 */
package com.solraren.collage.loginandpay.login.hw

import android.app.Activity
import com.solraren.component.LogUtils
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoResult
import app.analytics.EventTracker

class ProductInfoCallback(
    private val activity: Activity,
    private val resultCall: (List<ProductInfo>?) -> Unit,
    private val list: List<String>

) : OnSuccessListener<ProductInfoResult>, OnFailureListener {

    override fun onFailure(e: Exception) {
        val activity = activity
        val resultCall = resultCall
        val list = list
        // The IAP status code is added to the logged message when the error carries one.
        val msg = if (e is IapApiException) {
            val returnCode = e.statusCode
            " IapApiException:" + e.message + "    returnCode:" + returnCode
        } else {
            e.message ?: ""
        }
        EventTracker.logErrorInfo(msg)
        if (HuaweiPayHelper.priceType >= 2) {
            HuaweiPayHelper.priceType = 0
            LogUtils.logDebug("bayes_log_pay", "超出，跳出循环：")
            resultCall.invoke(HuaweiPayHelper.productList)
        } else {
            HuaweiPayHelper.priceType = HuaweiPayHelper.priceType + 1
            LogUtils.logDebug("bayes_log_pay", "循环：priceType:" + HuaweiPayHelper.priceType)
            HuaweiPayHelper.queryProductInfo(activity, resultCall, list)
        }
    }

    override fun onSuccess(result: ProductInfoResult) {
        val activity = activity
        val resultCall = resultCall
        val list = list

        val productInfoList = HuaweiPayHelper.productList
        // A result with a null product list adds nothing but still advances the loop.
        result.productInfoList?.let { productInfoList.addAll(it) }

        if (HuaweiPayHelper.priceType >= 2) {
            LogUtils.logDebug("bayes_log_pay", "超出，跳出循环：" + productInfoList.size + "------priceType:" + HuaweiPayHelper.priceType)
            resultCall.invoke(productInfoList)
            // Here the type is reset after resultCall runs; on failure it is reset before.
            HuaweiPayHelper.priceType = 0
        } else {
            HuaweiPayHelper.priceType = HuaweiPayHelper.priceType + 1
            LogUtils.logDebug("bayes_log_pay", "循环：priceType:" + HuaweiPayHelper.priceType)
            HuaweiPayHelper.queryProductInfo(activity, resultCall, list)
        }
    }
}
