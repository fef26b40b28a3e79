/*
 * Opens the picture picker with the camera option off to replace the photo at the holder's adapter
 * position, and registers a ReplacePickCallback in PickerConfig to receive the chosen pictures for
 * that position.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig

class ShowPopView3PickAction(
    private val context: Context,
    private val holder: RecyclerView.ViewHolder,
    private val spliceModel: SpliceModel,
    private val operateCallBack: ((Int) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        //需要操作的是index
        val index = holder.absoluteAdapterPosition
        val model = spliceModel
        val callback = operateCallBack
        // showCamera is shared picker state, so it stays false for later picker openings unless
        // something resets it.
        PickerConfig.showCamera = false
        PicSelectActivity.start2(context,"图片操作工具栏popView",true)
        PickerConfig.mSelectFinishedListener = ReplacePickCallback(model,index,callback)
    }
}
