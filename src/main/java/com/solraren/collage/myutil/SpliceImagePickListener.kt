/*
 * Receives the photo picker's result: appends each picked photo to the splice model as a
 * SplicePhotoModel, hands the picked list to resultCallback, then closes the picker activity.
 */
package com.solraren.collage.myutil

import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.pickimg.PickImgCallback
import com.solraren.collage.ui.pickimg.PickerConfig

class SpliceImagePickListener(val spliceModel: SpliceModel,
                              val resultCallback: (List<PhotoItem>) -> Unit) :
        PickImgCallback {

    override fun onImagesPicked(activity: FragmentActivity?, selectList: MutableList<PhotoItem>) {
        // Clearing the global slot first means this listener answers one pick only.
        PickerConfig.mSelectFinishedListener = null
        // An empty pick adds nothing and skips the callback, but the activity is still finished.
        if (selectList.isNotEmpty()) {
            for (item in selectList) {
                val model = SplicePhotoModel(item)
                spliceModel.dataList.add(model)
            }
            resultCallback.invoke(selectList)
        }
        activity?.apply {
            finish()
        }
    }

}
