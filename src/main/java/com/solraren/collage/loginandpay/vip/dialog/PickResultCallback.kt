/*
 * Receives picker results and puts the first picked image into spliceModel.dataList at position,
 * replacing the old entry and refreshing that row.
 */
package com.solraren.collage.loginandpay.vip.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig

class PickResultCallback(
    val spliceModel: SpliceModel,
    val position: Int,
    val adapter: RecyclerView.Adapter<*>
) : PickImgCallback {
    override fun onImagesPicked(activity: FragmentActivity?, selectList: MutableList<PhotoItem>) {
        // Clears the shared listener first, so this callback does not stay registered for later
        // picks.
        PickerConfig.mSelectFinishedListener = null
        if (selectList.isNotEmpty()) {
            val data = SplicePhotoModel(
                photoItem = selectList[0]
            )
            data.photoItem.isSelected = false
            spliceModel.dataList[position] = data
            adapter.notifyItemChanged(position)
        }
        // Finishes the picker even when nothing was picked.
        activity?.finish()
    }
}
