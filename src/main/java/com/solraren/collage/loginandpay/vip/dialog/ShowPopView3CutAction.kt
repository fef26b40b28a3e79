/*
 * Starts cropping for the photo at the holder's adapter position: the photo is rotated, mirrored
 * and saved, the save callback opens the crop screen on success, and a CutInCallback stored in
 * CutConfig handles the crop result for that position.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.cutIn.CutConfig
import com.solraren.collage.ui.cutIn.imageOperate.ImageRotatorWithSave

class ShowPopView3CutAction(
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
        // The list entry at this position must be a SplicePhotoModel, or the cast throws.
        val item = model.dataList[index] as SplicePhotoModel
        //第一步 先将图片保存到缓存
        val imageRotatorWithSave = ImageRotatorWithSave(context)
        // rotateDegrees % 360 keeps the angle under a full turn, for example 450 becomes 90; the
        // listener set afterwards is the global CutConfig one, replacing any earlier listener.
        ImageRotatorWithSave.rotateMirrorAndSave(
            item.photoItem,
            item.rotateDegrees % 360,
            item.mirrorX,
            item.mirrorY,
            SaveTemporaryPathCallback(
                context,
                item
            ))
        //第二步 监听裁剪结果
        CutConfig.listener = CutInCallback(item,model,index,callback)

    }
}
