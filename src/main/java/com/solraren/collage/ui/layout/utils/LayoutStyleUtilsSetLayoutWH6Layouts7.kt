/*
 * Exposes LayoutUtils.mLayoutW4 as a bound mutable property reference. Get and set act on the
 * shared field, and set converts its Number argument with toFloat.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts7(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW4", "getMLayoutW4()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW4

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW4 = (value as Number).toFloat()
    }
}
