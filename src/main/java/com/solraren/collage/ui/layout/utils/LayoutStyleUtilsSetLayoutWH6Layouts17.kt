/*
 * Mutable property reference for LayoutUtils.mLayoutW54. Both accessors read or write the shared
 * field directly, and set turns a Double 1.5 into 1.5f.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts17(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW54", "getMLayoutW54()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW54

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW54 = (value as Number).toFloat()
    }
}
