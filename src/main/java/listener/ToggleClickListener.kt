package listener

import android.view.View
import com.solraren.collage.ui.invoice.InvoiceCreateActivity
import com.solraren.collage.ui.invoice.InvoiceMainActivity

/**
 * Invoice screens' clicks: 2 submits the invoice form, 3 shows the paid-order tab of the invoice
 * list.
 */
class ToggleClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            2 -> (target as InvoiceCreateActivity).submitInvoice()
            else -> {
                val activity = target as InvoiceMainActivity
                if (!activity.loadOrder) {
                    activity.loadOrder = true
                    activity.loadInvoices()
                }
            }
        }
    }
}
