/*
 * Reports each owned purchase of one price type to the server. The purchase JSON strings from
 * Huawei are parsed into MyPurchaseData and sent with the saved user's cid and extra pay info.
 * Each report's outcome goes to its own OrderTypeCheckCallback, and all callbacks of one batch
 * share a single BooleanRef that starts at true. A null or empty list ends this price type at once
 * with allComplete(0).
 */
package com.solraren.collage.loginandpay.login.hw

import com.solraren.collage.loginandpay.login.getSavedUser
import com.solraren.collage.loginandpay.net.NetUtils
import com.solraren.collage.loginandpay.vip.VipPayUtils
import com.google.gson.Gson
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import kotlin.jvm.internal.Ref

class OwnedPurchasesCallback(
    priceType: Int,
    ip: String,
    allComplete: (Any) -> Unit
) :
    OnSuccessListener<OwnedPurchasesResult> {
    private val priceType = priceType
    private val ip = ip
    private val allComplete = allComplete
    override fun onSuccess(result: OwnedPurchasesResult?) {
        val inAppPurchaseDataList = result?.inAppPurchaseDataList
        if (inAppPurchaseDataList != null && inAppPurchaseDataList.size > 0) {
            // The total for this price type is stored before any report is sent.
            HWConfig.instance.purchaseCounts[priceType] = inAppPurchaseDataList.size
            //是否调用完了
            val remember = Ref.BooleanRef()
            remember.element = true
            for (i in inAppPurchaseDataList.indices) {
                try {
                    val inAppPurchaseData = inAppPurchaseDataList[i]
                    // The !! turns a JSON that parses to null into an exception caught below.
                    val myData = Gson().fromJson(
                        inAppPurchaseData,
                        MyPurchaseData::class.java
                    )!!
                    val yayCallback = OrderTypeCheckCallback(priceType, remember, allComplete)

                    val user = getSavedUser()
                    NetUtils.createApi().reportPurchase(
                        user.cid,
                        VipPayUtils.buildPayExtInfo(ip), myData
                    )
                        .enqueue(
                            NetUtils.createCallback(
                                PayReportSuccessCallback(yayCallback),
                                PayReportErrorCallback(yayCallback),
                                PayReportTimeoutCallback(yayCallback)
                            )
                        )
                } catch (e: Throwable) {
                    // A failure on one item calls allComplete(0) and the loop goes on, so one
                    // batch can call it several times.
                    allComplete.invoke(0)
                }
            }
        } else {
            allComplete.invoke(0)
        }
    }


}
