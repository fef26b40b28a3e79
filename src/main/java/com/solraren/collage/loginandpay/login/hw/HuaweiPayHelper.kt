/*
 * Wraps Huawei in-app purchase calls: checking whether Huawei payment can be used, querying
 * product details and handling the outcome of a purchase. Callers typically ask isSupportHWPay for
 * availability through its callback, then call queryProductInfo, whose success and failure both go
 * to a ProductInfoCallback. After a purchase, handlePayResultInfo reports a successful order to
 * the backend, or shows a toast and logs analytics events for any other outcome. priceType is
 * shared state: it is copied into each product request and decides whether productList is emptied
 * first. checkSandboxActivated only logs the sandbox status.
 */
package com.solraren.collage.loginandpay.login.hw

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.createApi
import com.solraren.collage.loginandpay.net.createCallback
import com.solraren.collage.loginandpay.vip.VipPayUtils
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import com.google.gson.Gson
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.IsSandboxActivatedReq
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseResultInfo
import app.analytics.EventTracker

/**
 * A singleton, so priceType and productList are shared by every caller in the process.
 */
object HuaweiPayHelper {
    var priceType = 0 /* 0：消耗型商品; 1：非消耗型商品*/
    /**
     * Created on first access; queryProductInfo empties it before each request while priceType is
     * 0.
     */
    val productList: MutableList<ProductInfo> by lazy { mutableListOf() }

    /**
     * Turns returnCode into a user message. Only the success branch contacts the backend, and it
     * leaves errMsg empty, so a successful order never shows a toast or logs the failure events.
     */
    fun handlePayResultInfo(
        activity: Activity, sourcePage: String, currentPage: String,
        purchaseInfo: PurchaseResultInfo?, ip: String, model: PayPriceModel?,
        refreshPayInfo: (() -> Unit)?,
    ) {
        var errMsg = ""
        // purchaseInfo must be non-null; a null value throws here, before any branch runs.
        when (purchaseInfo!!.returnCode) {
            OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                // Already own the product
                LogUtils.logDebug("bayes_log_pay", "[handleHWPayResultInfo]: order owned")
                // An already-owned product is handled like a failure: it produces a toast and
                // failure events.
                errMsg = activity.getString(R.string.hw_pay_owned_tint)
            }
            OrderStatusCode.ORDER_STATE_SUCCESS -> {
                LogUtils.logDebug("bayes_log_pay", "[handleHWPayResultInfo]: order success")
                LogUtils.logDebug("bayes_log_pay", "[reportTokenToServe]: start")
                try {
                    // Malformed inAppPurchaseData JSON throws here and falls into the catch below,
                    // so nothing is reported.
                    var purchaseData = Gson().fromJson(
                        purchaseInfo.inAppPurchaseData,
                        MyPurchaseData::class.java
                    )
                    val user = getSavedUser()
                    val uid = user.cid
                    // Without a price model there is no type to send, so the purchase is only
                    // logged.
                    if (model != null) {
                        // The report is asynchronous. On success refreshPayInfo lets the caller
                        // reload payment state; a failure is only logged.
                        createApi().reportHWPurchase(
                            uid,
                            model.type,
                            VipPayUtils.buildPayExtInfo(ip),
                            purchaseData
                        ).enqueue(createCallback({ refreshPayInfo?.invoke() }, {
                            LogUtils.logDebug("bayes_log_pay", "[reportTokenToServe]: failure")
                        }))
                    } else {
                        LogUtils.logDebug(
                            "bayes_log_pay",
                            "[handleHWReportError]: 华为支付成功，但是上报后端服务失败，统一处理是提示用户点击恢复购买"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from parsing, reading the saved user or building the request
                    // is only logged; the user sees no message.
                    LogUtils.logDebug(
                        "bayes_log_pay",
                        "[handleHWReportError]: 华为支付成功，但是上报后端服务失败，统一处理是提示用户点击恢复购买"
                    )
                }
            }
            OrderStatusCode.ORDER_STATE_CANCEL -> {
                LogUtils.logDebug("bayes_log_pay", "[handleHWPayResultInfo]: order cancel")
                errMsg = activity.getString(R.string.hw_pay_cancel_tint)
            }
            else -> {
                LogUtils.logDebug("bayes_log_pay", "[handleHWPayResultInfo]: order failure")
                // The return code is appended so unknown failures can be told apart, giving text
                // of the form "<fail text>  :<code>".
                errMsg = activity.getString(R.string.hw_pay_fail_tint) + "  " + ":" + purchaseInfo.returnCode
            }
        }
        LogUtils.logDebug(
            "bayes_log_pay",
            "[handleHWPayResultInfo] purchaseInfo errMsg= " + purchaseInfo.errMsg
        )
        if (errMsg.isNotEmpty()) {
            val application = BasicApplication.getInstance()!!
            if (errMsg != "") {
                // long toast for longer messages
                val duration = if (errMsg.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // Reusing the one Toast held in ToastHolder replaces its text and duration instead
                // of creating another toast.
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(errMsg)
                    toast.duration = duration
                } else {
                    // The toast is built with the application context, so it does not hold on to
                    // the activity.
                    ToastHolder.toast = Toast.makeText(application, errMsg, duration)
                }
                ToastHolder.toast?.show()
            }
            // The same text is sent to both trackers, so both record identical failure or cancel
            // reasons.
            val hwPayFailOrCancelText ="VIP购买失败-hw $errMsg"
            MyUtils.reportEvent(activity , hwPayFailOrCancelText, "pay_click")
            EventTracker.track(sourcePage,currentPage,hwPayFailOrCancelText,"event_fun")
        }
    }

    /**
     * 检查沙盒激活
     * */
    fun checkSandboxActivated(context: Context) {
        // Non-Huawei channels return here without creating an IAP client.
        if (SystemUtil.getChannel() != "huawei") {
            return
        }
        // The result is only logged; nothing is returned to the caller.
        Iap.getIapClient(context).isSandboxActivated(IsSandboxActivatedReq())
            .addOnSuccessListener({ result->
                LogUtils.logWarn(
                    "bayes_log_pay",
                    "[checkSandboxActivated]: errMsg: ${result.errMsg} isProcessConsumed:${result.isProcessConsumed} sandboxActivated:${result.isSandboxActivated} startTime:${result.sandboxStartTime}" +
                            " endTime:${result.sandboxEndTime}"
                )
            })
            .addOnFailureListener({ it ->
                LogUtils.logWarn(
                    "bayes_log_pay",
                    "[checkSandboxActivated]: it.errorMsg: ${it.message}"
                )
            })
    }

    /**
     * 判断当前是否能够支持华为支付
     */
    fun isSupportHWPay(activity: Activity, callback: (Boolean) -> Unit) {
        // Without HMS Core, Huawei payment cannot work, so the callback gets false right away.
        if (HuaweiUpdateHelper.isHmsCoreMissing()
        ) {
            LogUtils.logDebug("bayes_log_pay", "[isSupportHWPay]: not support huawei pay")
            callback(false)
            return
        }
        // Besides "huawei", an empty channel or the literal string "null" is also accepted.
        if ( !HuaweiUpdateHelper.isHmsCoreMissing()
            && (SystemUtil.getChannel() == "null" || SystemUtil.getChannel() == "" || SystemUtil.getChannel() == "huawei")
        ) {
            // The check is asynchronous: the callback is called later, from either the success
            // listener or the failure listener.
            val envReady = Iap.getIapClient(activity).isEnvReady
            envReady.addOnSuccessListener { result: IsEnvReadyResult? ->
                val currentVersion = "华为支付服务可用 version:" + result!!.version
                LogUtils.logDebug("bayes_log_pay", "[isSupportHWPay]: success ?= true $currentVersion")
                callback(true)
            }
                .addOnFailureListener { exception: Exception ->
                    LogUtils.logDebug(
                        "bayes_log_pay",
                        "[isSupportHWPay]: failure ?= true $exception"
                    )
                    callback(false)
                }
        } else {
            callback(false)
        }
    }


    /**
     * 查询商品信息
     * */
    fun queryProductInfo(
        activity: Activity,
        resultCall: (List<ProductInfo>?) -> Unit,
        productIds: List<String>
    ) {
        // An empty list falls back to five built-in product ids.
        val productIdLists =
            productIds.ifEmpty { mutableListOf("Bayes_zip.lx1m","bayes_zip_one_year","bayes_zip_fifty_times","bayes_zip_one_month","Bayes_zip.life") }
        if (priceType == 0) {
            productList.clear()
        }
        val productInfoReq = ProductInfoReq().apply {
            this.priceType = HuaweiPayHelper.priceType
            LogUtils.logDebug(
                "bayes_log_pay",
                "0：消耗型商品; 1：非消耗型商品; 2：订阅型商品 ：priceType:$priceType"
            )
            this.productIds = productIdLists
        }
        // Because of the safe calls, if getIapClient yields null, no listener is registered and
        // resultCall is never invoked.
        val taskResult = Iap.getIapClient(activity)?.obtainProductInfo(productInfoReq)
        taskResult
            ?.addOnSuccessListener(ProductInfoCallback(activity, resultCall, productIds))
            ?.addOnFailureListener(ProductInfoCallback(activity, resultCall, productIds))
    }
}
