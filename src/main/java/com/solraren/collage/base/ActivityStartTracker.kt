/*
 * Registers lifecycle callbacks whose start handling is inherited unchanged.
 */
package com.solraren.collage.base

import android.app.Activity

class ActivityStartTracker : BaseActivityLifecycleCallbacks() {
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }
}
