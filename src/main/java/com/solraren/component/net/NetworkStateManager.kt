/*
 * Shares one EventLiveData for network change events process-wide through instance, created lazily
 * under a lock on first access.
 */
package com.solraren.component.net

import com.solraren.component.activity.callback.EventLiveData

/**
 * 描述:网络状态管理者
 *
 */
class NetworkStateManager private constructor() {
    //网络变化的数据管理者（发送数据、接收数据）
    val eventLiveData = EventLiveData<Any>()

    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
