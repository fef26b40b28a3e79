package report

import app.analytics.EventTracker
import com.solraren.collage.loginandpay.net.PayPriceModel

/**
 * Pay funnel events (vip_wake_purchase, vip_purchase_result): the event name with the package
 * ("type_name_currency price"), the pay platform (1 Alipay, 2 WeChat, 3 Huawei) and the outcome,
 * reported as an "event_vip" event of the page.
 */
object PayReport {
    @JvmStatic
    fun track(
        sourcePage: String?, currentPage: String?, eventName: String,
        payPrice: PayPriceModel?, payPlatform: Int?, success: Boolean
    ) {
        val product = "${payPrice?.type_name ?: ""}_${payPrice?.currency ?: ""}${payPrice?.price ?: ""}"
        EventTracker.onEvent(
            sourcePage, currentPage,
            "$eventName-${product}-platform_${payPlatform ?: -1}-${if (success) "success" else "fail"}",
            "event_vip"
        )
    }

    @JvmStatic
    fun reportPayEvent(
        sourcePage: String?, currentPage: String?, eventName: String,
        payPrice: PayPriceModel?, payPlatform: Int?, success: Boolean
    ) = track(sourcePage, currentPage, eventName, payPrice, payPlatform, success)
}
