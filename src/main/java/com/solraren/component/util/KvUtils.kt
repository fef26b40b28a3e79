/*
 * Wraps the default MMKV store: init must run before put, since put drops writes while kv is null.
 * put routes each supported primitive to the matching MMKV encode overload and stores anything
 * else as Gson JSON text.
 */
package com.solraren.component.util

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object KvUtils {
    @JvmStatic
    var kv: MMKV? = null
        private set
    private var init = false

    /** The same store under the name some callers use. */
    @JvmStatic
    val mmkv: MMKV?
        get() = kv

    /** Called by the Application before any read or write. */
    @JvmStatic
    fun init(context: Context) {
        MMKV.initialize(context)
        kv = MMKV.defaultMMKV()
        init = true
    }

    @JvmStatic
    fun put(value: Any?, key: String) {
        if (kv != null) {
            // Types outside the listed ones, such as Short or a data object, fall to the else
            // branch and become a JSON string.
            when (value) {
                is String ->
                    kv!!.encode(key, value)
                is Int ->
                    kv?.encode(key, value)
                is Float ->
                    kv?.encode(key, value)
                is Boolean ->
                    kv?.encode(key, value)
                is Long ->
                    kv?.encode(key, value)
                is Double ->
                    kv?.encode(key, value)
                else -> {
                    kv?.encode(key, Gson().toJson(value))
                }
            }
        }
    }
}
