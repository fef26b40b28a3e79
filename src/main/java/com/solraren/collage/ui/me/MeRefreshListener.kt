package com.solraren.collage.ui.me

import refreshapi.SmartRefreshHolder
import refreshlistener.OnRefreshListener

class MeRefreshListener(private val activity: MeActivity) : OnRefreshListener {

    override fun onRefresh(refresh: SmartRefreshHolder) {
        // The pull-to-refresh indicator is dismissed only by this callback, once user info has
        // reloaded.
        activity.updateUserInfo(false, callback = { refresh.finishRefresh() })
    }

}
