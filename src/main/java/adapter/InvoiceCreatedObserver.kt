package adapter

import androidx.lifecycle.Observer
import com.solraren.collage.ui.invoice.InvoiceMainActivity

/**
 * "createInvoiceSuc" (an invoice was issued): the invoice list reloads its current tab.
 */
class InvoiceCreatedObserver(private val activity: InvoiceMainActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        activity.loadInvoices()
    }
}
