/*
 * Binds each PayTypeModel row of the pay-method list: pay_type picks the label and icon, and the
 * row is drawn highlighted only when the item is both supported and selected. Clicks go to a
 * DispatchClickListener built from the item and this adapter.
 */
package com.solraren.collage.loginandpay.vip.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.collage.loginandpay.net.PayTypeModel
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayMethodHomeAdapter(val clickListener: (PayTypeModel) -> Unit = {}) :
    BaseQuickAdapter<PayTypeModel, BaseViewHolder>(R.layout.item_vip_pay_type_home) {

    // Every visual property is set on each bind because BaseQuickAdapter reuses holders, and a
    // recycled row would otherwise keep the previous item's colour or background.
    override fun convert(holder: BaseViewHolder, item: PayTypeModel) {
        val context = holder.itemView.context
        // payType
        val tv = holder.itemView.findViewById<AppCompatTextView>(R.id.tv)
        val im = holder.itemView.findViewById<AppCompatImageView>(2131231153)
        val textId: Int
        val imageId: Int
        // Types 1 and 2 each get their own label, and any other type reuses type 2's icon
        // resource.
        when (item.pay_type) {
            1 -> {
                textId = R.string.cd_pay_type_1
                imageId = R.mipmap.cd_pay_icon_ali
            }

            2 -> {
                textId = R.string.cd_pay_type_2
                imageId = 2131165433
            }

            else -> {
                textId = 0
                imageId = 2131165433
            }
        }
        tv.setText(context.getString(textId))
        // icon
        im.setImageResource(imageId)
        // color
        tv.setTextColor(
            ContextCompat.getColor(
                context, if (item.isSupport && item.selected) {
                    2131034181
                } else {
                    R.color.cz_color_text_nosel
                }
            )
        )
        // background
        holder.itemView.setBackgroundResource(
            if (item.isSupport && item.selected) {
                2131165523
            } else {
                2131165525
            }
        )
        // itemClick
        holder.itemView.setOnClickListener(DispatchClickListener(item, this))
    }
}
