/*
 * Nests a Runnable base that holds its activity only weakly, so queued work does not keep a closed
 * page in memory, and a resumed/paused flag pair.
 */
package com.solraren.component.activity

import android.app.Activity
import java.lang.ref.WeakReference

class PageManager {

    abstract class ActivityRunnable(activity: Activity) : Runnable {
        //Activity弱引用
        @Suppress("unused")
        val activityReference: WeakReference<Activity> = WeakReference(activity)
    }


    data class LastLiteCycleState(
        val isResumed: Boolean,
        val isPaused: Boolean
    )
}
