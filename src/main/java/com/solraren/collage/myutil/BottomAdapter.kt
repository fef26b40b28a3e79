package com.solraren.collage.myutil

import binding.ItemFunBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.util.SystemUtil

class BottomAdapter(list: List<BottomFunEnum>,
                    val locked: Boolean = false,
                    val click: (BottomFunEnum, Boolean) -> Unit) :
        BaseRvAdapter<BottomFunEnum, ItemFunBinding>(list, R.layout.item_fun) {
    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * Locked takes priority over choose, so a locked bar shows every item grey even when one item
     * is chosen.
     */
    override fun bindItem(holder: MyViewHolder, data: BottomFunEnum) {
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
        val iconView = binding.ivFunIcon
        val drawable = h0.d_2.b(SystemUtil.getContext(), funIcon)
        drawable?.apply {
            // mutate() comes before tinting so the tint does not spread to other places that share
            // the same icon drawable. A null drawable leaves the icon unset.
            val tintDrawable = mutate()
            l0.b_2.h(tintDrawable, h0.g_2.d(SystemUtil.getContext(), resId))
            iconView.setImageDrawable(tintDrawable)
        }
        binding.tvFunName.text = data.funName
        binding.tvFunName.setTextColor(h0.e_2.a(getContext(), resId))

        // Kind 0 sends the tap to the bar-item branch of SwitchClickListener.
        binding.layout.setOnClickListener(SwitchClickListener(this, 0, data))
    }
}
