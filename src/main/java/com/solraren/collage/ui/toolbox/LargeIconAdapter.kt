/*
 * Binds each ToolsType in the list to an item_large_icon row. Glide loads the item's image, a
 * title and an optional background are set, and taps on the container go to a
 * CanvasSizeClickListener built from this adapter, 14 and the item.
 */
package com.solraren.collage.ui.toolbox

import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.vip.CanvasSizeClickListener
import com.bumptech.glide.Glide
import databinding.ItemLargeIconBinding
import util.LayoutPlacer

/**
 * 功能项适配器
 */
class LargeIconAdapter(
    list: MutableList<ToolsType>,
    val onClick: (ToolsType) -> Unit,
) : BaseRvAdapter<ToolsType, ItemLargeIconBinding>(list, R.layout.item_large_icon) {

    override fun convert(holder: MyViewHolder, data: ToolsType) {

        val binding = holder.binding as ItemLargeIconBinding
        val context = getAdapterContext()

        Glide.with(context).load(data.imgSrc).into(binding.icon)

        // Only ICON_TOOL_CHAT takes its title from a string resource; every other type shows its
        // toolType text.
        val titleText = if (data == ToolsType.ICON_TOOL_CHAT) {
            LayoutPlacer.getString(R.string.icon_tool_chat)
        } else {
            data.toolType
        }
        binding.title.text = titleText

        val bgSrc = data.bgSrc

        // Only a non-null bgSrc changes the background; otherwise the view keeps whatever
        // background it already has.
        if (bgSrc != null) {
            binding.background.setBackgroundResource(bgSrc)
        }

        binding.container.setOnClickListener(
            CanvasSizeClickListener(this, 14, data),
        )
    }
}
