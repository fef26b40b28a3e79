/*
 * Passes the pull-to-refresh gesture to the activity's user-info update, handing the refresh
 * layout along wrapped in RefreshCallback.
 */
package com.solraren.collage.ui.me

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MeRefreshListener(private val activity: MeActivity) : OnRefreshListener {

    override fun onRefresh(refresh: RefreshLayout) {
        activity.updateUserInf(false, RefreshCallback(refresh))
    }

}
