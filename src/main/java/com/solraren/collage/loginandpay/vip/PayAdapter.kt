/*
 * Binds a list of payment methods to menu rows, one row per PayTypeModel. Each row shows the type
 * name with a 28dp payment icon chosen by pay_type, or the default arrow icon. A selected or
 * unselected marker reflects data.selected. A tap on the row is handed to DispatchClickListener
 * together with the adapter, kind 0 and the item.
 */
package com.solraren.collage.loginandpay.vip

import android.graphics.drawable.Drawable
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import app.binding.ItemMenuBinding
import com.solraren.collage.loginandpay.net.PayTypeModel
import app.util.DpUtil
import app.io.AppHelper

class PayAdapter(list: MutableList<PayTypeModel>, val clickListener: (PayTypeModel) -> Unit) :
    BaseRvAdapter<PayTypeModel,ItemMenuBinding>(list, R.layout.item_vip_pay_type) {
    companion object{
        const val DEFAULT_KIND = 0
    }

    override fun bindItem(holder: MyViewHolder<ItemMenuBinding>, data: PayTypeModel) {
        val binding = holder.binding as ItemMenuBinding
        binding.textView.text = data.pay_type_name
        // setCompoundDrawables uses each drawable's current bounds, so every candidate gets bounds
        // before it is attached. The arrow keeps its intrinsic size, while the two payment icons
        // are squared to 28dp.
        var icon: Drawable? = AppHelper.getDrawable(R.drawable.ic_arrow_right)
        val drawableLeft = AppHelper.getDrawable(R.drawable.ic_pay_wx)
        val drawableRight = AppHelper.getDrawable(R.drawable.ic_pay_ali)
        val size_drawable = DpUtil.dp(28f)
        drawableLeft?.setBounds(0, 0, size_drawable, size_drawable)
        drawableRight?.setBounds(0, 0, size_drawable, size_drawable)
        icon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        // pay_type 1 shows ic_pay_ali and 2 shows ic_pay_wx, despite the left/right variable
        // names. Any other value keeps the arrow.
        if(data.pay_type==1){
            icon = drawableRight
        }else if(data.pay_type==2){
            icon = drawableLeft
        }
        icon?.let {
            val padingStart: Int = DpUtil.dp(10f)
            binding.textView.compoundDrawablePadding = padingStart
            binding.textView.setCompoundDrawables(it, null, null, null)
        }
        val selectedRes = if(data.selected) R.drawable.ic_selected else R.drawable.ic_unselected
        binding.imageView.setBackgroundResource(selectedRes)
        // Kind 0 and the bound item travel with the adapter into DispatchClickListener.
        binding.linearLayout.setOnClickListener(
            DispatchClickListener(
                this,0,data)
        )
    }
}
