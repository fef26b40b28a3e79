package com.solraren.collage.ui.tools.free

import android.view.View
import appcontext.AppContextHolder
import colorres.ColorResolver
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.CanvasSize
import databinding.CanvasSizeItemBinding

class CanvasSizeAdapter(
    list: MutableList<CanvasSize>,
    val onClick: (CanvasSize) -> Unit
) : BaseRvAdapter<CanvasSize, CanvasSizeItemBinding>(list, R.layout.adapter_canvas_size_layout) {
    /**
     * Items that can't be used get a different grey and never show the mark, but a click still
     * reports them to onClick.
     */
    override fun bindItem(holder: MyViewHolder, data: CanvasSize) {
        val item = data
        val view = holder.binding as CanvasSizeItemBinding
        val text = "${item.wRatio}:${item.hRatio}"
        view.tvRatio.apply {
            setText(text)
            fun getColors(id: Int) = ColorResolver.getColor(AppContextHolder.context, id)
            val color = if (item.canUse) getColors(R.color.gray) else getColors(R.color.gray_979797)
            setTextColor(color)
        }
        // INVISIBLE rather than GONE keeps the mark's space, so every item has the same layout
        // whether it is selected or not.
        view.selectedMark.visibility =
            if (item.isSelected && item.canUse) View.VISIBLE else View.INVISIBLE
        view.layoutItem.setOnClickListener {
            onClick(item)
        }
    }
}
