/*
 * Keeps app-wide activity bookkeeping in step with Android lifecycle events. Creation and
 * destruction add and remove each activity in the BaseApplication list, but only when the
 * application is a BaseApplication. Start and stop bump the shared counters in BaseApplication's
 * companion and report the resulting foreground state. Only the start callback can be overridden.
 */
package com.solraren.collage.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

 open class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    final override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        (activity.application as? BaseApplication)?.activities?.add(activity)
    }

     /**
      * Records the most recently started activity, which BaseApplication reads when the app leaves
      * the foreground.
      */
     override fun onActivityStarted(activity: Activity) {
        BaseApplication.lastActivity = WeakReference(activity)
        val startedCount = ++BaseApplication.startedCount
        val stoppedCount = BaseApplication.stoppedCount
        //当已经开始的Activity数量 大于 已经停止的Activity数量 说明 已经切到前台
        BaseApplication.onForegroundChanged(startedCount > stoppedCount)
    }

    final override fun onActivityResumed(activity: Activity) {
    }

    final override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Example: A starts (1 vs 0), B starts (2 vs 0), A stops (2 vs 1), still foreground; B stops
     * (2 vs 2), now background.
     */
    final override fun onActivityStopped(activity: Activity) {
        val stoppedCount = ++BaseApplication.stoppedCount
        val startedCount = BaseApplication.startedCount
        // 当已经开始的Activity数量 大于 已经停止的Activity数量 说明 已经切到前台
        BaseApplication.onForegroundChanged(startedCount > stoppedCount)
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    final override fun onActivityDestroyed(activity: Activity) {
        (activity.application as? BaseApplication)?.activities?.remove(activity)
    }
}
