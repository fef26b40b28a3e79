/*
 * Writes the bitmap into resultPhoto through ImageTintUtil.saveBitmap and goes on only on success.
 * It saves the panel's border settings and copies the template view's maxWidth and maxHeight into
 * resultPhoto. It then wraps resultPhoto in a DeliverModel tagged ICON_TOOL_LAYOUT and starts
 * ResultActivity2 with the tool title and spliceModel. A failed save returns with nothing else
 * done.
 */
package com.solraren.collage.ui.tools.layout

import android.graphics.Bitmap
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.result.ResultActivity2
import imaging.ImageTintUtil

/** 将位图保存到 [resultPhoto]，成功后携带结果进入 [ResultActivity2]。 */
internal fun saveLayoutResult(
    activity: LayoutActivity,
    it: Bitmap,
    resultPhoto:PhotoItem,
) {
    if (ImageTintUtil.saveBitmap(it, resultPhoto, null)) {
        activity.binding.childLayoutView.saveBorderSettings()
        val deliverModel = DeliverModel()
        val numColumns = activity.binding.layoutTemplateView.maxWidth
        val maxHeight = activity.binding.layoutTemplateView.maxHeight
        resultPhoto.oriMaxWidth = numColumns
        resultPhoto.oriMaxHight = maxHeight

        val iconModel = IconModel()
        iconModel.type = ToolsType.ICON_TOOL_LAYOUT
        deliverModel.iconModel = iconModel

        deliverModel.photoList.add(resultPhoto)
        ResultActivity2.start(
            activity,
            activity.toolTitle,
            activity.spliceModel,
            deliverModel
        )
    }
}
