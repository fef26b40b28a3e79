/*
 * Shows one round swatch per TextColorModel and passes the tapped model to the selected callback.
 * The string "-1" and the fully transparent "#00000000" get fixed images instead of a drawn color.
 */
package com.solraren.collage.ui.vhsplice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.AppContextHolder
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.databinding.TextColorItemBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel

class TextColorListAdapter(val spliceModel: SpliceModel, list: MutableList<TextColorModel>, val selected: (TextColorModel) -> Unit) :
    BaseRvAdapter<TextColorModel, TextColorItemBinding>(list, R.layout.item_text_color) {

    override fun convert(holder: MyViewHolder, item: TextColorModel) {
        val binding = holder.binding as TextColorItemBinding
        // Each colorString must be "-1", "#00000000", or a format that Color.parseColor accepts,
        // such as #RRGGBB or #AARRGGBB. Anything else throws IllegalArgumentException during
        // binding.
        when (item.colorString) {
            "-1" -> {
                binding.ivColor.background = ContextCompat.getDrawable(AppContextHolder.context, R.mipmap.bg_choose_color)
            }
            "#00000000" -> {
                binding.ivColor.background = ContextCompat.getDrawable(AppContextHolder.context, R.mipmap.bg_no_color)
            }
            else -> {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.OVAL
                gradientDrawable.setColor(Color.parseColor(item.colorString))
                // Outlines every drawn swatch with a 1 px light grey ring.
                gradientDrawable.setStroke(1, Color.parseColor("#CCCCCC"))
                binding.ivColor.background = gradientDrawable
            }
        }

        binding.ivColor.setOnClickListener {
            selected.invoke(item)
        }
    }
}
