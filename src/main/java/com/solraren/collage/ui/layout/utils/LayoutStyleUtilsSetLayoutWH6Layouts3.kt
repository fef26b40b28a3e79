/*
 * Mutable property reference bound to LayoutUtils.mLayoutW3. Get returns the shared field, and set
 * stores any Number argument as a Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts3(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW3", "getMLayoutW3()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW3

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW3 = (value as Number).toFloat()
    }
}
