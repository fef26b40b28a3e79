/*
 * Stores the suspended state of AsymmetricRectangleView2.loadChangeBitmap between suspensions.
 * invokeSuspend calls that method again with this object so it can pick up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.collage.ui.tools.layout.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AsymmetricRectangleView2.loadChangeBitmap 挂起时保存局部状态的续体。
 */
@Suppress("PrivatePropertyName")
internal class LoadChangeBitmapContinuation(
    private val view: AsymmetricRectangleView2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var f0: Float = 0f

    var f1: Float = 0f

    var l0: Any? = null

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // 最高位标记本次为恢复调用
        label = label or Int.MIN_VALUE
        // The flag is the sign bit. For example, a saved label of 2 becomes 0x80000002, and
        // clearing that bit gives 2 back.
        return view.loadChangeBitmap(null, 0, 0f, 0f, this)
    }
}
