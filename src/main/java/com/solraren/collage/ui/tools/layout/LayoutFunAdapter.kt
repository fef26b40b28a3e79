/*
 * Binds layout items and ratio items into one shared item view and keeps one choice within each
 * kind. convert sizes and tints the icon from the item's own fields. A click clears the flag on
 * every item of the same kind, marks the clicked item, refreshes the whole list and then passes
 * the item and its position to the callback. The two kinds are cleared separately, so one layout
 * and one ratio can be chosen at the same time.
 */
package com.solraren.collage.ui.tools.layout

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LayoutFunAdapter(
    private val onClick: (FunMultiModel, Int) -> Unit = { _, _ -> }
) :
    BaseQuickAdapter<FunMultiModel, BaseViewHolder>(R.layout.item_border) {

    override fun convert(holder: BaseViewHolder, model: FunMultiModel) {
        val context = holder.itemView.context
        val ivBorder = holder.getView<AppCompatImageView>(R.id.iv_border)
        val tvRatio = holder.getView<AppCompatTextView>(R.id.tv_ratio)
        val colorPrimary = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_primary))
        val colorOn = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_on_surface))
        val borderParams = ivBorder.layoutParams

        // Layout icons get a fixed square size, so at density 2.0 the side is 50 * 2 + 0.5 =
        // 100.5, which truncates to 100 px.
        if (model is FunLayoutModel) {
            // 50dp converted to pixels
            borderParams.width =
                (50F * BasicApplication.getApp().resources.displayMetrics.density + 0.5F).toInt()
            borderParams.height = borderParams.width
            tvRatio.visibility = View.GONE
            ivBorder.layoutParams = borderParams
            ivBorder.setImageResource(model.resId)
            ivBorder.imageTintList = if (model.choosed) colorPrimary else colorOn
        } else if (model is FunRatioModel) {
            tvRatio.text = model.whRatio
            tvRatio.visibility = View.VISIBLE
            // The model's w and h are used directly as pixel sizes, so the ratio icon takes the
            // shape of the ratio.
            borderParams.width = model.w
            borderParams.height = model.h
            ivBorder.layoutParams = borderParams
            ivBorder.setImageResource(R.drawable.ic_border_ratio)
            ivBorder.imageTintList = if (model.choosed) colorPrimary else colorOn
        }
        holder.itemView.setOnClickListener {
            if (model is FunLayoutModel) {
                data.forEach {
                    if (it is FunLayoutModel)
                        it.choosed = false
                }
                ivBorder.imageTintList = colorPrimary
                model.choosed = true
                // A full refresh is needed because the item chosen before may sit on another row
                // and must lose its highlight.
                notifyDataSetChanged()
                // The callback runs after the flags change, so it sees the new selection.
                onClick.invoke(model, holder.layoutPosition)
            } else if (model is FunRatioModel) {
                data.forEach {
                    if (it is FunRatioModel)
                        it.choosed = false
                }
                ivBorder.imageTintList = colorPrimary
                model.choosed = true
                notifyDataSetChanged()
                onClick.invoke(model, holder.layoutPosition)
            }
        }
    }

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }
}
