/*
 * Writes the outcome of a cut back into one slot of spliceModel.dataList, then runs
 * PicCutOnCutFinished with callback and activity on the main dispatcher.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.cutIn.CutInObserver
import com.solraren.collage.ui.pickimg.PickerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CutInCallback(
    val item: SplicePhotoModel,
    val spliceModel: SpliceModel,
    val position: Int,
    val callback: ((Int) -> Unit)?
) : CutInObserver {
    override fun onCutFinished(
        activity: FragmentActivity?, scope: CoroutineScope?, path: String
    ) {
        PickerConfig.mSelectFinishedListener = null
        val photoItem = PhotoItem().apply {
            this.path = path
            this.originPath = item.photoItem.originPath
            // Only the bounds are decoded, so no pixels are loaded, and a file that cannot be
            // decoded gives -1 for both width and height.
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(this.path, opts)
            this.width = opts.outWidth.toLong()
            this.height = opts.outHeight.toLong()
        }
        val data = SplicePhotoModel(
            photoItem = photoItem
        )
        data.photoItem.isSelected = false
        // The slot is overwritten in place, so position must still be a valid index when the cut
        // finishes; with a null scope the list changes but no finish step runs.
        spliceModel.dataList[position] = data
        scope?.launch(Dispatchers.Main) {
            PicCutOnCutFinished(callback, activity).run()
        }

    }
}
