/*
 * Tallies per-request results for one product type in the shared HWConfig.instance maps. Once the
 * responses reach purchaseCounts[type], it passes one summary code to allComplete. allHWConflict
 * is shared across calls and records whether every result was code 10000.
 */
package com.solraren.collage.loginandpay.login.hw

import kotlin.jvm.internal.Ref

/**
 * 按商品类型统计查询结果，该类型的请求全部返回后回调汇总结果
 */
internal class OrderTypeCheckCallback(
    private val type: Int, val allHWConflict: Ref.BooleanRef, private val allComplete: (Int) -> Unit) : (Boolean, Int) -> Unit {
    // purchased successfully: true mean 'succ', false 'error'
    override fun invoke(success: Boolean, resultCode: Int) {
        synchronized(HWConfig.instance) {
            HWConfig.instance.let {
                // This count grows on every call, success or not, so it counts responses, not
                // successes.
                val succSum = it.successCounts[type] ?: 0
                it.successCounts[type] = succSum + 1
            }
        }
        if (!success) {
            synchronized(HWConfig.instance) {
                HWConfig.instance.let {
                    val failSum = it.failCounts[type] ?: 0
                    it.failCounts[type] = failSum + 1
                }
            }
        }
        val isHWConflict = resultCode == 10000
        // Once any result differs from 10000, the flag stays false.
        allHWConflict.element = allHWConflict.element && isHWConflict
        // 该类型的请求全部返回后才汇总结果
        val expected = HWConfig.instance.purchaseCounts[type]
        // With no expected count for the type, nothing is reported.
        if (expected != null) {
            val expectetValue = expected
            val typeKey = type
            val allHWConflict: Ref.BooleanRef = allHWConflict
            val allComplete = allComplete
            val expectedValue = expectetValue
            val typeKey1 = typeKey
            val allConflict1 = allHWConflict
            val complete1 = allComplete

            HWConfig.instance.apply {
                val successSize = successCounts.get(typeKey1)
                val failSize =  failCounts.get(typeKey1)
                // 所有成功flag和失败flag
                if (successSize != null && successSize == expectedValue) {
                    if (failSize == null || expectedValue != failSize) {
                        complete1(10)
                    } else {
                        if (allConflict1.element) {
                            complete1(0)
                        } else {
                            complete1(-1)
                        }
                    }
                }
            }
        }
    }
}
