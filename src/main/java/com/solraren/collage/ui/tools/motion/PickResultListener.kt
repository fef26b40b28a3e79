/*
 * Receives the picker's result when an item is replaced. It clears itself from the shared picker
 * config, wraps only the first picked image in a new model stamped with the current time, stores
 * it at the saved position and asks the adapter to refresh it.
 */
package com.solraren.collage.ui.tools.motion

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig
import imaging.ImageTintUtil

/** 图片选择结果监听器，用于换图操作 */
internal class PickResultListener(
    private val adapter: MotionAdapter,
    private val position: Int
) : PickImgCallback {
    override fun onImagesPicked(activity: FragmentActivity, images: List<PhotoItem>) {
        // Cleared first, so the shared config holds this listener for one result only.
        PickerConfig.mSelectFinishedListener = null
        // An empty result leaves the list unchanged.
        if (images.isNotEmpty()) {
            ImageTintUtil.preparePhoto(images[0])
            val newData = SplicePhotoModel(images[0])
            newData.time = System.currentTimeMillis()
            newData.photoItem.isSelected = false
            adapter.spliceModel.dataList[position] = newData
            adapter.refreshItem(position)
            adapter.onModified.invoke()
        }
    }
}
