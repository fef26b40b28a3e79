/*
 * Saves a finished collage bitmap and opens the result page with it. The work runs in a background
 * (IO) coroutine on the activity's scope. The bitmap is written into a new PhotoItem. Only if
 * saving succeeds does it build a DeliverModel holding that single photo, plus the activity's icon
 * model when there is one. That model is passed on with the activity's event name and splice
 * model.
 */
package com.solraren.collage.ui.tools.template

import android.graphics.Bitmap
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.result.ResultActivity2
import imaging.ImageTintUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: com.solraren.collage.ui.tools.template.DoNextCallback
 *
 */
internal class DoNextCallback(private val activity: FunTemplatePuzzleActivity) : (Bitmap) -> Unit {

    override fun invoke(b: Bitmap) {
        val photoItem = PhotoItem()
        // With a null scope nothing is launched, so the bitmap is neither saved nor shown.
        activity.scope?.launch(Dispatchers.IO) {
            val success = ImageTintUtil.saveBitmap(b, photoItem, null)
            if (success) {
                val photoItem2 = photoItem
                val iconModel = activity.deliverModel?.iconModel

                val deliverModel = DeliverModel()
                //最终图片高度不超过1024时，按2048处理
                photoItem2.oriMaxHight = activity.binding.templatePuzzleView.maxHeight.let {
                    // For example, a maxHeight of 800 becomes 2048, while 1500 stays 1500.
                    if (it <= 1024L) 2048L else it
                }
                deliverModel.photoList.add(photoItem2)
                // Without an icon model the new DeliverModel keeps its own default.
                iconModel?.let {
                    deliverModel.iconModel = it
                }
                ResultActivity2.start(
                    activity,
                    activity.eventName,
                    activity.spliceModel,
                    deliverModel,
                )
            }
        }
    }
}
