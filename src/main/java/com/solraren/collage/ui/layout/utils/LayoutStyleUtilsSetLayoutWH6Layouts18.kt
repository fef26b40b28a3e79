/*
 * Bound mutable property reference over LayoutUtils.mLayoutH54. Get reads the shared field, and
 * set casts its argument to Number before storing it as a Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts18(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH54", "getMLayoutH54()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH54

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH54 = (value as Number).toFloat()
    }
}
