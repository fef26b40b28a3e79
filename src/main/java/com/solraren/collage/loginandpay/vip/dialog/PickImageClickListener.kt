/*
 * Click handler that closes the popup and opens the image picker, so the chosen image can replace
 * the item at position.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.thridtool.PopupManager
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig

class PickImageClickListener(
    val popup: PopupManager?,
    val context: Context,
    val currentPage: String,
    val position: Int,
    val spliceModel: SpliceModel,
    val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup?.dismiss()
        // This is a shared setting, so the camera stays off for later picker launches until
        // something resets it.
        PickerConfig.showCamera = false
        PicSelectActivity.start2(context, currentPage, true)
        PickerConfig.mSelectFinishedListener = PickResultCallback(spliceModel, position, adapter)
    }
}
