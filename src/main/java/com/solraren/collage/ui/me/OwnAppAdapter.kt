package com.solraren.collage.ui.me

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.DispatchClickListener
import com.solraren.collage.model.OwnAppModel
import com.bumptech.glide.RequestManager
import com.bumptech.glide.m_2
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import app.binding.ProfileCardBinding
import java.util.ArrayList
import java.util.UUID

class OwnAppAdapter(list: ArrayList<OwnAppModel>, val onClick: (OwnAppModel) -> Unit) : BaseRvAdapter<OwnAppModel, ProfileCardBinding>(list,
    R.layout.profile_card
) {

    override fun bindItem(holder: MyViewHolder, data: OwnAppModel) {
        val binding = holder.binding as ProfileCardBinding
        val context: Context = getContext()
        val manager: RequestManager = com.bumptech.glide.b_2.c(context).f(context)
        val builder = m_2(manager.a, manager, Drawable::class.java, manager.b)
        val iconBuilder = builder.v(data.iconRes)
        // 图标缓存签名: 应用版本 + 夜间模式
        val builderContext: Context = builder.A
        val packageName = builderContext.packageName
        // Version keys are cached per package name. putIfAbsent keeps the first key stored, so
        // binds that race here all end up with the same key.
        var versionKey = r3.b_2.a[packageName] as c3.d_2?
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                builderContext.packageManager.getPackageInfo(builderContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.packageName, e)
                null
            }
            // If the package info cannot be read, a random UUID is used. Once stored, it stays the
            // key for this package in that cache, but it matches no entry cached under another
            // key.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val objectKey = ObjectKey(version)
            versionKey = r3.b_2.a.putIfAbsent(packageName, objectKey) as c3.d_2?
            if (versionKey == null) {
                versionKey = objectKey
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, which keeps only the night-mode bits of
        // uiMode.
        val nightMode = builderContext.resources.configuration.uiMode and 0x30
        val signature = r3.a_2(nightMode, versionKey)
        iconBuilder.a(RequestOptions().k(signature) as RequestOptions).t(binding.avatar)
        binding.detailText.text = data.title
        binding.nameText.text = data.desc
        binding.cardLayout.setOnClickListener(DispatchClickListener(this@OwnAppAdapter, 7, data))
    }
}
