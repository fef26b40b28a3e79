/*
 * Bound mutable property reference for LayoutUtils.mLayoutW2. A non-Number passed to set fails the
 * cast before any write, and a Number is stored via toFloat.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts5(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW2", "getMLayoutW2()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW2

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW2 = (value as Number).toFloat()
    }
}
