/*
 * Progress dialog at 80% of the screen width that shows a message and a percentage; callers push
 * values through setPercent from any thread.
 */
package com.solraren.collage.util

import android.content.Context
import android.widget.TextView
import com.solraren.collage.R
import app.io.AppHelper

class PercentProgressDialog(
    context: Context,
    message: String = AppHelper.getStringById(R.string.loading_data),
    cancelable: Boolean = true,
) : BaseKtLayoutDialog(context, R.layout.dialog_progress_percent, 0.8f) {
    /**
     * This initializer runs after the base constructor has inflated the layout, so the view can be
     * found here.
     */
    private val percentView: TextView? = findViewById(R.id.progress_value)

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        val msg = findViewById<TextView>(R.id.tv_percent_msg)
        msg?.text = message
    }

    fun setPercent(percent: Int) {
        // Out-of-range values are clamped, so 150 shows "100%" and -5 shows "0%".
        val p = percent.coerceIn(0, 100)
        percentView?.run {
            // Posting to the view's queue makes the text change run on the UI thread.
            post { text = "$p%" }
        }
    }
}
