package com.solraren.collage.ui.me

import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefreshCallback(private val refresh: RefreshLayout) : (Boolean) -> Unit {
    override fun invoke(isEnable: Boolean) {
        // Ends the pull-to-refresh animation, reporting whether the reload succeeded.
        with(refresh) {
            finishRefresh(isEnable)
        }
    }
}
