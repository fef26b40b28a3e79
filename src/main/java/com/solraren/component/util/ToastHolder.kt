package com.solraren.component.util

import android.widget.Toast

/**
 * The one toast the app reuses: callers set its text and duration and show it again, so a new
 * message replaces the one on screen.
 */
object ToastHolder {
    @JvmField
    var toast: Toast? = null
}
