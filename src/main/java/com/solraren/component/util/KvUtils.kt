package com.solraren.component.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object KvUtils {
    private var kv: MMKV? = null
    private var init = false

    /**
     * Writes nothing while kv is null. Types not listed are serialized to JSON with Gson and
     * passed to the same call as String values.
     */
    fun put(value: Any?, key: String) {
        if (kv != null) {
            when (value) {
                is String ->
                    kv!!.i(key, value)
                is Int ->
                    kv?.e(value, key)
                is Float ->
                    kv?.g(key, value)
                is Boolean ->
                    kv?.j(key, value)
                is Long ->
                    kv?.h(key, value)
                is Double ->
                    kv?.f(key, value)
                else -> {
                    kv?.i(key, Gson().toJson(value))
                }
            }
        }
    }
}
