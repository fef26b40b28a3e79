/*
 * Shows a dialog built from the dialog_subtitle layout that sets the given title and passes clicks
 * on tvClick to a MessageClickListener.
 */
package com.solraren.collage.ui.composition

import android.content.Context
import android.widget.TextView
import com.solraren.collage.R
import com.solraren.collage.util.BaseKtLayoutDialog

class MessageNotifyDialog(
    context: Context, title: String, onClick: () -> Unit
) : BaseKtLayoutDialog(context, R.layout.dialog_subtitle, 0.6f) {

    init {
        // Views are looked up in init, which runs after the base class constructor.
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvClick = findViewById<TextView>(R.id.tvClick)
        tvTitle.text = title
        tvClick.setOnClickListener(MessageClickListener(this, 0, onClick))
    }

}
