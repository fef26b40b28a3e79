/*
 * Wraps LayoutUtils.mLayoutH53 as a bound mutable property reference. Get returns the shared
 * field, and set writes any Number to it as a Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts16(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH53", "getMLayoutH53()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH53

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH53 = (value as Number).toFloat()
    }
}
