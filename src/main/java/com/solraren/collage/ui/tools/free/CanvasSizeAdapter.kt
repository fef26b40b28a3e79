/*
 * Binds each CanvasSize into a label row, shows whether it can be used and whether it is selected,
 * and forwards row taps through a DispatchClickListener built from the item and this adapter.
 */
package com.solraren.collage.ui.tools.free

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.LabelRowBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.CanvasSize
import com.solraren.collage.loginandpay.vip.DispatchClickListener

class CanvasSizeAdapter(
    list: MutableList<CanvasSize>,
    val clickListener: (CanvasSize) -> Unit
) : BaseRvAdapter<CanvasSize, LabelRowBinding>(list, R.layout.item_size) {
    /**
     * Items that can't be used get a different grey and never show the mark; vip
     * DispatchClickListener 13 ignores taps on them.
     */
    override fun bindItem(holder: MyViewHolder<LabelRowBinding>, data: CanvasSize) {
        val item = data
        val view = holder.binding
        // CanvasSize(9, 16) is shown as "9:16".
        val text = "${item.wRatio}:${item.hRatio}"
        view.label.apply {
            setText(text)
            fun getColors(id: Int) = ContextCompat.getColor(context, id)
            val color = if (item.canUse) getColors(R.color.gray) else getColors(R.color.gray_979797)
            setTextColor(color)
        }
        // INVISIBLE rather than GONE keeps the row height the same whether or not the mark shows.
        view.separator.visibility =
            if (item.isSelected && item.canUse) View.VISIBLE else View.INVISIBLE
        // The listener is set again on every bind, so a recycled row dispatches for the item it
        // now shows.
        view.root.setOnClickListener(DispatchClickListener(item, 13, this))
    }
}
