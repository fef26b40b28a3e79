/*
 * Single shared holder for one Huawei purchase-restore run. resumeHWPurchase resets every field
 * before a run, and the restore callbacks fill the per-price-type maps.
 */
package com.solraren.collage.loginandpay.login.hw

class HWConfig private constructor() {
    var priceType = 0
    var loopIndex = 0
    var ownedByType = HashMap<Any, Boolean>()
    var purchaseRecords = HashMap<Any, MutableList<MyPurchaseData>>()
    var purchaseCounts = HashMap<Any, Int>()
    // Reports returned, and reports failed, per price type (OrderTypeCheckCallback).
    var successCounts = HashMap<Any, Int>()
    var failCounts = HashMap<Any, Int>()

    companion object {
        val instance by lazy { HWConfig() }
    }
}
