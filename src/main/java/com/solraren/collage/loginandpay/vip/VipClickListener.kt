package com.solraren.collage.loginandpay.vip

import android.content.Intent
import android.view.View
import com.solraren.collage.ui.invoice.InvoiceCreateActivity
import com.solraren.collage.ui.invoice.InvoiceMainActivity

/**
 * Kind 4: the invoice list's "issue invoice" button opens the invoice form for the chosen order
 * (extra "selOrderInf"); without a chosen order nothing happens.
 */
class VipClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val activity = target as InvoiceMainActivity
                val order = activity.selectedItem ?: return
                val intent = Intent(activity, InvoiceCreateActivity::class.java)
                intent.putExtra("selOrderInf", order)
                activity.startActivity(intent)
            }
        }
    }
}
