/*
 * Stores the suspended state of AsymmetricRectangleView2.decodeSource, meaning its saved locals
 * and its resume label. invokeSuspend re-enters that method with this object, so the method reads
 * its state back from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.collage.ui.tools.layout.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AsymmetricRectangleView2.decodeSource 挂起时保存局部状态的续体。
 */
@Suppress("PrivatePropertyName")
internal class DecodeSourceContinuation(
    private val view: AsymmetricRectangleView2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var l0: Any? = null

    var l1: Any? = null

    var l2: Any? = null

    var l3: Any? = null

    var i0: Int = 0

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is the raw stored value, so a failed resume arrives here without anything
        // being thrown.
        this.result = result.value
        // 最高位标记本次为恢复调用
        label = label or Int.MIN_VALUE
        return view.decodeSource(null, 0, null, this)
    }
}
