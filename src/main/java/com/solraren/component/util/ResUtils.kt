package com.solraren.component.util

import com.solraren.component.BasicApplication

/**
 * 描述:资源工具
 *
 */
object ResUtils {
    private val app: BasicApplication
    private val isDebug: Boolean

    /**
     * Both values are read once, when ResUtils is first accessed, and never refreshed.
     */
    init {
        app = BasicApplication.getInstance()
        isDebug = BasicApplication.getDebug().value
    }

    /**
     * 获取字符串
     */
    fun getString2(resourcesId: Int): String {
        return app.applicationContext.getString(resourcesId)
    }
}
