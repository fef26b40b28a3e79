/*
 * Shows the VIP purchase screen. It loads price packages and payment types from the API into two
 * lists, and keeps the current choice of each in activity fields. Those fields are set by server
 * defaults or by adapter taps, and the pay button starts payment with them. After a successful
 * payment it posts a success event, refreshes the user's data and closes once that refresh
 * succeeds.
 */
package com.solraren.collage.loginandpay.vip

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solraren.collage.R
import com.solraren.collage.base.BaseActivity
import com.solraren.collage.loginandpay.net.ApiClient
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.net.refreshUserInfo
import com.solraren.collage.myutil.MyUtils.reportEvent
import com.solraren.collage.util.SystemUtil
import com.jeremyliao.liveeventbus.LiveEventBus

import f.UserHelper

import kotlinx.android.synthetic.main.activity_vip.*

import com.solraren.collage.util.LoadingDialog
import n1.PayInfoThread

import t0.PayTypeAdapter
import t0.PriceAdapter

class HomeVipActivity : BaseActivity(R.layout.activity_vip) {
    /**
     * Stays null until the server marks a default package or the user taps one; pay refuses to
     * proceed while it is null.
     */
    private var selectedPrice: PayPriceModel? = null
    private var selectedPayType: PayTypeModel? = null
    /**
     * Set by the PayInfoThread callback; the pay button passes whatever value is here when it is
     * tapped.
     */
    private var payInfo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            PayInfoThread {
                payInfo = it
            }.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val loadingDialog = LoadingDialog(this, "正在获取价格套餐···", true)
        loadingDialog.show()

        // Each tap reports a pay_click event labelled with the package's type name and price, then
        // records the package as the selection.
        val priceAdapter = PriceAdapter(arrayListOf()) {
            val text = "${it.type_name}_${it.price}"
            reportEvent("首页弹窗套餐选择-$text", "pay_click")
            selectedPrice = it
        } // 付费价格套餐
        rv_hv_prices.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_hv_prices.adapter = priceAdapter

        val payTypeAdapter = PayTypeAdapter(arrayListOf()) {
            selectedPayType = it
        } // 付费方式
        rv_hv_paytool.layoutManager = GridLayoutManager(this, 2)
        rv_hv_paytool.adapter = payTypeAdapter
        ApiClient.create().getPayPrices(SystemUtil.getAppInfo(), 1) // 获取价格套餐&支付类型
            .subscribe(ApiClient.createObserver({
                val priceList = it.vipPurchaseList
                // Every package with default_choice 1 is flagged selected, but selectedPrice ends
                // up as the last such package; hasRecommend is true only when recommend_reason has
                // text.
                priceList.forEach { price ->
                    if (price.default_choice == 1) {
                        price.selected = true
                        selectedPrice = price
                    }
                    price.hasRecommend = price.recommend_reason.isNotEmpty()
                }
                priceAdapter.setData(priceList)

                val payTypeList = it.payTypeList
                // The emptiness check keeps the fixed index DEFAULT_PAY_TYPE from throwing on an
                // empty list; otherwise the first pay type is preselected.
                if (payTypeList.isNotEmpty()) {
                    payTypeList[DEFAULT_PAY_TYPE].selected = true
                    selectedPayType = payTypeList[DEFAULT_PAY_TYPE]
                }
                payTypeAdapter.setData(payTypeList)
                loadingDialog.dismiss()
            }, {
                // The error branch also dismisses the dialog, so it does not stay on screen after
                // a failed request.
                loadingDialog.dismiss()
            }, true))


        bt_hv_sb.setOnClickListener { // 立即支付
            pay(
                this,
                payInfo,
                selectedPrice,
                selectedPayType
            )
        }
        iv_hv_x.setOnClickListener {
            finish()
        } // 关闭

        tv_hv_protocol.setOnClickListener { // 用户协议
            WebViewActivity.start(it.context, Const.BAYES_SERVICE_AGREEMENT)
        }
        tv_hv_privacy.setOnClickListener { // 隐私协议
            WebViewActivity.start(it.context, Const.BAYES_PRIVACY_PROTOCOL)
        }
    }

    /**
     * Calling overridePendingTransition right after super.finish makes closing use the scale-fade
     * animation instead of the default.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.scale_fade_in, R.anim.scale_fade_out)
    }

    private fun pay(
        activity: HomeVipActivity,
        payInfo: String,
        price: PayPriceModel?,
        payType: PayTypeModel?
    ) {
        // Price is checked before payment type, so with both missing only the no-price message
        // appears.
        if (price == null) {
            activity.showMessage(activity.getString(R.string.vip_error_no_price))
            return
        }
        if (payType == null) {
            activity.showMessage(activity.getString(R.string.vip_error_no_pay))
            return
        }

        PayUtils.startPay(activity, payInfo, price, payType.pay_type) {
            if (it) {
                // The success event is delayed 100 ms; the activity then closes only if the user
                // refresh reports success.
                LiveEventBus.get("eventbus").postDelay("pay_vip_success", 100)
                // 刷新用户数据
                val loadingDialog2 = LoadingDialog(activity)
                loadingDialog2.show()
                val userId = UserHelper.getUserId()
                refreshUserInfo(userId) {
                    loadingDialog2.dismiss()
                    if (it) {
                        activity.finish()
                    } else {
                        activity.showMessage("出错啦")
                    }
                }
            } else {
                activity.showMessage("购买失败")
            }
        }
    }

    companion object {
        const val DEFAULT_PAY_TYPE = 0
    }
}
