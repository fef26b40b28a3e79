/*
 * Binds each OwnAppModel to a card with an icon, two texts and a click listener. The icon is a
 * drawable resource loaded through Glide with a cache signature, so a cached icon is not reused
 * across those conditions. Taps go to a DispatchClickListener with the adapter, the code 7 and the
 * item.
 */
package com.solraren.collage.ui.me

import android.content.Context
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.model.OwnAppModel
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.AndroidResourceSignature
import app.binding.ProfileCardBinding
import java.util.ArrayList

class OwnAppAdapter(list: ArrayList<OwnAppModel>, val onItemClick: (OwnAppModel) -> Unit) : BaseRvAdapter<OwnAppModel, ProfileCardBinding>(list,
    R.layout.item_me_own_app
) {

    override fun bindItem(holder: MyViewHolder<ProfileCardBinding>, data: OwnAppModel) {
        val binding = holder.binding as ProfileCardBinding
        // mContext comes from BaseRvAdapter and is used both for the Glide request and for the
        // signature.
        val context: Context = mContext
        val manager: RequestManager = Glide.with(context)
        val builder = manager.asDrawable()
        // 图标缓存签名: 应用版本 + 夜间模式 (the same signature RequestBuilder.load(Int) applies)
        val signature = AndroidResourceSignature.obtain(context)
        builder.load(data.iconRes).apply(RequestOptions().signature(signature)).into(binding.avatar)
        // The title goes into detailText and the description into nameText, so the view names do
        // not match the fields they show.
        binding.detailText.text = data.title
        binding.nameText.text = data.desc
        binding.cardLayout.setOnClickListener(DispatchClickListener(this@OwnAppAdapter, 7, data))
    }
}
