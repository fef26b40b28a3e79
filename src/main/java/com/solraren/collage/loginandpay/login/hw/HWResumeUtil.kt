/*
 * Starts a restore of Huawei in-app purchases for the logged-in user. resumeHWPurchase checks
 * login, shows a progress dialog in manual mode and resets HWConfig. It then asks HuaweiPayHelper
 * whether Huawei pay is available and hands the rest to ResumeHWPurchaseCallback.
 * queryOwnedPurchases fetches owned purchases of one price type, sending results to
 * OwnedPurchasesCallback and failures to HwPayCheckCallback in mode 0, which passes 0 to
 * allComplete.
 */
package com.solraren.collage.loginandpay.login.hw

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import app.binding.ItemCollageBinding
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.DispatchClickListener
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity
import com.solraren.component.LogUtils
import com.solraren.component.activity.event.PageMessenger
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.OwnedPurchasesReq

object HWResumeUtil {

    /**
     * Progress dialog of a manual restore (layout dialog_hw_resume_alert); its action text
     * closes it.
     */
    class HWProgressAlertDialog(activity: Activity) : Dialog(activity) {
        init {
            val binding = ItemCollageBinding.inflate(LayoutInflater.from(activity))
            setContentView(binding.root)
            // Back presses and outside touches cannot close the dialog. If the layout has no
            // tvDhraAction view, no close listener is set.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
            binding.root.findViewById<View>(R.id.tvDhraAction)?.setOnClickListener(DispatchClickListener(this, 2))
        }
    }

     /**
     * 查询指定价格类型的已拥有商品
     */
    fun queryOwnedPurchases(
        activity: Activity,
        priceType: Int,
        allComplete: (Any) -> Unit,
        ipStr: String
    ) {
        val mClient = Iap.getIapClient(activity)
        val ownedPurchasesReq = OwnedPurchasesReq()
        // 指定价格类型：0:消耗型商品（消耗型 inApp 商品与consumable 商品一致）
        // 1:非消耗型商品
        // 2:订阅型商品
        ownedPurchasesReq.priceType = priceType

        val task = mClient.obtainOwnedPurchases(ownedPurchasesReq)
        // A failed request reaches allComplete as 0, the same value the success path sends for an
        // empty list.
        task.addOnSuccessListener(OwnedPurchasesCallback(priceType,ipStr,allComplete) )
            .addOnFailureListener(HwPayCheckCallback(allComplete,0))
    }



    //恢复华为订单购买记录，isAutoRestore为自动模式时未登录直接返回
    fun resumeHWPurchase(
        activity: FragmentActivity,
        messenger: PageMessenger?,
        ip: String,
        isAutoRestore: Boolean
    ) {
        if (!isLoggedIn()) {
            if (isAutoRestore) {
                LogUtils.logDebug("bayes_log", "[resumeHWPurchase] not login ,isAuto mode return")
                return
            }
            // In manual mode, a logged-out user gets a cancelable login sheet instead, kept on
            // VipPayActivity when that is the caller. No restore starts from this call.
            showLoginDialog(activity, messenger, "vip购买页面", true).also { (activity as? VipPayActivity)?.loginDialog = it }
            return
        }
        val loadingDialog = if (isAutoRestore) null else HWProgressAlertDialog(activity)
        loadingDialog?.show()
        val config = HWConfig.instance
        // Clears counts left from an earlier run so this run's tallies start from zero.
        config.priceType = 0
        config.loopIndex = 0
        config.ownedByType = HashMap()
        config.purchaseRecords = HashMap()
        config.purchaseCounts = HashMap()
        config.successCounts = HashMap()
        config.failCounts = HashMap()

        HuaweiPayHelper.isSupportHWPay(
            activity,
            ResumeHWPurchaseCallback(activity, ip, messenger, loadingDialog)
        )
    }
}
