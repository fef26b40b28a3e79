package androidx.camera.core.impl

import com.huawei.hmf.tasks.OnFailureListener
import com.solraren.component.LogUtils

/**
 * The app's own failure listener under this obfuscated name (not CameraX). Kind 4: a Huawei
 * createPurchaseIntent that failed; callback is VipPayUtils' (success, message) result.
 */
class u_2(private val callback: Any, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LogUtils.logError("bayes_log", "[u_2:$kind]: ${e.message}")
        @Suppress("UNCHECKED_CAST")
        (callback as (Boolean, String) -> Unit).invoke(false, "IAP createPurchaseIntent fail: ${e.message}")
    }
}
