/*
 * Lists invoice items with name, amount and trade number, and lets the user mark one item whose
 * receiptStatus is 0. The selection lives in each item's isSelected flag, so it survives
 * rebinding, and setData takes it over from the new list; clicking a marked or unselectable row
 * does nothing.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.InvoiceItem

/**
 * Rows of the invoice list (paid orders or issued invoices). An order not yet invoiced
 * (receiptStatus 0) can be chosen, one at a time; the choice goes to onSelect.
 */
class InvoiceOrderAdapter(
    private var items: MutableList<InvoiceItem>,
    private val onSelect: (InvoiceItem) -> Unit
) : RecyclerView.Adapter<InvoiceOrderAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_iio_name)
        val amount: TextView = view.findViewById(R.id.tv_iio_amount)
        val tradeNo: TextView = view.findViewById(R.id.tv_iio_trade_no)
        val check: ImageView = view.findViewById(R.id.iv_iio_check)
    }

    /** The rows shown. */
    val data: MutableList<InvoiceItem>
        get() = items

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<InvoiceItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_order, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.name.text = item.purchaseTypeName
        // Two decimals after a yuan sign: a payAmount of 12.5 shows ¥12.50, formatted with the
        // default locale.
        holder.amount.text = String.format("¥%.2f", item.payAmount)
        holder.tradeNo.text = item.tradeNo
        val selectable = item.receiptStatus == 0
        // INVISIBLE rather than GONE keeps the space of the check icon, so rows that cannot be
        // chosen keep the same layout.
        holder.check.visibility = if (selectable) View.VISIBLE else View.INVISIBLE
        holder.check.setImageResource(if (item.isSelected) R.drawable.ic_selected else R.drawable.ic_unselected)
        holder.itemView.setOnClickListener {
            if (selectable && !item.isSelected) {
                // The identity comparison clears every other flag, so at most one item stays
                // selected; the whole list is redrawn because the position of the previously
                // selected row is not tracked.
                data.forEach { it.isSelected = it === item }
                notifyDataSetChanged()
                onSelect(item)
            }
        }
    }
}
