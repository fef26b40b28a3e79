package guard

import android.app.Activity

/** Whether an activity may still show UI (dialogs, popups). */
object ActivityGuard {
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
