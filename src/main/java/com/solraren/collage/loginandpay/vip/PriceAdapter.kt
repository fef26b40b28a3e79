/*
 * Binds price plans to selectable cards. Every bind sets the colours, visibility and text size of
 * each view from scratch, so a recycled holder carries nothing over from its previous item. The
 * card styling comes from isSelected, and the price font size comes from columnCount and the
 * formatted price length. A crossed-out original price shows unless price_comments replaces it. A
 * tap on view1 goes to DispatchClickListener with the item and kind 1.
 */
package com.solraren.collage.loginandpay.vip

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import app.binding.DetailTextBinding
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.component.util.AppUtils
import app.io.AppHelper

class PriceAdapter(
    list: MutableList<PayPriceModel>,
    val clickListener: (PayPriceModel) -> Unit,
) : BaseRvAdapter<PayPriceModel,DetailTextBinding>(list, R.layout.item_vip_price) {
    /**
     * Number of columns the caller lays the cards out in. Above 5, the compact text sizes are used
     * whatever the price length.
     */
    var columnCount = 0
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindItem(holder: MyViewHolder<DetailTextBinding>, data: PayPriceModel) {
        val binding = holder.binding as DetailTextBinding
        if(data.isSelected){
            // INVISIBLE rather than GONE keeps the card the same size whether or not it is
            // selected.
            binding.view2.visibility=View.VISIBLE
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_round_sky_selected)
            binding.view1.background = drawable
            binding.textView4.setTextColor(ContextCompat.getColor(mContext, R.color.sky1_two))
            binding.textView5.setTextColor(ContextCompat.getColor(mContext, R.color.sky1_two))
            binding.textView6.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.textView3.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
            binding.textView3.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
            binding.textView1.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
        }else{
            binding.view2.visibility=View.INVISIBLE
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_round_sky_unselected)
            binding.view1.background = drawable
            binding.textView4.setTextColor(ContextCompat.getColor(mContext, R.color.black2))
            binding.textView5.setTextColor(ContextCompat.getColor(mContext, R.color.black2))
            binding.textView6.setTextColor(ContextCompat.getColor(mContext, R.color.grey0))
            binding.textView3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.textView1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
        with(binding) {
            var currency = data.currency
            // An empty currency falls back to the vip_RMB string. That value is used both for the
            // currency label and inside the original price text.
            if(currency.isEmpty()) currency = AppHelper.getStringById(R.string.vip_RMB)
            textView5.text = currency

            if(!TextUtils.isEmpty(data.recommend_reason)){
                textView2.visibility = View.VISIBLE
                textView2.text = data.recommend_reason
            }else{
                // INVISIBLE keeps the space reserved so cards with and without a reason line up.
                textView2.visibility = View.INVISIBLE
            }
            textView6.text = data.type_name
            val content =
                StringBuffer().append(AppHelper.getStringById(R.string.vip_item_original)).append(currency)
                    .append(data.original_price)
            // Assigning paintFlags replaces every flag, including anti-aliasing, so the next line
            // turns anti-aliasing back on.
            val content2 = Paint.STRIKE_THRU_TEXT_FLAG
            binding.textView3.paintFlags = content2
            binding.textView3.paint.isAntiAlias = true
            binding.textView3.text = content
            val price: String = AppUtils.formatPrice(data.price)
            val layoutParams: ViewGroup.LayoutParams = textView5.layoutParams
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // For example, a price formatted as "98" (length 2) gets sizes 10/7 with a 4dp margin,
            // and "198.00" (length 6) gets 7/4. With more than 5 columns, 6/4 and a 2dp margin
            // apply.
            if(columnCount>5){
                textView4.textSize = AppUtils.sp2px(mContext,6f)
                textView5.textSize = AppUtils.sp2px(mContext,4f)
                params.bottomMargin = AppUtils.dp2px(mContext,2f).toInt()
            }else{
                if (price.length <= 3) {
                    //bigger
                    textView4.textSize = AppUtils.sp2px(mContext,10f)
                    textView5.textSize = AppUtils.sp2px(mContext,7f)
                    params.bottomMargin = AppUtils.dp2px(mContext,4f).toInt()
                } else {
                    //smaller
                    textView4.textSize = AppUtils.sp2px(mContext,7f)
                    textView5.textSize = AppUtils.sp2px(mContext,4f)
                    params.bottomMargin = AppUtils.dp2px(mContext,4f).toInt()
                }
            }
            // The margin is edited in place, and setting the params back makes the view apply the
            // new bottomMargin.
            textView5.layoutParams = params
            textView4.text = price
            // The comment text takes the place of the struck-through original price, so only one
            // of textView1 and textView3 is shown.
            if(!TextUtils.isEmpty(data.price_comments)){
                textView3.visibility = View.GONE
                textView1.visibility = View.VISIBLE
                textView1.text = data.price_comments
            }else{
                textView3.visibility = View.VISIBLE
                textView1.visibility = View.GONE
            }
            view1.setOnClickListener(DispatchClickListener(data,1,this@PriceAdapter))
        }
    }
}
