/*
 * Binds each ToolsType to an item_tool_icon row: Glide loads its imgSrc as the icon, its toolType
 * becomes the label, and a tap passes that item to the given listener.
 */
package com.solraren.collage.ui.toolbox

import android.content.Context
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.ToolsType
import com.solraren.collage.databinding.ItemToolIconBinding
import com.bumptech.glide.Glide
import listener.OnItemClickListener

class SmallIconAdapter(list: MutableList<ToolsType>, val onClick: OnItemClickListener) : BaseRvAdapter<ToolsType, ItemToolIconBinding>(
    list, R.layout.item_tool_icon) {

    override fun bindItem(holder: MyViewHolder, position: Int, data: ToolsType) {
        val binding = holder.binding as ItemToolIconBinding
        val tool = data
        val context: Context = context
        Glide.with(context)
            .load(tool.imgSrc)
            .into(binding.ivIcon)
        binding.tvText.text = tool.toolType
        // The listener is set again on every bind, so a recycled row reports the item now bound to
        // it.
        binding.ll.setOnClickListener { onClick.onItemClick(tool) }
    }

}
