/*
 * Callable object that builds a new fixed-size list of nine width-to-height pairs on every call,
 * listing each non-square ratio in both orientations.
 */
package com.solraren.collage.ui.layout.utils

import com.solraren.collage.ui.layout.RatioBean

internal object LayoutStyleUtilsMRatioList2 : () -> List<RatioBean> {
    override fun invoke(): List<RatioBean> = arrayOf(
        RatioBean(1, 1),
        RatioBean(2, 3),
        RatioBean(3, 2),
        RatioBean(3, 4),
        RatioBean(4, 3),
        RatioBean(9, 16),
        RatioBean(16, 9),
        RatioBean(1, 2),
        RatioBean(2, 1)
    ).asList()
}
