/*
 * Holds AppComponent settings; only enableProcessor and the fixed tag are kept as properties.
 */
package com.solraren.component.activity

import com.solraren.component.LogUtils
import kotlin.LazyThreadSafetyMode

class AppComponentConfig(
    isDebug: Boolean,
    public val enableProcessor: Boolean,
    appName: String,
    enableSrouter: Boolean = true,
    enableLog: Boolean = false
) {
    public val tag: String = "AppComponent"

    /**
     * The initializer runs at most once, on first access and under a lock; the value is whatever
     * logDebug returns.
     */
    private val _kvStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LogUtils.logDebug(tag, "KV_$tag")
    }
}
