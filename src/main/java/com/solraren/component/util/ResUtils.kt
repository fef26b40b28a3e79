/*
 * Caches the application instance and its debug flag once, on first access, and resolves string
 * resources through the application context.
 */
package com.solraren.component.util

import com.solraren.component.BasicApplication

/**
 * 描述:资源工具
 *
 */
object ResUtils {
    val app: BasicApplication
    val isDebug: Boolean

    init {
        app = BasicApplication.getInstance()
        isDebug = BasicApplication.DEBUG
    }

    /**
     * 获取字符串
     */
    @JvmStatic
    fun getString2(resourcesId: Int): String {
        return app.applicationContext.getString(resourcesId)
    }

    @JvmStatic
    fun getString(resourcesId: Int): String = getString2(resourcesId)
}
