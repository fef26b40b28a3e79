/*
 * Runs the VIP purchase screen. On create it asks HuaweiPayHelper whether Huawei pay is available,
 * then attaches the adapters and loads pay types and price packages through BuyVipConfig, choosing
 * a default package. A tap on a package updates the selection, recomputes which pay types that
 * package allows and rebuilds the agreement text. The pay button (ProxyClick) checks the agreement
 * and login state, then hands the selected package and pay type to VipPayUtils.startPay. Results
 * with request code 4002 are parsed as Huawei IAP purchases; all other results go to the login
 * dialog and UMShareAPI.
 */
package com.solraren.collage.loginandpay.vip.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.VipPayHomeBinding
import app.io.AppHelper
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.databinding.ActivityVipPayHomeBindingImpl
import com.solraren.collage.loginandpay.login.UrlClickSpan
import com.solraren.collage.loginandpay.login.handleActivityResult
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.login.hw.HuaweiPayHelper
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.vip.BuyVipConfig
import com.solraren.collage.loginandpay.vip.PayHomeEventAVM
import com.solraren.collage.loginandpay.vip.VipPayUtils
import com.solraren.collage.loginandpay.vip.adapter.PayMethodHomeAdapter
import com.solraren.collage.loginandpay.vip.adapter.PriceHomeAdapter
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.R
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.AppUtils
import com.solraren.component.util.ToastHolder
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.EventTracker
import app.util.DpUtil
import report.PayReport

class VipPayHomeActivity : BasicActivity() {

    val viewModel by viewModels<PayHomeEventAVM>()

    /**
     * Runs only when a different row is tapped and both the old and new index are inside the list.
     * It then clears the old row's selected flag and rebinds that row. Example: row 0 is selected
     * in a 3-item list and row 2 is tapped, so row 0 is cleared and notifyItemChanged(0) runs.
     * selectedPriceIndex is updated on every tap, even a repeat tap on the same row.
     */
    private val priceAdapter: PriceHomeAdapter by lazy {
        PriceHomeAdapter { priceModel, index ->
            if (selectedPriceIndex != index && priceAdapter.data.size>index && priceAdapter.data.size>selectedPriceIndex) {
                LogUtils.logDebug("bayes_log_pay", "2次不同点击则更新数据")
                selectedPrice = priceModel
                checkPayTypeSupport(priceModel)
                viewModel.addPoint(priceModel)
                LogUtils.logDebug("bayes_log_pay", "已经有上一次点击则下次点击的时候刷新上次数据")
                // The old model is found by the previous selectedPriceIndex, so this step must run
                // before selectedPriceIndex is overwritten below.
                var defaultModel = priceAdapter.data[selectedPriceIndex] as PayPriceModel
                defaultModel.setSelected(false)
                priceAdapter.notifyItemChanged(selectedPriceIndex)
                updateAgreementText(priceModel.getExtra_info()?.productType)
            }
            selectedPriceIndex = index
            LogUtils.logDebug("bayes_log_pay", index.toString())
        }
    }
    /**
     * Records only the tapped pay type; support flags are recomputed separately in
     * checkPayTypeSupport.
     */
    private val payMethodAdapter by lazy {
        PayMethodHomeAdapter {
            selectedPayType = it
        }
    }


    val binding by lazy { VipPayHomeBinding.inflate(LayoutInflater.from(this)) }
    var loginDialog: Dialog? = null


    /**
     * Index of the current row in priceAdapter; the price click callback uses it to find the row
     * it must deselect.
     */
    var selectedPriceIndex: Int = 0
    var selectedPrice: PayPriceModel? = null
    /**
     * Stays null until the pay-type callback receives a non-empty list; while it is null,
     * checkPayTypeSupport changes no support flags.
     */
    var payTypeList: ArrayList<PayTypeModel>? = null
    var selectedPayType: PayTypeModel? = null
    /**
     * Set from selectedPrice when payment starts and later passed to the Huawei result handler in
     * onActivityResult.
     */
    var lastPayPrice: PayPriceModel? = null
    /**
     * Filled asynchronously by DpUtil.fetchPageId in onCreate, so it holds an empty string until
     * that callback runs.
     */
    var pageId = ""


    /**
     * 根据依赖查看当前支持的支付方式，并按照当前支持的方式刷新底部部分数据
     */
    fun checkPayTypeSupport(payPriceModel: PayPriceModel) {
        LogUtils.logDebug("bayes_log_pay", "checkPayTypeIsSupport")
        payTypeList?.forEach { item ->
            val extra = payPriceModel.getExtra_info()
            LogUtils.logDebug("bayes_log_pay", "没有下发控制支付信息时，是可以选中的")
            if (extra == null) {
                LogUtils.logDebug("bayes_log_pay", "extra == null，选中")
                item.setSupport(true)             }
              else if (extra.supportPay.isNotEmpty() && viewModel.isSupportHWPay) {
                val supportPay = extra.supportPay
                val payType = item.getPay_type()
                LogUtils.logDebug("bayes_log_pay", "华为支付，需要校验是否可以被选中：supportPay：${supportPay}     pay_type:${payType}" )
                item.setSupport(extra.supportPay.contains(item.getPay_type()))
              }
           else {
                item.setSupport(true)
                LogUtils.logDebug("bayes_log_pay", " isSupport:${extra.supportPay.isEmpty()}")
            }
        }
        // Copied to a local val so the null check smart-casts; selectedPayType is a mutable
        // property.
        val payType = selectedPayType
        if (payType != null && !payType.isSupport()) {
            selectedPayType = null
            payType.setSelected(false)
        }
        // vipList has no adapter until the Huawei support callback in onCreate attaches one, hence
        // the safe call.
        binding.vipList.adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4002) {
            // Cleared before any early return, so a null result also resets the in-progress flag.
            VipPayUtils.payInProgress = false
            if (data == null) {
                LogUtils.logDebug("bayes_log_pay", "[onActivityResult]: data is null")
                showToast(R.string.hw_order_error)
                return
            }
            val purchaseResultInfo: PurchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data)
            HuaweiPayHelper.handlePayResultInfo(
                this,
                viewModel.mSourcePage,
                viewModel.mCurrentPage,
                purchaseResultInfo,
                pageId,
                lastPayPrice
            ) {
                // Runs only through HuaweiPayHelper's success callback; it reports the purchase
                // and closes this screen.
                VipPayUtils.reportPurchaseSuccess(pageMessenger, selectedPrice, true)
                finish()
            }
        } else {
            (loginDialog as BaseBottomDialog?)?.let { handleActivityResult(this, it, requestCode, data) }
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the decor not fitting system windows, the listener below pads the root by the
        // system bars and display cutout on the left, right and bottom only. It returns CONSUMED
        // so child views do not receive the insets again.
        window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.updatePadding(
                left = insets.left,
                right = insets.right,
                bottom = insets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
       (binding as ActivityVipPayHomeBindingImpl).viewModel = viewModel

        val proxyClick = ProxyClick()
       (binding as ActivityVipPayHomeBindingImpl).proxyClick = proxyClick
        viewModel.mSourcePage = intent?.getStringExtra("sourcePage") ?: ""
        EventTracker.reportEvent(viewModel.mSourcePage, viewModel.mCurrentPage, "首页全屏会员购买弹窗曝光", "event_vip")
        DpUtil.fetchPageId { pageId = it }


        HuaweiPayHelper.checkSandboxActivated(this)
        binding.memberText.setText(if (viewModel.isVip) getString(R.string.vip_is_vip) else getString(R.string.vip_open_vip))
        binding.protocolView.sourcePage = viewModel.mSourcePage
        binding.protocolView.currentPage = viewModel.mCurrentPage




        LogUtils.logDebug("bayes_log_pay", "正在获取价格套餐---")
        // Shown while packages load and dismissed from both fetch callbacks.
        var alertDialog = ProgressAlertDialog(
            this,
            AppHelper.getStringById(R.string.hw_tips_generate_order),
            true
        )
        alertDialog.show()

        // Adapters and layout managers are attached only inside this callback, so the lists stay
        // empty until Huawei support is known.
        HuaweiPayHelper.isSupportHWPay(this) {
            if (it){
                LogUtils.logDebug("bayes_log_pay", "支持华为支付")
                binding.priceText.text = viewModel.showHwPayTips()
            }
            viewModel.isSupportHWPay = it
            LogUtils.logDebug("bayes_log_pay", "展示商品列表")
            binding.productList.adapter = priceAdapter
            binding.productList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.vipList.adapter = payMethodAdapter
            binding.vipList.layoutManager = GridLayoutManager(this, 2)
            // With Huawei pay the pay-method group is hidden and PayTypeModel(3) is preselected.
            // fetchPayPrices receives 3 in that case and 1 otherwise.
            if (viewModel.isSupportHWPay){
                LogUtils.logDebug("bayes_log_pay", "华为支付-隐藏支付方式")
                binding.group.visibility = View.GONE
                selectedPayType = PayTypeModel(3)
            }else{
                binding.group.visibility = View.VISIBLE
            }
            BuyVipConfig().fetchPayPrices(
                this,
                viewModel.isSupportHWPay,
                if (viewModel.isSupportHWPay) 3 else 1,
                { typesData ->
                    alertDialog.dismiss()
                    LogUtils.logDebug("bayes_log_pay", "刷新数据支付方式数据")
                    // The first pay type becomes selected. An empty or null list leaves
                    // payTypeList and selectedPayType unchanged, so the preselected
                    // PayTypeModel(3) survives in the Huawei case.
                    typesData?.let {
                        if (typesData.size > 0) {
                            typesData[0].setSelected(true)
                            selectedPayType = typesData[0]
                            payTypeList = typesData
                        }
                    }
                    payMethodAdapter.setList(typesData)
                },
                { priceData ->
                    priceData?.let {
                        // First pass: every package with default_choice 1 is marked selected, and
                        // the last such package sets selectedPrice and selectedPriceIndex.
                        priceData.forEachIndexed { index, priceModel ->
                            if (priceModel.getDefault_choice() == 1) {
                                LogUtils.logDebug("bayes_log_pay", "默认选中套餐:${priceModel.getType_name()}")
                                priceModel.setSelected(true)
                                selectedPrice = priceModel
                                checkPayTypeSupport(priceModel)
                                selectedPriceIndex = index
                            }
                        }
                        var hasDefault = false
                        LogUtils.logDebug("bayes_log_pay", "priceNotifyData:11111111")
                        // Second pass: any package already flagged selected, from the server or
                        // from the first pass, becomes current and rebuilds the agreement text;
                        // the last one wins.
                        priceData.forEachIndexed { index, priceModel ->
                            LogUtils.logDebug("bayes_log_pay", "刷新价格，设置价格字号   " + priceModel.getType_name())
                            if (priceModel.isSelected && priceData.size > 0) {
                                priceData[index].setSelected(true)
                                selectedPriceIndex = index
                                selectedPrice = priceData[index]
                                updateAgreementText(priceModel.getExtra_info()?.productType)
                                hasDefault = true
                            }
                        }
                        // When no package is selected, the first package is chosen as the
                        // fallback.
                        if (!hasDefault) {
                            priceData[0].setSelected(true)
                            selectedPriceIndex = 0
                            selectedPrice = priceData[0]
                            updateAgreementText(priceData[0].getExtra_info()?.productType)
                        }
                        LogUtils.logDebug("bayes_log_pay", priceData.toString())
                        priceAdapter.setList(priceData)
                        alertDialog.dismiss()
                    }
                    // Also runs when priceData is null, so the progress dialog always closes.
                    alertDialog.dismiss()
                }
            )
        }


        binding.titleBar.ivLeft.visibility = View.GONE
        // The right title-bar icon is the only close control; the left one is hidden.
        binding.titleBar.ivRight.setOnClickListener { finish() }

    }

   /**
    * Bound to the layout through data binding as the pay button handler.
    */
   inner class ProxyClick {
        fun onClick() {
            // Debounce state is shared through AppUtils.lastClickTime. Example: a last click at
            // 1000 ms and now at 1500 ms gives a delta of 500, so the tap is ignored. A delta of 0
            // or of at least 800 passes. Ignored taps do not refresh the timestamp.
            val now = System.currentTimeMillis()
            val delta = now - AppUtils.lastClickTime
            // 800ms 内重复点击不处理
            if (delta in 1L..<800L)
                return
            AppUtils.lastClickTime = now
            viewModel.addPoint(false)
            val productType = selectedPrice?.getExtra_info()?.productType
            // Only productType 2 requires the checkbox, which matches updateAgreementText showing
            // the checkbox only for that type.
            if (binding.innerBinding.checkBox.isChecked == false && productType == 2) {
                showToast(R.string.vip_agreement_modify_tips)
            } else {
                if (!isLoggedIn()) {
                    // The dialog is stored so that onActivityResult can forward login results to
                    // it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        loginDialog = showLoginDialog(this@VipPayHomeActivity, pageMessenger, viewModel.mCurrentPage, true)
                    }

                } else {
                    LogUtils.logDebug("bayes_log_pay", "开始唤起支付: ")
                    if (selectedPrice == null) {
                        showToast(R.string.vip_need_choose_product)
                    } else {
                        if (selectedPayType == null) {
                            showToast(R.string.vip_need_choose_pay_type)
                        } else {
                            // Both flags are constant false, so lastPayPrice always equals
                            // selectedPrice here. Together with the null checks above, this means
                            // the !! operators below hold.
                            val vivoPayFlag = false
                            val filterVivoPayFlag = false
                            lastPayPrice = if (vivoPayFlag || filterVivoPayFlag) {
                                null
                            } else {
                                selectedPrice
                            }
                            PayReport.reportPayEvent(viewModel.mSourcePage, viewModel.mCurrentPage, "vip_wake_purchase", selectedPrice, selectedPayType?.getPay_type(), false)
                            VipPayUtils.startPay(
                                pageMessenger,
                                this@VipPayHomeActivity,
                                pageId,
                                lastPayPrice!!,
                                selectedPayType!!.getPay_type(),
                                viewModel.mSourcePage,
                                viewModel.mCurrentPage
                            )

                        }
                    }
                }
            }

        }

    }

    override fun onDestroy() {
        // Clears the in-progress flag in case the screen closes without a 4002 result. After
        // super, a delayed "event_update_goods_info" message is requested from pageMessenger.
        VipPayUtils.payInProgress = false
        super.onDestroy()
        pageMessenger?.requestSendDelayMsg("event_update_goods_info")
    }

    fun updateAgreementText(productType:Int?){
        var topString =
            getString(if (productType == 2) R.string.vip_integrate_agreement_text else R.string.vip_agreement_text)
        var centerString =
            "《" + getString(if (productType == 2) R.string.vip_dialog_protocol else R.string.vip_dialog_protocol_vip) + "》"
        val agreementSpan = SpannableString(centerString)
        var isVip = BasicApplication.getInstance().getString(if (productType == 2) R.string.membership_agreement else R.string.membership_agreement_vivo)
        val agreementUrl ="file:///android_asset/protocol/"+isVip+".html"
        agreementSpan.setSpan(UrlClickSpan(agreementUrl), 0, centerString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The label is cleared before appending so that repeated package switches do not stack
        // text. LinkMovementMethod is what lets the span receive taps.
        binding.innerBinding.label.text = ""
        binding.innerBinding.label.append(topString)
        binding.innerBinding.label.append(agreementSpan)
        binding.innerBinding.label.movementMethod = LinkMovementMethod.getInstance()

        // Every call unchecks the box, so switching packages forces the user to agree again.
        binding.innerBinding.checkBox.isChecked = false
        binding.innerBinding.checkBox.visibility =
            if (productType == 2) View.VISIBLE else View.GONE

    }


    companion object {
    }

    /**
     * Reuses the single Toast held in ToastHolder, so a new message replaces the one showing
     * instead of queueing. Text longer than 15 characters uses LENGTH_LONG; for example, a
     * 20-character message stays up longer. An empty string shows nothing.
     */
    fun showToast(resId: Int) {
        val text = getString(resId)
        val application = BasicApplication.getInstance()
        if (text != "") {
            val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(text)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, text, duration)
            }
            ToastHolder.toast?.show()
        }
    }

}
