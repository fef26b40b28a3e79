/*
 * Binds FunLayoutModel and FunRatioModel items into one shared row layout and picks the look from
 * the model's class. A layout item shows its own image in a fixed square with the text hidden. A
 * ratio item shows its ratio text and a fixed drawable sized from w and h. Selection shows only as
 * the image tint, and each click passes the model and its current adapter position to onItemClick.
 */
package com.solraren.collage.ui.layout

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.solraren.collage.R
import com.solraren.component.BasicApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LayoutFunAdapter(
    private val onItemClick: (FunMultiModel, Int) -> Unit = { _, _ -> }
) : BaseQuickAdapter<FunMultiModel, BaseViewHolder>(R.layout.layout_fun_item) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    // Rows are recycled, so each branch sets visibility, size and tint itself; a plain
    // FunMultiModel matches neither branch and keeps whatever a previous bind left.
    override fun convert(helper: BaseViewHolder, m: FunMultiModel) {
        val c: Context = helper.itemView.context
        val item = helper.getView<AppCompatImageView>(R.id.item_fun_layout)
        val tv = helper.getView<AppCompatTextView>(R.id.item_layout_ratio)
        val checkedColor = ColorStateList.valueOf(h0.e_2.a(c, R.color.colorAccent))
        val uncheckedColor =
            ColorStateList.valueOf(h0.e_2.a(c, R.color.md_theme_light_scrim))
        val lp = item.layoutParams
        when (m) {
            is FunLayoutModel -> {
                // 50dp converted to pixels
                lp.width = (50.0f * BasicApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()
                // At density 3.0 the width is 50 × 3.0 + 0.5 = 150.5, which truncates to 150 px,
                // so the + 0.5 rounds to the nearest pixel; the height copies it to make a square.
                lp.height = lp.width
                tv.visibility = View.GONE
                item.layoutParams = lp
                item.setImageResource(m.resId)
                if (m.choosed) {
                    item.imageTintList = checkedColor
                } else {
                    item.imageTintList = uncheckedColor
                }
            }

            is FunRatioModel -> {
                tv.text = m.whRatio
                tv.visibility = View.VISIBLE
                // w and h are used directly as pixels, with no density conversion.
                lp.width = m.w
                lp.height = m.h
                item.layoutParams = lp
                item.setImageResource(R.drawable.fun_filter_local_drawable_selected)
                if (m.choosed) {
                    item.imageTintList = checkedColor
                } else {
                    item.imageTintList = uncheckedColor
                }
            }
        }
        // The listener is replaced on every bind. bindingAdapterPosition is read at click time, so
        // it reflects moves since binding and is RecyclerView.NO_POSITION if the item has left the
        // adapter.
        helper.itemView.setOnClickListener {
            onItemClick(m, helper.bindingAdapterPosition)
        }
    }
}
