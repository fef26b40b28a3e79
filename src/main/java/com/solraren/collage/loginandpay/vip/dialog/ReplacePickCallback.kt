/*
 * Works like PickResultCallback, but after storing the first picked image at position it reports
 * code 2 to callback instead of refreshing an adapter.
 */
package com.solraren.collage.loginandpay.vip.dialog

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig

class ReplacePickCallback(
    val spliceModel: SpliceModel,
    val position: Int,
    val callback: ((Int) -> Unit)?
) : PickImgCallback {
    override fun onImagesPicked(activity: FragmentActivity?, selectList: MutableList<PhotoItem>) {
        PickerConfig.mSelectFinishedListener = null
        if (selectList.isNotEmpty()) {
            val data = SplicePhotoModel(
                photoItem = selectList[0]
            )
            data.photoItem.isSelected = false
            spliceModel.dataList[position] = data
            // callback may be null, and then the list changes without any report; an empty
            // selection changes nothing but still closes the picker.
            callback?.invoke(2)
        }
        activity?.finish()
    }
}
