/*
 * Shows one template thumbnail per TemplateModel in item_template_puzzle rows. A model with an
 * enum shows that enum's image, and a tap goes to TemplateAdapterClickListener. A model without
 * one hides the image and shows the container instead.
 */
package com.solraren.collage.ui.toolbox

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TemplateAdapter(activity: FragmentActivity?, list: MutableList<TemplateModel>?) :
    BaseQuickAdapter<TemplateModel, BaseViewHolder>(R.layout.item_template_puzzle, list) {

    companion object {
        /**
         * Read by TemplateAdapterConvertAction as the select position it writes into PickerConfig.
         */
        const val INITIAL_TYPE = 0
    }

    /**
     * Overwritten on every bind that has a template, so it holds the title of the row bound last,
     * not of the row tapped.
     */
    var previewTitle = String()


    override fun convert(holder: BaseViewHolder, item: TemplateModel) {
        val template = item.enum
        val ivPic = holder.getView<AppCompatImageView>(R.id.iv_template_puzzle)
        val container = holder.getView<FrameLayout>(R.id.containerLayout)

        // Emptied on every bind because rows are recycled and the container could still hold views
        // from an earlier item.
        container.removeAllViews()

        if (template != null) {
            // Both branches set both visibilities, so a recycled row never keeps the visibility
            // state of its previous item.
            ivPic.visibility = View.VISIBLE
            container.visibility = View.GONE
            val context = holder.itemView.context
            previewTitle = "模板拼图预览_模板${template.type}"
            ivPic.setImageResource(template.resId)

            ivPic.setOnClickListener(
                TemplateAdapterClickListener(context, template, this, item),
            )
        } else {
            ivPic.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
    }
}
