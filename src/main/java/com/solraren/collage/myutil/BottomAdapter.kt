/*
 * Draws the bottom tool bar, tinting each BottomFunEnum entry's icon and label by its state and
 * sending taps to SwitchClickListener, which rewrites the choose flags and calls click with the
 * entry and whether it is now selected. The listener also reads locked, so locked both greys the
 * bar and blocks taps.
 */
package com.solraren.collage.myutil

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.binding.ImageLinearBinding as ItemFunBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.util.SystemUtil

class BottomAdapter(list: List<BottomFunEnum>,
                    var locked: Boolean = false,
                    val click: (BottomFunEnum, Boolean) -> Unit) :
        BaseRvAdapter<BottomFunEnum, ItemFunBinding>(list, R.layout.item_bottom_icon) {
    companion object {
        const val ITEM_TYPE = 0
    }

    override fun bindItem(holder: MyViewHolder<ItemFunBinding>, data: BottomFunEnum) {
        val binding = holder.binding as ItemFunBinding
        // one colour tints both the icon and the name
        val resId = if (locked) {
            R.color.gray_66
        } else if (data.choose) {
            R.color.theme_base
        } else {
            R.color.black
        }
        val funIcon = data.resID
        val iconView = binding.icon
        val drawable = AppCompatResources.getDrawable(SystemUtil.getContext(), funIcon)
        drawable?.apply {
            // mutate gives this icon its own state, so the tint does not spread to other drawables
            // loaded from the same resource.
            val tintDrawable = mutate()
            DrawableCompat.setTintList(tintDrawable, ContextCompat.getColorStateList(SystemUtil.getContext(), resId))
            iconView.setImageDrawable(tintDrawable)
        }
        binding.label.text = data.funName
        binding.label.setTextColor(ContextCompat.getColor(mContext, resId))

        // Kind 0 equals BottomAdapter.ITEM_TYPE, so the listener treats this adapter as owner and
        // data as the entry.
        binding.container.setOnClickListener(SwitchClickListener(this, 0, data))
    }
}
