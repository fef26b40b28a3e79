package androidx.camera.lifecycle

import com.google.gson.Gson
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.solraren.collage.loginandpay.login.hw.MyPurchaseData
import com.solraren.component.LogUtils

/**
 * The app's own success listener under this obfuscated name (not CameraX). Kind 3: the owned
 * subscriptions came back; callback gets true when one of them is productId and still valid, so
 * VipPayUtils does not sell it again.
 */
class c(private val productId: String, private val kind: Int, private val callback: (Boolean) -> Unit) :
    OnSuccessListener<OwnedPurchasesResult> {
    override fun onSuccess(result: OwnedPurchasesResult?) {
        val owned = result?.inAppPurchaseDataList?.any { data ->
            try {
                val purchase = Gson().fromJson(data, MyPurchaseData::class.java)
                purchase != null && purchase.productId == productId && purchase.subIsvalid
            } catch (e: Exception) {
                LogUtils.logError("bayes_log", "[c:$kind]: ${e.message}")
                false
            }
        } ?: false
        callback(owned)
    }
}
