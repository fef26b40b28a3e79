package com.solraren.collage.ui.invoice

import android.view.View

/**
 * Invoice screens' clicks under this merged name (its other kinds belonged to the old chat
 * screen): 3 closes the invoice form, 4 shows the issued-invoice tab of the invoice list.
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
