/*
 * Binds one image cell in the picker grid. Each cell has a Glide thumbnail, a file-size label and
 * a motion-photo badge. A divider and corner tag mark a disabled cell. The isDisabled predicate
 * decides that state and defaults to never disabled. Taps still reach onClick even when a cell is
 * disabled.
 */
package com.solraren.collage.ui.pickimg

import android.annotation.SuppressLint
import android.view.View
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.model.PhotoItem
import com.bumptech.glide.Glide
import com.bumptech.glide.MiscHelpers
import app.binding.ImagePickItemBinding
import java.io.File

class PickAdapter(
    list: MutableList<PhotoItem>,
    private val isDisabled: (PhotoItem) -> Boolean = {
        false
    },
    val onClick: (PhotoItem) -> Unit
) :
    BaseRvAdapter<PhotoItem, ImagePickItemBinding>(list, layoutId = R.layout.item_pick_img) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: MyViewHolder<ImagePickItemBinding>, data: PhotoItem) {
        val itemView = holder.binding as ImagePickItemBinding
        val context = mContext
        Glide.with(context).load(data.path).into(itemView.imageLeft)

        // A non-positive stored size falls back to the file length on disk. That length is 0 for a
        // missing file, and then the label is hidden.
        val sizeBytes = if (data.size > 0) data.size else File(data.path).length()
        itemView.label.also { label ->
            if (sizeBytes > 0) {
                label.text = MiscHelpers.formatSize(sizeBytes)
                label.visibility = View.VISIBLE
            } else {
                label.visibility = View.GONE
            }
        }

        // Same rule as the group cover: both the global switch and isMotionPhoto == true are
        // needed.
        itemView.imageRight.visibility = if (PickerConfig.motionPhotoEnabled && data.isMotionPhoto == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The predicate is asked again on every bind, so cells only change their disabled look
        // after the adapter rebinds them.
        val disabled = isDisabled.invoke(data)
        itemView.divider.visibility = if (disabled) View.VISIBLE else View.GONE
        itemView.cornerTag.visibility = if (disabled) View.VISIBLE else View.GONE

        itemView.root.setOnClickListener {
            onClick.invoke(data)
        }

    }

}
