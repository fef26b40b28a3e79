/*
 * Binds each PayPriceModel row of the price list as one line of name, currency and formatted
 * price, then styles the row through setItemSelected from item.isSelected. Clicks go to an
 * ActionClickListener given the item, action 6, the adapter and the holder.
 */
package com.solraren.collage.loginandpay.vip.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.io.AppHelper
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.ActionClickListener
import com.solraren.component.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solraren.collage.loginandpay.net.PayPriceModel
import androidx.core.content.ContextCompat

class PriceHomeAdapter(
    val clickListener: (PayPriceModel, Int) -> Unit = { _, _ -> }
) : BaseQuickAdapter<PayPriceModel, BaseViewHolder>(R.layout.item_vip_price_home) {

    override fun convert(holder: BaseViewHolder, item: PayPriceModel) {
        // 名称价格
        val tv = holder.itemView.findViewById<TextView>(R.id.tv)
        // An empty currency falls back to the string resource. For example, type_name "Month" with
        // currency "" becomes "Month", two spaces, that fallback and then the formatted price.
        val currency = item.currency.ifEmpty { AppHelper.getStringById(R.string.cd_vip_currency) }
        val price = AppUtils.formatPrice(item.price)
        val priceFmt = "${item.type_name}  $currency$price"
        tv.setText(priceFmt)
        setItemSelected(holder, item.isSelected)
        // click
        holder.itemView.setOnClickListener(ActionClickListener(item, 6, this, holder))
    }

    companion object {
        /**
         * Sets the background, indicator image and text colour from one flag, so they always
         * change together. As a companion function it needs only the holder, not an adapter
         * instance.
         */
        fun setItemSelected(holder: BaseViewHolder, selected: Boolean) {
            val im = holder.itemView.findViewById<AppCompatImageView>(2131231139)
            val tv = holder.itemView.findViewById<TextView>(R.id.tv)
            holder.itemView.background = ContextCompat.getDrawable(
                holder.itemView.context, if (selected) 2131165528
                else 2131165522
            )
            im.setImageResource(
                if (selected) 2131165414
                else 2131165502
            )
            tv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (selected) 2131034180 else R.color.cz_selector_sec
                )
            )
        }
    }
}
