/*
 * Binds the invoice form rows to editable fields and copies each edit both into the row model and
 * into the shared receiptInfo request. setData pushes every row's current text into receiptInfo
 * before redrawing, and each bind installs a fresh TextWatcher that does the same on every change,
 * so receiptInfo follows the rows without a separate collect step.
 */
package adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.InvoiceInf
import com.solraren.collage.ui.invoice.InvoiceInputModel

/**
 * The seven rows of the invoice form. What is typed goes into the row's inputMsg (checked on
 * submit) and into the matching field of receiptInfo, the request that is sent: 1 company name,
 * 2 tax id, 3 address and phone, 4 bank and account, 5 content, 6 e-mail, 7 contact.
 */
class InvoiceInputAdapter(
    private var items: MutableList<InvoiceInputModel>,
    private val receiptInfo: InvoiceInf
) : RecyclerView.Adapter<InvoiceInputAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_iii_title)
        val input: EditText = view.findViewById(R.id.et_iii_input)
        /**
         * Kept so the next bind can detach the watcher of the row this holder showed before;
         * otherwise a recycled holder would write into two models.
         */
        var watcher: TextWatcher? = null
    }

    /** The rows shown. */
    val data: MutableList<InvoiceInputModel>
        get() = items

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<InvoiceInputModel>) {
        items = list
        list.forEach { store(it) }
        notifyDataSetChanged()
    }

    private fun store(model: InvoiceInputModel) {
        val value = model.inputMsg
        // Types outside 1 to 7 match no branch, so their text is kept only in the row model.
        when (model.type) {
            1 -> receiptInfo.companyName = value
            2 -> receiptInfo.taxId = value
            3 -> receiptInfo.addressConcat = value
            4 -> receiptInfo.bankAccount = value
            5 -> receiptInfo.receiptContent = value
            6 -> receiptInfo.email = value
            7 -> receiptInfo.personConcat = value
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_input, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = data[position]
        // Required rows get a leading asterisk: title Email with isMust true shows *Email.
        holder.title.text = if (model.isMust) "*${model.title}" else model.title
        // Removed before setText, because setText fires afterTextChanged and would otherwise write
        // this row's text into the model the holder showed before; the new watcher is added only
        // after the text is set.
        holder.watcher?.let { holder.input.removeTextChangedListener(it) }
        holder.input.hint = model.hint
        holder.input.setText(model.inputMsg)
        holder.input.isEnabled = model.canModify
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                model.inputMsg = s?.toString() ?: ""
                store(model)
            }
        }
        holder.watcher = watcher
        holder.input.addTextChangedListener(watcher)
    }
}
