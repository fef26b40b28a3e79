/*
 * Lets generic property-reference code read and write LayoutStyleUtils.twoFifthsHeight; every
 * instance points at that same value.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get and set ignore the receiver and go straight to LayoutStyleUtils.twoFifthsHeight.
 */
class TwoFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "twoFifthsHeight",
        "getTwoFifthsHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.twoFifthsHeight

    /**
     * Any Number is converted with toFloat; a null or non-numeric value throws and leaves the
     * property unchanged.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            twoFifthsHeight = (value as Number).toFloat()
        }
    }
}
