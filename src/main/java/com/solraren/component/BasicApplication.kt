/*
 * Keeps the single application object in a static field set during onCreate, and acts as the
 * ViewModelStoreOwner whose store is also created there, so view models obtained through it live
 * as long as the process. Every accessor returns that field, and reading it before onCreate throws
 * because it is lateinit.
 */
package com.solraren.component

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BasicApplication : Application(), ViewModelStoreOwner {
    companion object {
        @get:JvmName("instanceRef")
        lateinit var instance: BasicApplication
            private set

        /**
         * Always false, which keeps LogUtils silent.
         */
        val DEBUG: Boolean by lazy { false }

        // The forms the callers use for the same instance.
        @JvmStatic fun getInstance(): BasicApplication = instance
        @JvmStatic fun instance(): BasicApplication = instance
        @JvmStatic fun getApp(): BasicApplication = instance
        @JvmStatic fun getContext(): Context = instance
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        BasicApplication.instance = this

    }
}
