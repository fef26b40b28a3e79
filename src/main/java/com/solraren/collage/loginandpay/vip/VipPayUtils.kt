/*
 * Drives a VIP purchase: startPay checks price, login, user id and a busy flag, then either
 * submits a server order or, for platform 3, launches a Huawei IAP purchase intent, first checking
 * owned subscriptions for product type 2. State shared across calls lives on the object and on
 * BuyVipConfig: payInProgress blocks overlapping purchases, the two page names tag every later
 * report, and payCycle carries forward to the success handler. A successful order ends in
 * reportPurchaseSuccess, which marks the purchase, refreshes the user, notifies the listener,
 * optionally toasts, reports the first purchase cycle once, and messages the page.
 */
package com.solraren.collage.loginandpay.vip

import app.analytics.EventTracker
import android.os.Build
import android.widget.Toast
import androidx.camera.core.impl.u_2
import androidx.camera.lifecycle.c
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.login.hw.HwPayCheckCallback
import com.solraren.collage.loginandpay.net.ExtraInf
import com.solraren.collage.loginandpay.net.refreshUserInfo
import com.solraren.collage.loginandpay.net.submitPayOrder
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.UserPayRequestModel
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.solraren.component.util.KvUtils
import com.solraren.component.util.ToastHolder
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.tencent.mmkv.MMKV
import app.io.AppHelper
import org.json.JSONObject
import report.PayReport
import java.util.Formatter

object VipPayUtils {

    /**
     * Marked volatile because order and IAP callbacks clear it. This lets a clear made on another
     * thread be seen by the next startPay check.
     */
    @Volatile
    @JvmField
    var payInProgress: Boolean = false

    /**
     * Overwritten on each startPay call, so every report here, including ones fired later from
     * callbacks, carries the page names of the most recent call.
     */
    @JvmField
    var sourcePage: String = ""

    @JvmField
    var currentPage: String = ""

    /**
     * 开始支付流程：创建订单 -> 调起支付 SDK
     */
    @JvmStatic
    fun startPay(messenger: PageMessenger?, activity: FragmentActivity, ip: String, payPrice: PayPriceModel?, payPlatform: Int?, pageFrom: String, pageCur: String) {
        // This event fires before any validation, so it is recorded even when the price, login or
        // busy checks stop the flow.
        reportPayEvent("vip_wake_purchase", payPrice, payPlatform, false)
        sourcePage = pageFrom
        currentPage = pageCur
        // A null price string counts as "0", and a string such as "abc" throws inside the try and
        // leaves 0.0. Both end in the not-loaded hint, while "12.9" continues.
        var price = 0.0
        try {
            if (payPrice != null) {
                var strPrice: String? = payPrice.price
                if (strPrice == null) {
                    strPrice = "0"
                }
                price = strPrice.toDouble()
            }
        } catch (e: Exception) {
        }
        if (price <= 0) {
            val hint = activity.getString(R.string.vip_card_not_load_hint)
            val application = BasicApplication.getInstance()
            if ("" != hint) {
                // The single ToastHolder toast is reused, so a new hint replaces the shown text
                // instead of stacking. A hint longer than 15 characters gets duration 1, long, and
                // shorter ones get 0, short.
                val duration = if (hint.length > 15) 1 else 0
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(hint)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, hint, duration)
                }
                ToastHolder.toast?.show()
            }
            return
        }
        // When logged out, the method returns after the login dialog without touching
        // payInProgress or payCycle, so the user has to call startPay again after logging in.
        if (!isLoggedIn()) {
            MyUtils.reportEvent(activity, "登录-购买会员", "feedback_click")
            EventTracker.report(sourcePage, currentPage, "登录-购买会员", "event_vip")
            showLoginDialog(activity, messenger, currentPage, true)
            return
        }
        val user = getSavedUser()
        val uid = user.cid
        if (uid == null || uid.isEmpty()) {
            val hint = activity.getString(R.string.content_error)
            val application = BasicApplication.getInstance()
            if ("" != hint) {
                val duration = if (hint.length > 15) 1 else 0
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(hint)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, hint, duration)
                }
                ToastHolder.toast?.show()
            }
            return
        }
        // A second tap while a purchase is pending only shows the doing-payment hint.
        if (payInProgress) {
            val hint = activity.getString(R.string.doing_payment)
            val application = BasicApplication.getInstance()
            if ("" != hint) {
                val duration = if (hint.length > 15) 1 else 0
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(hint)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, hint, duration)
                }
                ToastHolder.toast?.show()
            }
            return
        }
        // Stored globally because reportPurchaseSuccess has no other way to learn the cycle; it
        // later checks for 2.
        BuyVipConfig.payCycle = payPrice?.pay_cycle ?: -1
        val req = UserPayRequestModel()
        req.user_id = uid
        req.pay_platform = payPlatform ?: -1
        req.pay_type = payPrice?.type ?: -1
        req.amount = price
        req.extInf = buildPayExtInfo(ip)
        var extra: ExtraInf? = null
        // With type_name "Monthly" and price "12.9", this gives "Monthly_12.9". It is used only in
        // the failure log inside c2.
        val desPrice = "${payPrice?.type_name}_${payPrice?.price}"
        LogUtils.info("bayes_log", "[PayUtils]: 数据校验成功，开始付款$payPlatform    payModel:$req")
        // Set before either branch dispatches. Every failure path below clears it through the
        // order callback or c2.
        payInProgress = true
        // Platform 3 pays through Huawei IAP, every other platform submits an order first
        if (payPlatform == null || payPlatform != 3) {
            // The callback clears the flag on both outcomes. Success goes to reportPurchaseSuccess
            // with the toast, and failure reports vip_purchase_result as unsuccessful.
            submitPayOrder(activity, req) { success: Boolean ->
                payInProgress = false
                if (success) {
                    reportPurchaseSuccess(messenger, payPrice, true)
                } else {
                    reportPayEvent("vip_purchase_result", payPrice, payPlatform, false)
                }
            }
        } else {
            if (payPrice != null) {
                extra = payPrice.extra_info
            }
            // Shared by validation failures, the owned-subscription result and the purchase
            // intent. Only a false result clears the flag and logs; a true result from
            // VipActionHandler leaves it set.
            val c2: (Boolean, String) -> Unit = { success, message ->
                if (!success) {
                    payInProgress = false
                    LogUtils.error("bayes_log", "[PayUtils]: $desPrice $message")
                }
            }
            LogUtils.info("bayes_log", "[PayUtils]: huawei pay start---------")
            val inf = extra
            if (inf == null) {
                val msg = "发起华为支付失败，extra_info 为空"
                EventTracker.report(sourcePage, currentPage, msg, "event_vip")
                c2.invoke(false, msg)
            } else if (inf.productId.length == 0 || inf.productType < 0 || inf.productType >= 3) {
                val msg = "发起华为支付失败，商品参数异常"
                EventTracker.report(sourcePage, currentPage, msg, "event_vip")
                c2.invoke(false, msg)
            } else if (inf.productType == 2) {
                // Subscriptions check the owned purchases before buying
                val productId = inf.productId
                // An owned subscription ends the flow as a failure with an empty message, so the
                // flag is cleared and nothing is bought. Otherwise the same purchase intent as the
                // direct branch is built.
                val onOwnedChecked: (Boolean) -> Unit = { owned ->
                    if (owned) {
                        c2.invoke(false, "")
                    } else {
                        val purchaseReq = PurchaseIntentReq()
                        purchaseReq.productId = inf.productId
                        purchaseReq.priceType = inf.productType
                        // The argument order matches the casts in VipActionHandler.onSuccess:
                        // owner as ExtraInf, extra as Activity, payload as the callback. There it
                        // starts resolution with request code 4002 and reports true, or reports
                        // false.
                        Iap.getIapClient(activity).createPurchaseIntent(purchaseReq)
                            .addOnSuccessListener(VipActionHandler(inf, 0, activity, c2))
                            .addOnFailureListener(u_2(c2, 4))
                    }
                }
                val ownedReq = OwnedPurchasesReq()
                // Price type 2 restricts the owned-purchases query to subscriptions, matching the
                // productType that led here.
                ownedReq.priceType = 2
                // On failure, HwPayCheckCallback gets a lambda that casts its argument to Boolean
                // and forwards it to onOwnedChecked.
                Iap.getIapClient(activity).obtainOwnedPurchases(ownedReq)
                    .addOnSuccessListener(c(productId, 3, onOwnedChecked))
                    .addOnFailureListener(HwPayCheckCallback({ onOwnedChecked(it as Boolean) }, 3))
            } else {
                val purchaseReq = PurchaseIntentReq()
                purchaseReq.productId = inf.productId
                purchaseReq.priceType = inf.productType
                Iap.getIapClient(activity).createPurchaseIntent(purchaseReq)
                    .addOnSuccessListener(VipActionHandler(inf, 0, activity, c2))
                    .addOnFailureListener(u_2(c2, 4))
            }
        }
    }

    /**
     * 上报支付事件到统计
     */
    @JvmStatic
    fun reportPayEvent(eventName: String, payPrice: PayPriceModel?, payPlatform: Int?, success: Boolean?) {
        // A null success is reported as false.
        PayReport.track(sourcePage, currentPage, eventName, payPrice, payPlatform, success ?: false)
    }

    /**
     * 构建支付扩展信息
     */
    @JvmStatic
    fun buildPayExtInfo(ip: String): String {
        // The result becomes req.extInf. It holds the app version, ip, OS release, model and
        // manufacturer, plus sandbox_test when the Huawei sandbox flag is stored. putOpt skips
        // null values, so a missing version name just omits that key.
        var extInfo: String
        try {
            val jObjExt = JSONObject()
            jObjExt.putOpt("app_version", SystemUtil.getVersionName())
            jObjExt.putOpt("ip", ip)
            jObjExt.putOpt("osv", Build.VERSION.RELEASE)
            jObjExt.putOpt("model", Build.MODEL)
            jObjExt.putOpt("make", Build.MANUFACTURER)
            // With no key-value store, the account is treated as non-sandbox.
            val isSandbox = KvUtils.kv?.decodeBool("is_hw_sandbox_pay") ?: false
            if (isSandbox) {
                jObjExt.putOpt("sandbox_test", java.lang.Boolean.TRUE)
                LogUtils.info("bayes_log", "是沙盒帐号")
            }
            extInfo = jObjExt.toString()
        } catch (e: Throwable) {
            LogUtils.error("bayes_log", e.message)
            // Any failure while building or serializing yields an empty ext info string, so the
            // order is still submitted.
            extInfo = ""
        }
        LogUtils.debug("bayes_log", extInfo)
        return extInfo
    }

    /**
     * 支付成功后的回调处理
     */
    @JvmStatic
    fun reportPurchaseSuccess(eventPage: PageMessenger?, payPrice: PayPriceModel?, showToast: Boolean?) {
        // Runs in this order: mark paid, start a user refresh with an ignored result, notify the
        // listener, then the optional toast and cycle report, then the result event and the page
        // message.
        BuyVipConfig.paySucceeded = true
        refreshUserInfo(getSavedUser()) { }
        BuyVipConfig.payListener?.onPaySuccess()
        // The labelled block lets a missing install time skip only the cycle report and the
        // usage-time write, while the final event and page message still run.
        run reportCycle@{
            if (showToast == true) {
                val message = AppHelper.getStringById(R.string.pay_vip_success)
                val application = BasicApplication.getInstance()
                if ("" != message) {
                    val duration = if (message.length <= 15) 0 else 1
                    val toast = ToastHolder.toast
                    if (toast != null) {
                        toast.setText(message)
                        toast.duration = duration
                    } else {
                        ToastHolder.toast = Toast.makeText(application, message, duration)
                    }
                    ToastHolder.toast?.show()
                }
                LogUtils.info("bayes_log_pay", "reportVipCycle")
                val kv: MMKV? = KvUtils.kv
                // The purchase cycle is reported only once per install
                if (kv == null || !kv.decodeBool("have_report_buy_circle")) {
                    val firstDownloadTime = KvUtils.kv?.decodeLong("first_download_time", -1L) ?: -1L
                    if (firstDownloadTime == -1L) {
                        // This early exit also skips the buy_usage_time write below.
                        return@reportCycle
                    }
                    // Integer division drops partial days. For example, 90,000,000 ms is 25 hours,
                    // so days is 1.
                    val days = (System.currentTimeMillis() - firstDownloadTime) / 1000 / 3600 / 24
                    // Pads to at least two digits: 1 becomes "01" and 123 stays "123".
                    val dayText = Formatter().format("%02d", days).toString()
                    val typeName = payPrice?.type_name ?: ""
                    val currency = payPrice?.currency ?: ""
                    val price = payPrice?.price ?: ""
                    // With type "Monthly", currency "CNY" and price "12.9", the label becomes
                    // "付费周期-01 天_Monthly_CNY12.9".
                    val priceInfo = typeName + "_" + currency + price
                    val label = "付费周期-" + dayText + " 天_" + priceInfo
                    MyUtils.reportUmengEvent(label, "vip_cycle")
                    EventTracker.report(sourcePage, currentPage, label, "event_vip")
                    LogUtils.info("bayes_log_pay", "reportVipCycle")
                    // Writing the flag makes every later purchase skip this block.
                    KvUtils.put(java.lang.Boolean.TRUE, "have_report_buy_circle")
                }
                // This is reached only when showToast is true and the install time exists. Cycle 2
                // is the one recorded with a start time.
                if (BuyVipConfig.payCycle == 2) {
                    KvUtils.put(System.currentTimeMillis(), "buy_usage_time")
                }
            }
        }
        reportPayEvent("vip_purchase_result", payPrice, 3, true)
        // A null messenger skips this step.
        eventPage?.requestSendDelayMsg("pay_vip_success")
    }

}
