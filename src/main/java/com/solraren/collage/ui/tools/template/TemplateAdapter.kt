/*
 * Binds each template row: it shows the template's image and attaches a click listener that
 * receives the context, the template, this adapter and the row's model. Rows whose model has no
 * template are left as they are. A recycled view may therefore keep the image and listener from
 * its last bind.
 */
package com.solraren.collage.ui.tools.template

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.R
import com.solraren.collage.ui.tools.template.model.TemplateEnum
import com.solraren.collage.ui.tools.template.model.TemplateModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: com.solraren.collage.ui.tools.template
 *
 */
class TemplateAdapter(activity: FragmentActivity, list: MutableList<TemplateModel>) :
    BaseQuickAdapter<TemplateModel, BaseViewHolder>(R.layout.item_template, list) {

    /**
     * 当前页面所属事件
     */
    var eventName = ""

    override fun convert(holder: BaseViewHolder, item: TemplateModel) {
        val templateEnum: TemplateEnum? = item.`enum`
        val itemImageView = holder.getView<AppCompatImageView>(R.id.ivTemplate)
        templateEnum?.let {
            val context = holder.itemView.context
            // This is overwritten on every bind, so it holds the most recently bound template, not
            // the clicked one.
            eventName = "模板拼图预览_模板${it.type}"
            itemImageView.apply {
                setImageResource(it.resId)
                setOnClickListener(
                    TemplateVipClickListener(
                        context,
                        it, this@TemplateAdapter,
                        item
                    )
                )
            }
        }
    }

    companion object {
        const val defaultType = 0
    }
}
