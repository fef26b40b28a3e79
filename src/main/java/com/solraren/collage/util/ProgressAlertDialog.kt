/*
 * Progress-bar dialog at 80% of the screen width with a message. Outside touches never close it,
 * and the cancelable flag controls the back key.
 */
package com.solraren.collage.util

import android.content.Context
import android.widget.TextView
import com.solraren.collage.R
import app.io.AppHelper

class ProgressAlertDialog(
    context: Context,
    message: String = AppHelper.getStringById(R.string.loading_data),
    cancelable: Boolean = true,
) : BaseKtLayoutDialog(context, R.layout.dialog_progress_bar, 0.8f) {
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        val msg = findViewById<TextView>(R.id.tv_progress_msg)
        // The message defaults to the loading_data string resource.
        msg.text = message
    }
}
