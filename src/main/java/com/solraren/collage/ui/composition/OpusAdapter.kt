/*
 * List adapter with two row types. Type 1 rows show a `PhotoItem`: a Glide thumbnail, its name,
 * modified time, size and selection styling. A type 2 row records its index in `lastIndex`.
 * Tapping a card toggles membership in the shared `CptConfig.selectedPhotos` only while that list
 * is non-empty and reports the change through `onRefresh`; otherwise it passes the work to
 * `choosePath`. Either way, the row at `lastIndex` is then notified with payload "last".
 */
package com.solraren.collage.ui.composition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.io.AppHelper
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class OpusAdapter (
    val activity: FragmentActivity?,
    private val choosePath: (String, Int) -> Unit = { _, _ -> },
    private val onRefresh: ((Int) -> Unit)?
) : BaseMultiItemQuickAdapter<PhotoMultBeans, BaseViewHolder>(ArrayList()) {


    // Starts at 0 because the adapter is built with an empty list; set again whenever a type 2 row
    // binds.
    private var lastIndex = data.size

    companion object {
        const val NO_TYPE = 0

        /**
         * Selected means a white background with `ic_select`; unselected means `colorHint` with
         * `ic_select_normal`; null views are skipped.
         */
        private fun setItemSelected(background: View?, select: View?, isSelected: Boolean) {
            if (isSelected) {
                background?.setBackgroundColor(
                    AppHelper.getColor(R.color.white)
                )
                select?.setBackgroundResource(R.drawable.ic_select)
            } else {
                background?.setBackgroundColor(
                    AppHelper.getColor(R.color.colorHint)
                )
                select?.setBackgroundResource(R.drawable.ic_select_normal)
            }
        }
    }

    init {
        addItemType(1, R.layout.item_photo_in_album_act)
        addItemType(2, R.layout.item_create_collag_nodata)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoMultBeans) {
        when (item.itemType) {
            // Takes the last position of `data`, for example 9 in a ten-item list, rather than the
            // holder's own position.
            2 -> {
                lastIndex = data.size - 1
            }
            1 -> {
                // Rows without a photo return before any view is bound.
                val photo: PhotoItem = item.photo ?: return
                val cardView: ConstraintLayout = holder.getView(R.id.cardView)
                val ivPhoto: ImageView = holder.getView(R.id.ivPhoto)
                val tvPhotoName: TextView = holder.getView(R.id.tvPhotoName)
                val tvPhotoDescribe: TextView = holder.getView(R.id.tvPhotoDescribe)
                val ivSelect: ImageView = holder.getView(R.id.ivSelect)

                val context = ivPhoto.context
                Glide.with(context).load(photo.path).into(ivPhoto)
                tvPhotoName.text = photo.name
                // The pattern uses the default locale and time zone, and a new formatter is
                // created on each bind.
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateStr = df.format(photo.modifiedTime)
                tvPhotoDescribe.text = "$dateStr ${com.bumptech.glide.MiscHelpers.formatSize(photo.size)}"

                setItemSelected(cardView, ivSelect, photo.isSelected)
                cardView.setOnClickListener {
                    // Selection mode lasts only while at least one work is selected; with an empty
                    // selection a tap opens the work instead.
                    if (CptConfig.selectedPhotos.isNotEmpty()) {
                        photo.isSelected = !photo.isSelected
                        if (photo.isSelected) {
                            CptConfig.selectedPhotos.add(photo)
                            // 0 after an addition, then 2 once every work is selected
                            onRefresh?.invoke(0)
                            // With five items and four selected, selecting the fifth invokes 0 and
                            // then 2; removing one invokes 1.
                            if (CptConfig.selectedPhotos.size == data.size) onRefresh?.invoke(2)
                        } else {
                            CptConfig.selectedPhotos.remove(photo)
                            onRefresh?.invoke(1)
                        }
                        setItemSelected(cardView, ivSelect, photo.isSelected)
                        // Notifies the row with payload "click" so it is rebound.
                        notifyItemChanged(holder.adapterPosition, "click")

                    } else {
                        // Passes the adapter position minus one, so the row at position 3 passes 2
                        // and the first row passes -1.
                        choosePath.invoke(photo.path, holder.adapterPosition - 1)
                    }
                    notifyItemChanged(lastIndex, "last")
                }
                ivPhoto.setOnClickListener {
                    // The image opens the single-work preview.
                    PreviewActionClickListener(this, photo, 3).onClick(it)
                }

            }

        }

    }
}
