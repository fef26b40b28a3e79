package com.solraren.component

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BasicApplication : Application(), ViewModelStoreOwner {
    companion object {
        lateinit var instance: BasicApplication
            private set

        val DEBUG: Boolean by lazy { false }
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * ViewModels held in this store are shared by every activity and are never cleared here.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        BasicApplication.instance = this

    }
}
