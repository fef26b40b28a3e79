/*
 * Shows a message in the loading layout at half the screen width; touching outside closes it, and
 * the cancelable flag controls back-key cancelling.
 */
package com.solraren.collage.util

import android.content.Context
import android.widget.TextView
import com.solraren.collage.R

class LoadingDialog(
    context: Context,
    msg: String,
    cancelable: Boolean = true,
) : BaseKtLayoutDialog(context, R.layout.dialog_loading, 0.5f) {
    init {
        setCanceledOnTouchOutside(true)
        setCancelable(cancelable)
        findViewById<TextView>(R.id.tv_msg).text = msg
    }
}
