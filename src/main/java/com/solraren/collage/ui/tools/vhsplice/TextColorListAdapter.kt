package com.solraren.collage.ui.tools.vhsplice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.binding.SingleImageBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel
import app.io.AppHelper

/**
 * 文本颜色
 */
class TextColorListAdapter(
    val spliceModel: SpliceModel,
    list: List<TextColorModel>,
    val clickListener: (() -> Unit)? = null,
    val selected: (TextColorModel) -> Unit
) : BaseRvAdapter<TextColorModel, SingleImageBinding>(list, R.layout.item_image_icon) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun bindItem(holder: MyViewHolder, data: TextColorModel) {
        val mBinding = holder.binding as SingleImageBinding
        // "-1" and fully transparent use fixed image backgrounds. Any other string goes to
        // Color.parseColor, which throws IllegalArgumentException on an unparseable value.
        when (data.colorString) {
            "-1" -> {
                mBinding.icon.background = AppHelper.getDrawable(R.mipmap.a_bg_color_white)
            }
            "#00000000" -> {
                // 透明
                mBinding.icon.background = AppHelper.getDrawable(R.mipmap.bg_color_transparent)
            }
            else -> {
                // 自定义圆背景
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                drawable.setColor(Color.parseColor(data.colorString))
                // A 1px light gray outline around the color circle.
                drawable.setStroke(1, Color.LTGRAY)
                mBinding.icon.background = drawable
            }
        }

        // 点击选择
        mBinding.icon.setOnClickListener {
            // clickListener runs before selected receives the item.
            clickListener?.invoke()
            selected.invoke(data)
        }
    }
}
