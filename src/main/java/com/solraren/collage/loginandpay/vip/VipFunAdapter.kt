/*
 * Shows a list of VIP features. Each item is a string resource id that is resolved through the
 * adapter's context when it is bound.
 */
package com.solraren.collage.loginandpay.vip

import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import app.binding.ItemTitleTextBinding

class VipFunAdapter(
    list: MutableList<Int>,
) : BaseRvAdapter<Int,ItemTitleTextBinding>(list, R.layout.item_vip_fun) {

    override fun bindItem(holder: MyViewHolder<ItemTitleTextBinding>, data: Int) {
        val binding = holder.binding as ItemTitleTextBinding
        binding.textView.text = mContext.getString(data)
    }
}
