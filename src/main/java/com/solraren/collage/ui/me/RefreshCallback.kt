package com.solraren.collage.ui.me

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.SmartRefreshHolder

class RefreshCallback(private val refresh: SmartRefreshHolder) : (Boolean) -> Unit {
    override fun invoke(isEnable: Boolean) {
        // The holder must be a SmartRefreshLayout; any other type throws ClassCastException here.
        with(refresh as SmartRefreshLayout) {
            p(isEnable)
        }
    }
}
