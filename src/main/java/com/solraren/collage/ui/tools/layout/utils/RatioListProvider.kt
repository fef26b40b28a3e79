package com.solraren.collage.ui.tools.layout.utils

import com.solraren.collage.ui.tools.layout.RatioBean

object RatioListProvider : () -> List<RatioBean> {
    /**
     * Each call builds a new list; pairs are width then height, and every portrait ratio precedes
     * its landscape mirror.
     */
    override fun invoke(): List<RatioBean> = listOf(
        RatioBean(1, 1),//方形
        RatioBean(2, 3),//竖幅  2:3
        RatioBean(3, 2),//横幅  3:2
        RatioBean(3, 4),//竖幅
        RatioBean(4, 3),//横幅
        RatioBean(9, 16),//竖幅
        RatioBean(16, 9),//横幅
        RatioBean(1, 2),//竖幅
        RatioBean(2, 1)//横幅
    )
}
