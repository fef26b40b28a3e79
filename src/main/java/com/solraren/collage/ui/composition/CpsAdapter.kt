/*
 * Binds each photo cell of the grid: it loads the image with Glide, shows a selection badge whose
 * number comes from the shared CptConfig.selectedPhotos list, and sends image taps to the preview
 * callback.
 */
package com.solraren.collage.ui.composition

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.base.BaseRvAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.databinding.ItemFcpPBinding
import com.solraren.collage.model.PhotoItem
import com.bumptech.glide.Glide

class CpsAdapter(
    data: ArrayList<PhotoItem>,
    val spanCount: Int,
    val preview: (PhotoItem) -> Unit = {},
    val update: () -> Unit = {}
) : BaseRvAdapter<PhotoItem, ItemFcpPBinding>(data, R.layout.item_fcp_p) {

    var selectMode = false

    override fun bindItem(holder: MyViewHolder, position: Int, data: PhotoItem) {
        (holder.binding as ItemFcpPBinding).apply {
            // 加载图像
            Glide.with(context).load(data.path)
                .into(firstImageView)

            // 选择序号
            var indexNumber = 0
            // The scan never stops early, so a path listed twice takes its last index, and an
            // unlisted path keeps 0; a match at index 2 shows "3".
            for (i in CptConfig.selectedPhotos.indices) {
                if (CptConfig.selectedPhotos[i].path == data.path) {
                    indexNumber = i + 1
                }
            }

            // Only a selected item in select mode gets the filled, numbered badge; every other
            // item gets an empty outlined circle.
            if (selectMode && data.isSelected) {
                secondImageView.setVisibility(View.VISIBLE)
                textView.setVisibility(View.VISIBLE)
                textView.text = indexNumber.toString()
                textView.setBackgroundResource(R.drawable.circle_fill)
            } else {
                secondImageView.setVisibility(View.GONE)
                textView.setVisibility(View.VISIBLE)
                textView.text = ""
                textView.setBackgroundResource(R.drawable.circle_stroke)
            }

            // Outside select mode this hides the badge, overriding the VISIBLE set in the else
            // branch.
            if (!selectMode) {
                textView.setVisibility(View.GONE)
            }

            // 预览图像点击事件
            firstImageView.setOnClickListener {
                preview(data)
            }
        }
    }

}
