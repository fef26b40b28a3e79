/*
 * Mutable property reference bound to LayoutUtils.mLayoutH43. Reads and writes hit the shared
 * field directly, and set accepts any Number, such as Int 2 stored as 2.0f.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts10(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH43", "getMLayoutH43()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH43

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH43 = (value as Number).toFloat()
    }
}
