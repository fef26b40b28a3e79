/*
 * Shows a dialog built from the dialog_three_tips layout with a message and two labelled buttons.
 * Each button gets its own TipsClickListener holding the dialog, a callback and an index.
 */
package com.solraren.collage.util

import android.content.Context
import android.widget.TextView
import com.solraren.collage.R
import listener.TipsClickListener

class ThreeTipsDialog(
    context: Context,
    tips: String,
    sureTxt: String,
    cancelTxt: String,
    onSure: () -> Unit = {},
    onCancel: () -> Unit = {},
) : BaseKtLayoutDialog(context, R.layout.dialog_three_tips, 0.7f) {

    init {
        val tvTips = findViewById<TextView>(R.id.tvTips)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvTips.text = tips
        tvSure.text = sureTxt
        tvCancel.text = cancelTxt
        // The sure button uses index 0 and the cancel button uses index 1.
        tvSure.setOnClickListener(TipsClickListener(this, onSure, 0))
        tvCancel.setOnClickListener(TipsClickListener(this, onCancel, 1))
    }
}
