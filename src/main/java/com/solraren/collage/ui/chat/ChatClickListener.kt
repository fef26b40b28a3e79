package com.solraren.collage.ui.chat

import android.view.View
import com.solraren.collage.ui.invoice.InvoiceCreateActivity
import com.solraren.collage.ui.invoice.InvoiceMainActivity

/**
 * Invoice screens' clicks under this merged name (its other kinds belonged to the old chat
 * screen, kept out of the build): 3 closes the invoice form, 4 shows the issued-invoice tab of
 * the invoice list.
 */
class ChatClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            3 -> (target as InvoiceCreateActivity).finish()
            else -> {
                val activity = target as InvoiceMainActivity
                if (activity.loadOrder) {
                    activity.loadOrder = false
                    activity.loadInvoices()
                }
            }
        }
    }
}
