package com.solraren.collage.ui.cutout

import android.content.Intent
import android.graphics.Bitmap
import com.solraren.collage.model.EraseModel

/**
 * Opens the eraser screen for a cut-out; the edited bitmap comes back through [callback].
 */
object CutOutEditor {

    /**
     * Receives the edited cut-out; cleared once delivered.
     */
    var callback: ((Bitmap) -> Unit)? = null

    fun edit(activity: CutOutActivity, path: String, result: (Bitmap) -> Unit) {
        callback = result
        val intent = Intent(activity, EraseImgActivity::class.java)
        // the original photo is the reference the eraser restores from
        intent.putExtra("erase_model", EraseModel(originPath = activity.spliceModel.path, sourcePath = path))
        activity.startActivity(intent)
    }

}
