/*
 * Bound mutable property reference over LayoutUtils.mLayoutH3. Get and set go straight to that
 * shared field, and set turns any Number into a Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH3", "getMLayoutH3()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH3

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH3 = (value as Number).toFloat()
    }
}
