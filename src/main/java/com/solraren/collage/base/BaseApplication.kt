/*
 * Holds the process-wide state fed by the lifecycle callbacks: the live activity list, started and
 * stopped counters, the last started activity and the foreground flag. onCreate stores the
 * singleton before registering ActivityStartTracker. When the app moves to the background, a
 * timestamp or -1 is handed to KvUtils.
 */
package com.solraren.collage.base

import android.app.Activity
import android.content.Context
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import java.lang.ref.WeakReference

 open class BaseApplication : BasicApplication() {
    // 存储所有Activity的列表
    @JvmField
    val activities = ArrayList<Activity>()
    // 销毁非MainActivity的所有Activity
    fun finishNonMainActivities() {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass.simpleName != "MainActivity") {
                activity.finish()
                iterator.remove()
            }
        }
    }

    companion object {
        /**
         * Only ever incremented, so foreground is decided by comparing the two counters, never by
         * their absolute values.
         */
        var startedCount: Int = 0
        var stoppedCount: Int = 0
        private var isForeground: Boolean = false

        /**
         * getInstance, application and getContext throw if called before onCreate assigns this.
         */
        private lateinit var instance: BaseApplication
        var lastActivity: WeakReference<Activity>? = null

        @JvmStatic
        fun getInstance(): BaseApplication {
            return instance
        }

        // The forms the callers use for the same instance.
        val application: BaseApplication get() = instance
        @JvmStatic fun getContext(): Context = instance

        val debug2: Lazy<Boolean> = lazy { false }

        fun onForegroundChanged(foreground: Boolean) {
            if (isForeground != foreground) {
                LogUtils.logDebug(
                    "bayes_log",
                    "applicationLifeCycle " + " 系统监测到应用程序 正在 " +
                            "从 ${if (isForeground) "前台" else "后台"} 切换到 ${if (foreground) "前台" else "后台"} "
                )
                // isForeground still holds the old value here, so this branch runs only on a
                // foreground-to-background switch. The seconds timestamp is written only when the
                // last started activity is gone or is one of the two named classes; otherwise -1.
                if (isForeground) {
                    val simpleName = lastActivity?.get()?.javaClass?.simpleName
                    KvUtils.put(
                        if (simpleName == null || simpleName == "MainActivity" || simpleName == "Stub_Standard_Portrait_Activity") {
                            System.currentTimeMillis() / 1000
                        } else {
                            -1L
                        }, "start_time_from_foreground_to_background"
                    )
                }
                isForeground = foreground
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityStartTracker())
    }
}
