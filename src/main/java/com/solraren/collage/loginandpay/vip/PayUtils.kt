/*
 * Starts a VIP purchase and handles what follows it, tagging every analytics report in this object
 * with the stored source and current page names. startPay checks the price, the login, the user id
 * and the isPaying flag in turn. For platform code 3 it asks the HMS IAP client for a purchase
 * intent; for any other code it passes a request built with buildExtInfo to payStart. A successful
 * payStart result goes through notifyPaySuccess to afterPay, which refreshes user info, reports
 * the days since first install once, and messages the page. sourcePage and currentPage are shared
 * mutable state, so the latest startPay call decides which pages later reports carry.
 */
package com.solraren.collage.loginandpay.vip

import android.content.IntentSender
import android.os.Build
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsReporter
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.LoginManager
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.UserPayRequestModel
import com.solraren.collage.loginandpay.net.getUserInf
import com.solraren.collage.loginandpay.net.payStart
import com.solraren.collage.myutil.reportEventGlobal
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.tencent.mmkv.MMKV
import com.solraren.component.util.ResUtils
import java.util.Formatter
import app.analytics.EventTracker
import user.UserManager
import org.json.JSONObject
import common.CountStore

object PayUtils {

    /**
     * Set by startPay and read by reportPurchase, reportEvent and the result callbacks; it stays
     * empty until startPay runs.
     */
    @JvmField
    var sourcePage = ""
    @JvmField
    var currentPage = ""
    /**
     * startPay refuses a new purchase while this is true; the IAP failure callback and the
     * payStart result callback both reset it to false.
     */
    @JvmField
    var isPaying = false

    /**
     * Platform code 3 takes the IAP path; any other code, including null, goes through payStart,
     * and ip is used only inside the extInf JSON.
     */
    fun startPay(
        pageMessenger: PageMessenger?,
        activity: FragmentActivity,
        ip: String,
        payModel: PayPriceModel,
        payPlatform: Int?,
        sourcePage: String,
        currentPage: String,
    ) {
        // Reported before any check, so an attempt is counted even when a guard below returns; it
        // carries the previous page names because they are assigned on the next lines.
        reportPurchase("vip_wake_purchase", payModel, payPlatform,false)
        this.sourcePage = sourcePage
        this.currentPage = currentPage
        var amount: Double
        // A null price becomes 0.0 and an unparsable one is caught as 0.0, so "abc" and "-5" both
        // reach the non-positive check and return after the tip.
        try {
            amount = payModel.price?.toDouble() ?: 0.0
        } catch (e: Exception) {
            amount = 0.0
        }
        if (amount <= 0) {
            SystemUtil.showToast(activity.getString(R.string.vip_pay_tips1))
            return
        }
        // Guards run in the order price, login, cid, in-progress; a user who is not logged in gets
        // the login dialog instead of a purchase.
        if (!UserManager.isLogin()) {
            reportEvent("登录-购买会员", "feedback_click")
            LoginManager.showLoginDialog(activity, pageMessenger, this.currentPage, true)
            return
        }
        val cid = UserManager.getUser().cid
        if (cid.isNullOrEmpty()) {
            SystemUtil.showToast(activity.getString(R.string.vip_pay_tips3))
            return
        }

        if (isPaying) {
            SystemUtil.showToast(activity.getString(R.string.vip_pay_tips4))
            return
        }

        // Kept globally so afterPay can later check whether the cycle equals 2.
        BuyVipConfig.payCycle = payModel.pay_cycle
        val payRequest = UserPayRequestModel().apply {
            user_id = cid
            // A null platform is sent as -1.
            pay_platform = payPlatform ?: -1
            pay_type = payModel.type
            this.amount = amount
            extInf = buildExtInfo(ip)
        }
        // Used only in the payStart result event text; any code other than 1, 2 or 3 gives
        // "UnKnow".
        val payPlatformName = when (payPlatform) {
            1 -> {
                "支付宝"
            }

            2 -> {
                "微信"
            }

            3 -> {
                "华为支付"
            }

            else -> "UnKnow"
        }
        // A type_name "month" with price "30" gives "month_30", which the IAP failure events
        // append to their names.
        var productTypeName = payModel.type_name+"_"+payModel.price
        LogUtils.debug("bayes_log", "[PayUtils]: 数据校验成功，开始付款$payPlatform    payModel:$payRequest")
        when (payPlatform) {
            3 -> {
                // The IAP product id and price type come from the model's extra_info, not from
                // payRequest.
                val payInf = payModel.extra_info
                // 下单结果回调：失败时提示并上报原因
                val onFailure: (success: Boolean, msg: String) -> Unit = { success, msg ->
                    isPaying = false
                    if (!success) {
                        // Every IAP failure path calls this with false, so each one resets
                        // isPaying, shows the toast and reports the reason after productTypeName.
                        SystemUtil.showToast("创建订单失败")
                        val eventName = "创建订单失败${productTypeName} 失败原因：" + msg
                        reportEventGlobal(eventName, "pay_click")
                        EventTracker.reportEvent(
                            this.sourcePage, this.currentPage,
                            eventName, "event_vip"
                        )
                    }
                }
                LogUtils.debug("bayes_log", "[PayUtils]: huawei pay start---------")
                // A missing extra_info is reported twice, once here and once through onFailure
                // with the same text.
                if (payInf == null) {
                    EventTracker.reportEvent(
                        sourcePage, currentPage,
                        "发起华为支付失败，extra_info 为空", "event_vip"
                    )
                    onFailure.invoke(false, "发起华为支付失败，extra_info 为空")
                    return
                }
                val purchaseReq = PurchaseIntentReq().apply {
                    productId = payInf.productId
                    priceType = payInf.productType
                }
                // createPurchaseIntent completes asynchronously, so its listeners run after
                // startPay has already returned.
                val iapClient = Iap.getIapClient(activity)
                val task = iapClient.createPurchaseIntent(purchaseReq)
                task.addOnSuccessListener { result ->
                    //获取接口返回数据并跳转
                    if (result == null) {
                        onFailure.invoke(false, "未获取到华为支付返回数据")
                    } else {
                        val status = result.status
                        if (status == null) {
                            onFailure.invoke(false, "未获取到华为支付返回 status 字段")
                        } else {
                            // Only a status that has a resolution opens the checkout, with request
                            // code 1001, so the outcome arrives through the activity's result
                            // handling; without a resolution this listener does nothing more.
                            if (status.hasResolution()) {
                                try {
                                    status.startResolutionForResult(activity, 1001)
                                } catch (exp: IntentSender.SendIntentException) {
                                    // Handle the error.
                                    onFailure.invoke(false, "拉起收银台异常：" + exp.message)
                                }
                            }
                        }
                    }
                }.addOnFailureListener {
                    // A failure of the intent task itself also goes through onFailure, with the
                    // exception message appended.
                    onFailure.invoke(false, "IAP query product info fail: " + it.message)
                }
            }


            else -> {
                // isPaying is reset first; success goes on to notifyPaySuccess, failure only shows
                // a toast, and both outcomes are then reported.
                payStart(activity, payRequest) { result ->
                    isPaying = false
                    if (result) {
                        notifyPaySuccess(pageMessenger, payModel)
                    } else {
                        SystemUtil.showToast(ResUtils.getString(R.string.user_pay_failed))
                    }

                    // Success on platform 2 for type "month" priced "30" gives the event
                    // "购买成功(微信)-month_30".
                    reportEventGlobal(
                        "购买" + (if (result) "成功" else "失败") + "(${payPlatformName})-" +
                                payModel.type_name + '_' + payModel.price, "pay_click"
                    )
                    AnalyticsReporter.instance
                        .report(
                            this.sourcePage,
                            this.currentPage,
                            "vip_purchase_result",
                            payModel, payPlatform, result
                        )
                }
            }
        }
    }

    /**
     * A null result is reported as false; the page names come from the stored fields, not from
     * parameters.
     */
    fun reportPurchase(eventName: String, payModel: PayPriceModel?, payPlatform: Int?, result: Boolean?) {
        AnalyticsReporter.instance
            .report(
                this.sourcePage,
                this.currentPage,
                eventName,
                payModel, payPlatform, result ?: false
            )
    }

    /**
     * Static for Java callers; it is the same as afterPay with a true result.
     */
    @JvmStatic
    fun notifyPaySuccess(pageMessenger: PageMessenger?, payModel: PayPriceModel?) {
        afterPay(pageMessenger, payModel, true)
    }

    /**
     * The user-info refresh runs whatever payResult is; the day-count and cycle steps run only
     * when payResult is exactly true, and the final report and page message run on every call.
     */
    fun afterPay(pageMessenger: PageMessenger?, payModel: PayPriceModel?, payResult: Boolean?) {

        // Set before the asynchronous refresh starts; this method never clears it.
        BuyVipConfig.isUserInfUpdating = true
        val callback: ((success: Boolean) -> Unit) = { success ->
            if (success) {
                LogUtils.debug("bayes_log", "updateUserInf-刷新用户信息，成功")
            } else {
                SystemUtil.showToast("更新用户信息失败")
            }
        }
        getUserInf(UserManager.getUser(), callback)
        // run lets return@run leave this block without skipping the report and the page message
        // after it.
        if (payResult == true) run {
            SystemUtil.showToast(ResUtils.getString(R.string.pay_vip_success))
            LogUtils.debug("bayes_log_pay", "reportVipCycle")
            // The day count is reported only while CountStore says it has not been reported; this
            // block then writes have_report_buy_circle as true.
            if (!CountStore.isBuyCircleReported()) {
                val installDateTime = CountStore.getLong(
                    "first_download_time", -1
                )
                // -1 means no install time was stored, and the return then also skips the flag
                // write and the cycle-2 timestamp below.
                if (installDateTime == -1L) {
                    return@run
                }
                val curDateTime = System.currentTimeMillis()
                val diff = curDateTime - installDateTime

                // 从首次安装到购买经过的天数
                val cycle = formatDays(diff)
                // 3 days, type "month", currency "CNY" and price "30" give "付费周期-03
                // 天_month_CNY30"; currency and price are joined without a separator.
                reportEvent(
                    "付费周期-" + cycle + " 天_" + (payModel?.type_name
                        ?: "") + '_' + (payModel?.currency ?: "") + (payModel?.price ?: ""),
                    "vip_cycle"
                )
                LogUtils.debug("bayes_log_pay", "reportVipCycle")
                CountStore.put("have_report_buy_circle", true)
            }
            // Records the purchase time only for cycle 2, using the value startPay stored.
            if (BuyVipConfig.payCycle == 2) {
                CountStore.put("buy_usage_time", System.currentTimeMillis())
            }
        }

        // Reported with result true and platform code 3 on every call.
        reportPurchase("vip_purchase_result", payModel, 3,true)
        // Sends pay_vip_success to the page only when a messenger was passed.
        pageMessenger?.requestSendDelayMsg("pay_vip_success")
    }


    /**
     * Sends the same event to both reporting channels, the second tagged with the stored pages and
     * the event_vip type.
     */
    fun reportEvent(eventName: String, show_type: String) {
        reportEventGlobal(eventName, show_type)
        EventTracker.reportEvent(sourcePage, currentPage, eventName, "event_vip")
    }

    // 构建支付请求的扩展信息（版本、IP、设备）
    fun buildExtInfo(
        ip: String
    ): String {
        // If building the JSON throws, result keeps this initial value and the error is logged.
        var result = ""
        try {
            result = JSONObject().apply {
                // putOpt skips null values, so a null version name leaves the key out.
                putOpt("app_version", SystemUtil.getVersionName())
                putOpt("ip", ip)
                putOpt("osv", Build.VERSION.RELEASE)
                putOpt("model", Build.MODEL)
                putOpt("make", Build.MANUFACTURER)
                val mmkv: MMKV? = CountStore.mmkv
                // sandbox_test is added only when MMKV is available and the stored boolean is
                // true; decodeBool returns false for a missing key.
                if (mmkv != null &&mmkv.decodeBool("is_hw_sandbox_pay") ){
                    putOpt("sandbox_test", true)
                    LogUtils.debug("bayes_log","是沙盒帐号")
                }
            }.toString()
        } catch (e: Throwable) {
            LogUtils.error("bayes_log", e.message)
        }
        LogUtils.info("bayes_log", result)
        return result
    }

    /**
     * Integer division truncates to whole days, so 90,000,000 ms (1 day 1 hour) gives "01"; counts
     * of 100 or more print in full.
     */
    fun formatDays(diff: Long): String {
        val days = diff / 1000 / 60 / 60 / 24
        return Formatter().format("%02d", days).toString()
    }


}
