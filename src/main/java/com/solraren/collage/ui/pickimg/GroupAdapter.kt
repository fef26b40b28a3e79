/*
 * Binds one album-group row in the image picker. The row shows the title with its image count, a
 * Glide cover loaded from the group's home image path, and a motion-photo badge. A tap hands the
 * whole group back to the caller's onClick.
 */
package com.solraren.collage.ui.pickimg

import android.annotation.SuppressLint
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.ImageGroupModel
import com.bumptech.glide.Glide
import app.binding.ItemPhotoGroupBinding

class GroupAdapter(
    list: MutableList<ImageGroupModel>,
    val onClick: (ImageGroupModel) -> Unit
) :
    BaseRvAdapter<ImageGroupModel, ItemPhotoGroupBinding>(list, layoutId = R.layout.item_photo_group) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: MyViewHolder<ItemPhotoGroupBinding>, data: ImageGroupModel) {
        val itemView = holder.binding as ItemPhotoGroupBinding

        val imgNum = data.imgList.size
        // A group titled Camera that holds 12 images shows Camera(12).
        itemView.tvGroupTitle.text = "${data.title}(${imgNum})"

        val context = mContext
        Glide.with(context).load(data.homeImg.path).into(itemView.ivGroupCover)

        // The badge needs both the global switch and a cover flagged as a motion photo; a null
        // isMotionPhoto counts as not.
        itemView.ivMotionTag.visibility = if (PickerConfig.motionPhotoEnabled && data.homeImg.isMotionPhoto == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The listener is set again on each bind, so a recycled row always reports its current
        // group.
        itemView.layoutGroup.setOnClickListener {
            onClick.invoke(data)
        }

    }

}
