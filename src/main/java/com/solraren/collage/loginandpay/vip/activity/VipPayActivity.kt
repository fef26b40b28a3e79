package com.solraren.collage.loginandpay.vip.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.binding.IconTriadBinding
import app.util.DpUtil
import com.huawei.hms.iap.Iap
import com.solraren.collage.R
import com.solraren.collage.databinding.ActivityVipPayBinding
import com.solraren.collage.loginandpay.login.ACache
import com.solraren.collage.loginandpay.login.UrlClickSpan
import com.solraren.collage.loginandpay.login.handleActivityResult
import com.solraren.collage.loginandpay.login.hw.HuaweiPayHelper
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.vip.BuyVipConfig
import com.solraren.collage.loginandpay.vip.PayAdapter
import com.solraren.collage.loginandpay.vip.PriceAdapter
import com.solraren.collage.loginandpay.vip.VipFunAdapter
import com.solraren.collage.loginandpay.vip.VipPayUtils
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.activity.event.PageMessenger
import com.umeng.socialize.UMShareAPI

/**
 * The VIP purchase page ("vip购买页面"), opened from the tool box, its floating VIP view, the
 * me page, the result pages and the VIP dialog through start(context, sourcePage). It lists the
 * member benefits, the packages and the pay methods of the pay centre (Huawei IAP when the
 * device supports it, else the server's Alipay/WeChat), restores Huawei purchases, and keeps a
 * non-VIP user once a day with the detainment dialog on leaving. Buying needs a login; a
 * subscription package (productType 2) needs the VIP agreement ticked (agreementMode 2).
 */
class VipPayActivity : BasicActivity() {

    val binding: ActivityVipPayBinding by lazy { ActivityVipPayBinding.inflate(LayoutInflater.from(this)) }

    /** The page messenger payment and login report to ("pay_vip_success", "login"). */
    var vipType: PageMessenger? = null
    var sourcePage = ""
    val currentPage = "vip购买页面"

    /** The product type of the chosen package; 2 (subscription) requires the agreement box. */
    var agreementMode = -1
    var loginDialog: Dialog? = null
    var selectedPrice: PayPriceModel? = null
    var selectedPayType: PayTypeModel? = null

    /** Page id sent with the order (buildPayExtInfo "ip"); filled asynchronously. */
    var payExtra = ""

    private var isSupportHWPay = false
    private var detainmentDialog: Dialog? = null

    private val priceAdapter: PriceAdapter by lazy {
        PriceAdapter(mutableListOf()) { price ->
            LogUtils.logDebug("bayes_log_pay", "套餐选择-${price.type_name}_${price.price}")
            EventTracker.onEvent(
                sourcePage, currentPage,
                "套餐选择-${price.type_name}_${price.currency}${price.price}", "event_vip"
            )
            selectPrice(price)
        }
    }
    private val payAdapter: PayAdapter by lazy {
        PayAdapter(mutableListOf()) { payType -> selectedPayType = payType }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        vipType = pageMessenger
        sourcePage = intent?.getStringExtra("sourcePage") ?: ""
        EventTracker.onEvent(sourcePage, currentPage, "vip购买页曝光", "event_vip")
        DpUtil.fetchPageId { payExtra = it }
        HuaweiPayHelper.checkSandboxActivated(this)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.bottomLayout,
            VipPayInsetsListener(this, DpUtil.dp(80f))
        )
        onBackPressedDispatcher.addCallback(this, VipPayBackCallback(this))

        binding.titleBar.ivLeft.setOnClickListener(VipPayClickListener(this, 1))
        binding.titleBar.tvRight.setOnClickListener(VipPayClickListener(this, 2))
        binding.button.setOnClickListener(VipPayClickListener(this, 0))

        binding.recyclerViewThird.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewThird.adapter = VipFunAdapter(
            mutableListOf(
                R.string.vip_pay_intr1, R.string.vip_pay_intr2,
                R.string.vip_pay_intr4, R.string.vip_pay_intr3
            )
        )
        binding.recyclerViewSecond.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSecond.adapter = priceAdapter
        binding.recyclerViewFirst.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewFirst.adapter = payAdapter
        updateAgreement(-1)

        val loading = ProgressAlertDialog(this, getString(R.string.hw_tips_generate_order), true)
        loading.show()
        HuaweiPayHelper.isSupportHWPay(this) { supported ->
            isSupportHWPay = supported
            // Restoring purchases is a Huawei IAP feature; with Huawei pay the method list hides
            // and the fixed pay type 3 is used.
            binding.titleBar.tvRight.visibility = if (supported) View.VISIBLE else View.GONE
            binding.group.visibility = if (supported) View.GONE else View.VISIBLE
            binding.tipsView.setTips(
                getString(R.string.vip_bottom_support) + if (supported) getString(R.string.vip_point_test) else ""
            )
            if (supported) {
                selectedPayType = PayTypeModel(3)
            }
            val payCenterType = if (supported) 3 else 1
            if (BuyVipConfig.configLoaded && showCachedConfig(payCenterType)) {
                loading.dismiss()
                return@isSupportHWPay
            }
            BuyVipConfig().fetchPayPrices(this, supported, payCenterType,
                { types ->
                    loading.dismiss()
                    showPayTypes(types)
                },
                { prices ->
                    loading.dismiss()
                    BuyVipConfig.configLoaded = true
                    showPrices(prices)
                }
            )
        }
    }

    /**
     * Shows the lists cached by the last fetch of this pay centre; false when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showCachedConfig(payCenterType: Int): Boolean {
        val cache = ACache.get(this)
        val prices = cache.getAsObject("cache_goods_info_$payCenterType") as? ArrayList<PayPriceModel>
        if (prices.isNullOrEmpty()) return false
        if (!isSupportHWPay) {
            (cache.getAsObject("cache_pay_type_$payCenterType") as? ArrayList<PayTypeModel>)?.let { showPayTypes(it) }
        }
        showPrices(prices)
        return true
    }

    private fun showPayTypes(types: ArrayList<PayTypeModel>) {
        // The first method is preselected.
        types.forEach { it.selected = false }
        if (types.isNotEmpty()) {
            types[0].selected = true
            selectedPayType = types[0]
        }
        payAdapter.items = types.toMutableList()
        payAdapter.notifyDataSetChanged()
    }

    private fun showPrices(prices: ArrayList<PayPriceModel>) {
        if (prices.isEmpty()) return
        // The package flagged default_choice 1 is preselected (the last one wins), else the first.
        prices.forEach { it.selected = false }
        val chosen = prices.lastOrNull { it.default_choice == 1 } ?: prices[0]
        chosen.selected = true
        priceAdapter.items = prices.toMutableList()
        priceAdapter.notifyDataSetChanged()
        selectPrice(chosen)
    }

    private fun selectPrice(price: PayPriceModel) {
        selectedPrice = price
        updateAgreement(price.extra_info?.productType ?: -1)
        // A pay method the package does not allow (Huawei supportPay list) is dropped.
        val supportPay = price.extra_info?.supportPay
        payAdapter.items.forEach { it.support = supportPay.isNullOrEmpty() || supportPay.contains(it.pay_type) }
        val payType = selectedPayType
        if (payType != null && !isSupportHWPay && !payType.support) {
            payType.selected = false
            selectedPayType = null
        }
        payAdapter.notifyDataSetChanged()
    }

    /**
     * The agreement line under the packages: subscriptions (type 2) show the checkbox, reset on
     * each change, and link the subscription agreement; other packages the VIP agreement.
     */
    private fun updateAgreement(productType: Int) {
        agreementMode = productType
        val agreement = binding.agreementLayout
        val title = "《" + getString(
            if (productType == 2) R.string.vip_dialog_protocol else R.string.vip_dialog_protocol_vip
        ) + "》"
        val span = SpannableString(title)
        val page = BasicApplication.getInstance().getString(
            if (productType == 2) R.string.membership_agreement else R.string.membership_agreement_vivo
        )
        span.setSpan(UrlClickSpan("file:///android_asset/protocol/$page.html"), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreement.label.text = ""
        agreement.label.append(
            getString(if (productType == 2) R.string.vip_integrate_agreement_text else R.string.vip_agreement_text)
        )
        agreement.label.append(span)
        agreement.label.movementMethod = LinkMovementMethod.getInstance()
        agreement.checkBox.isChecked = false
        agreement.checkBox.visibility = if (productType == 2) View.VISIBLE else View.GONE
    }

    /**
     * Shown at most once a day to a non-VIP user leaving the page (VipPayBackCallback): "determine"
     * starts the purchase of the chosen package, close or cancel leaves the page.
     */
    fun showDetainmentDialog() {
        EventTracker.onEvent(sourcePage, currentPage, "挽留弹窗曝光", "event_vip")
        val dialogBinding = IconTriadBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val leave = View.OnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.iconLeft.setOnClickListener(leave)
        dialogBinding.iconCenter.setOnClickListener(leave)
        dialogBinding.iconRight.setOnClickListener { view ->
            EventTracker.onEvent(sourcePage, currentPage, "挽留弹窗-立即开通", "event_vip")
            dialog.dismiss()
            VipPayClickListener(this, 0).onClick(view)
        }
        detainmentDialog = dialog
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4002 carries the Huawei IAP purchase result; other codes are login or share results.
        if (requestCode == 4002) {
            VipPayUtils.payInProgress = false
            if (data == null) {
                showToast(getString(R.string.hw_order_error))
                return
            }
            val purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            HuaweiPayHelper.handlePayResultInfo(
                this, sourcePage, currentPage, purchaseResultInfo, payExtra,
                selectedPrice
            ) {
                VipPayUtils.reportPurchaseSuccess(vipType, selectedPrice, true)
                finish()
            }
        } else {
            (loginDialog as? BaseBottomDialog)?.let { handleActivityResult(this, it, requestCode, data) }
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        VipPayUtils.payInProgress = false
        detainmentDialog?.dismiss()
        super.onDestroy()
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, sourcePage: String) {
            val intent = Intent(context, VipPayActivity::class.java)
            intent.putExtra("sourcePage", sourcePage)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
