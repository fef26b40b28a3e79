/*
 * Builds a two-button alert at three quarters of the screen width. The dialog can only be closed
 * with its buttons, and only the right button runs the ok callback.
 */
package com.solraren.collage.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solraren.collage.R

class MyAlertDialog(
    context: Context,
    titleString: String,
    contentText: String,
    leftText: String?,
    rText: String,
    ok: () -> Unit = {},
) : BaseKtLayoutDialog(context, R.layout.dialog_my_alert, 0.75f) {

    init {
        val title = findViewById<TextView>(R.id.title)
        val content = findViewById<TextView>(R.id.content)
        val lButton = findViewById<TextView>(R.id.leftButton)
        val rButton = findViewById<TextView>(R.id.rightButton)

        // When leftText is null or empty, the left button keeps whatever text the layout gives it.
        if (!leftText.isNullOrEmpty()) {
            lButton?.text = leftText
        }
        rButton?.text = rText

        if (title != null)
            // An empty title hides the title view, so the content moves up into its space.
            if (titleString.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = titleString
                title.visibility = View.VISIBLE
            }

        content?.text = contentText
        // The left button cancels, so ok is not run, and cancel listeners fire as well as dismiss
        // listeners.
        lButton?.setOnClickListener {
            cancel()
        }
        rButton?.setOnClickListener {
            // The dialog is dismissed before ok runs, so ok can open another dialog without this
            // one still on top.
            dismiss()
            ok()
        }

        // Back and outside touches are ignored, which leaves the buttons as the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
