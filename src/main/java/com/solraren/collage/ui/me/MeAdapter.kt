/*
 * Binds each MeToolsType to one grid cell, filling its icon and label. Taps go to a
 * DispatchClickListener that gets the adapter, the code 6 and the item.
 */
package com.solraren.collage.ui.me

import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.MeToolsType
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import app.binding.ImageListItemBinding
import app.util.DpUtil
import java.util.ArrayList

class MeAdapter(list: ArrayList<MeToolsType>, val onItemClick: (MeToolsType) -> Unit) : BaseRvAdapter<MeToolsType, ImageListItemBinding>(list,
    R.layout.item_me
) {

    override fun bindItem(holder: MyViewHolder<ImageListItemBinding>, data: MeToolsType) {
        with(holder.binding as ImageListItemBinding) {
            // An imgSrc of -1 leaves the icon background unchanged.
            if (data.imgSrc != -1) {
                icon.background = DpUtil.getDrawable(data.imgSrc)
            }
            label.text = data.toolType
            itemLayout.setOnClickListener(DispatchClickListener(this@MeAdapter, 6, data))
        }
    }
}
