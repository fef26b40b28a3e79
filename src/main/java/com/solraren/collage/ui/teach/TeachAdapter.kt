/*
 * Binds each TeachModel into an item_teach row through BaseRvAdapter: title goes to subtitleText,
 * content to titleText, and img1 and img2 to the start and end icons.
 */
package com.solraren.collage.ui.teach

import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import app.binding.IconLabelBinding

/**
 * 教程列表适配
 */
internal class TeachAdapter(items: ArrayList<TeachModel>) :
    BaseRvAdapter<TeachModel, IconLabelBinding>(items, R.layout.item_teach) {

    override fun bindItem(vh: MyViewHolder<IconLabelBinding>, data: TeachModel) {
        val binding = vh.binding as IconLabelBinding
        binding.subtitleText.setText(data.title)
        binding.titleText.setText(data.content)
        binding.iconStart.setImageResource(data.img1)
        binding.iconEnd.setImageResource(data.img2)
    }
}
