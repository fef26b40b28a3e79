package com.solraren.collage

import com.solraren.collage.base.BaseApplication
import com.solraren.component.util.KvUtils

open class MyApplication : BaseApplication() {
    companion object {
        private lateinit var app: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = app
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        KvUtils.init(this)
        // Install time, read when the first purchase reports its pay cycle; written once.
        if ((KvUtils.kv?.decodeLong("first_download_time", -1L) ?: -1L) == -1L) {
            KvUtils.put(System.currentTimeMillis(), "first_download_time")
        }
    }
}
