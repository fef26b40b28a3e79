/*
 * Shows each TextColorModel as a colour swatch in item_colors and routes swatch taps through
 * DispatchClickListener, which is given the model, a fixed code and this adapter. Swatches are
 * drawn from colorString: two special strings use bundled image backgrounds and any other value
 * becomes an outlined circle.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.binding.SingleImageBinding
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel
import app.io.AppHelper

/**
 * 文本颜色
 */
class TextColorListAdapter(
    val model: SpliceModel,
    list: List<TextColorModel>,
    val clickListener: (() -> Int)? = null,
    click: (Int) -> Unit
) : BaseRvAdapter<TextColorModel, SingleImageBinding>(list, R.layout.item_colors) {
    /** Receives the picked colour, from a swatch or from the custom colour picker. */
    val selectListener: (Int) -> Unit = click
    val context: Context get() = mContext

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun bindItem(holder: MyViewHolder<SingleImageBinding>, data: TextColorModel) {
        val mBinding = holder.binding as SingleImageBinding
        when (data.colorString) {
            "-1" -> {
                // "-1" is not parsed as a colour; it gets a fixed white image background.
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
                // Color.parseColor throws IllegalArgumentException on anything but #RRGGBB,
                // #AARRGGBB or a named colour, so other colorString values must use those forms.
                drawable.setColor(Color.parseColor(data.colorString))
                // A 1-pixel light gray ring outlines the circle, keeping white or pale swatches
                // visible.
                drawable.setStroke(1, Color.LTGRAY)
                mBinding.icon.background = drawable
            }
        }

        // 点击选择
        // "-1" opens the colour picker, any other swatch is applied (vip DispatchClickListener 15).
        mBinding.icon.setOnClickListener(DispatchClickListener(data, 15, this))
    }
}
