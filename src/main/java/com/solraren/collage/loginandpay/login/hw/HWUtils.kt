/*
 * Wraps the Huawei in-app purchase client for three jobs: deciding whether Huawei pay can be used,
 * loading product details for display, and handling the result of a finished purchase.
 * isSupportHWPay and queryProductInfo answer asynchronously through caller callbacks.
 * handlePayResult reports a successful order to the backend and calls onPaySuccess only after that
 * report succeeds; cancels, owned items and other failures become a toast plus two analytics
 * events. The object holds priceType, which sets the product type of every query, and productList,
 * which the query resets.
 */
package com.solraren.collage.loginandpay.login.hw

import app.analytics.EventTracker
import android.app.Activity
import android.content.Context
import androidx.camera.core.impl.f
import androidx.camera.core.y_2
import androidx.constraintlayout.core.state.d_2
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.vip.PayUtils
import com.solraren.collage.myutil.MyUtils.reportEvent
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.IsSandboxActivatedReq
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseResultInfo
import config.GmsCore_OpenSSL
import i5.g
import user.UserManager

/**
 * A singleton, so priceType and productList are shared by every caller.
 */
object HWUtils {

    /**
     * 支持的商品类型
     */
    private var priceType = 0
    /**
     * Created empty on first access and cleared by queryProductInfo whenever priceType is 0.
     */
    private val productList: MutableList<ProductInfo> by lazy {
        ArrayList()
    }

    fun checkSandboxActivated(context: Context) {
        // The sandbox check runs only on the huawei channel and returns nothing to the caller; the
        // outcome goes only to the attached listeners.
        if (SystemUtil.getChannel() != "huawei") {
            return
        }
        val isSandboxActivatedTask =
            Iap.getIapClient(context).isSandboxActivated(IsSandboxActivatedReq())

        //设备沙盒测试联通状态
        isSandboxActivatedTask.addOnSuccessListener(d_2.b).addOnFailureListener(y_2.c)
    }

    /**
     * 判断是否支持华为支付
     */
    fun isSupportHWPay(activity: Activity, callBackResult: (Boolean) -> Unit) {
        // The platform-level unsupported flag answers false at once, before the channel or the IAP
        // client is consulted.
        if (GmsCore_OpenSSL.isHWPayUnsupported()) {
            LogUtils.debug("bayes_log_pay", "[isSupportHWPay]: not support huawei pay")
            callBackResult(false)
            return
        }
        if (!GmsCore_OpenSSL.isHWPayUnsupported()) {
            val channel = SystemUtil.getChannel()
            // Only a channel that is empty, the literal "null", huawei or honor goes on to the IAP
            // environment check; any other channel string gets false here.
            if (channel != "null" && channel != "" && channel != "huawei" && channel != "honor") {
                callBackResult(false)
                return
            }
        }
        // 检查iap-sdk是否可用
        val task = Iap.getIapClient(activity).isEnvReady
        // A failed environment-check task always yields false; the success path hands
        // callBackResult to the listener passed here.
        task.addOnSuccessListener(f(callBackResult, 3))
            .addOnFailureListener { callBackResult(false) }
    }

    /**
     * 查询商品信息：app上展示的商品
     */
    fun queryProductInfo(activity: Activity, productIds: List<String>, productCall: ((List<ProductInfo>) -> Unit)) {
        // An empty productIds list is replaced by five fixed product IDs, so an empty request
        // still queries a default set.
        val productIdList = if (productIds.isEmpty()) {
            mutableListOf<String>().apply {
                add("Bayes_zip.lx1m")
                add("bayes_zip_one_year")
                add("bayes_zip_fifty_times")
                add("bayes_zip_one_month")
                add("Bayes_zip.life")
            }
        } else {
            productIds
        }
        // Previously held products are dropped only for type 0 queries.
        if (priceType == 0) {
            productList.clear()
        }
        //构造查询请求
        val productInfoReq = ProductInfoReq().run {
            // 消耗型：priceType 0; 非消耗型：priceType 1; 订阅型：priceType 2
            priceType = HWUtils.priceType
            // Inside this run block the bare priceType is the request's own property, set just
            // above from HWUtils.priceType, so the log shows the type actually sent.
            LogUtils.debug("bayes_log_pay", "0：消耗型商品; 1：非消耗型商品; 2：订阅型商品 ：priceType:${priceType}")
            setProductIds(productIdList)
            // Returns the configured request itself as the result of run.
            return@run this
        }

        // Because getIapClient is called with a safe call, a null client means no listeners are
        // attached and productCall is never invoked.
        val task = Iap.getIapClient(activity)?.obtainProductInfo(productInfoReq)
        // Each task outcome ends in exactly one productCall on the UI thread. Success passes the
        // product list; a null result or list passes an empty list, and so does task failure.
        task?.addOnSuccessListener { result ->
            //商品信息查询成功
            if (result != null && result.productInfoList != null) {
                activity.run { runOnUiThread {
                    productCall(result.productInfoList)
                }}
            } else {
                // The log wording depends only on whether the default IDs were used.
                if (productIds.isEmpty()) {
                    LogUtils.debug("bayes_log_pay", "[queryProductInfo]: fail，please check network")
                } else {
                    LogUtils.debug("bayes_log_pay", "[queryProductInfo]: fail，please check productIds")
                }
                activity.run { runOnUiThread {
                    productCall(emptyList())
                }}
                //获取商品信息失败
            }
        }?.addOnFailureListener { _ ->
            //获取商品信息失败
            LogUtils.debug("bayes_log_pay", "[queryProductInfo]: fail")
            activity.run { runOnUiThread {
                productCall(emptyList())
            }}
        }

    }

    /**
     * 华为调起支付结果处理
     * @param info PurchaseResultInfo
     */
    fun handlePayResult(activity: Activity, sourcePage: String, currentPage: String, info: PurchaseResultInfo, ip: String, priceModel: PayPriceModel?, onPaySuccess: () -> Unit) {
        // This stays empty for return code 0, so a success never triggers the toast or the failure
        // events below.
        var onErrorMsg = ""
        when (info.returnCode) {
            0 -> {
                LogUtils.debug("bayes_log_pay", "[handleHWPayResultInfo]: order success")
                LogUtils.debug("bayes_log_pay", "[reportTokenToServe]: start")
                try {
                    // Any exception thrown while building the MyPurchaseData or starting the
                    // report ends in handleReportError, and then onPaySuccess is not called.
                    val inAppPurchaseData =  g()
                        .b<MyPurchaseData>(info.inAppPurchaseData, MyPurchaseData::class.java)
                    val cid = UserManager.getUserInfo().cid
                    // Without a priceModel there is no type to report, so the order is treated as
                    // a failed report. With one, onPaySuccess is passed only as createObserver's
                    // first handler, and the second handler routes to handleReportError.
                    if (priceModel != null) {
                        // 上报到服务器
                        com.solraren.collage.loginandpay.net.getPayApi().reportTokenToServe(
                            cid, priceModel.type,
                            PayUtils.buildExtInfo(ip), inAppPurchaseData)
                            .V(
                                com.solraren.collage.loginandpay.net.createObserver({onPaySuccess()},
                                      {handleReportError()})
                            )
                    } else {
                        handleReportError()
                    }
                } catch (e: Exception) {
                    handleReportError()
                }
            }
            // 60000 is logged as a cancel and 60051 as already owned, and each gets its own
            // localized message.
            60000 -> {
                LogUtils.debug("bayes_log_pay", "[handleHWPayResultInfo]: order cancel")
                onErrorMsg = activity.getString(R.string.hw_pay_tips_cancel)
            }
            60051 -> {
                LogUtils.debug("bayes_log_pay", "[handleHWPayResultInfo]: order owned")
                onErrorMsg = activity.getString(R.string.hw_pay_tips_owned)
            }
            else -> {
                LogUtils.debug("bayes_log_pay", "[handleHWPayResultInfo]: order failure")
                // Any other code, for example 60003, produces the generic failure text followed by
                // "  :60003".
                onErrorMsg = activity.getString(R.string.text_pay_failured) + "  :" + info.returnCode
            }
        }
        // errMsg is logged for every return code, including success.
        LogUtils.debug("bayes_log_pay", "[handleHWPayResultInfo] purchaseInfo errMsg= " + info.errMsg)
        // Only non-zero codes set a message, so the toast and both events fire just for cancel,
        // owned or failure, and the event label embeds the message text.
        if (onErrorMsg.isNotEmpty()) {
            // 点击支付，购买失败，上报失败原因
            SystemUtil.showToast(onErrorMsg)
            reportEvent(activity,"VIP购买失败-hw $onErrorMsg", "pay_click")
            EventTracker.onEvent(sourcePage, currentPage, "VIP购买失败-hw $onErrorMsg", "event_fun")
        }
    }

    /**
     * 服务器上报失败
     */
    private fun handleReportError() {
        // This only logs; the user is not notified here and onPaySuccess is not called.
        LogUtils.debug("bayes_log_pay", "[handleHWReportError]: 华为支付成功，但是上报后端服务失败，统一处理是提示用户点击恢复购买")
    }
}
