/*
 * Bound mutable property reference over LayoutUtils.mLayoutW53. A null or non-numeric value passed
 * to set fails the cast, and the field is left unchanged.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts15(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW53", "getMLayoutW53()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW53

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW53 = (value as Number).toFloat()
    }
}
