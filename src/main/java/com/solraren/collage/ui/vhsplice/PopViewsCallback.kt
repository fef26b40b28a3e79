/*
 * Handles an integer code chosen for one photo row of the splice list. Codes 0, 3 and 4 record the
 * last operation on the photo model and ask the adapter to rebind that row with a matching payload
 * string. Codes 1 and 2 reset the picture view and hand the row position on, and code 5 clears the
 * model's fromClick flag. Any other code does nothing.
 */
package com.solraren.collage.ui.vhsplice

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SplicePhotoModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import helper.PhotoItemHelper

internal class PopViewsCallback(
    private val model: SplicePhotoModel,
    private val adapter: SpliceAdapter,
    private val holder: BaseViewHolder
) : (Int) -> Unit {
    
    override fun invoke(v: Int) {
        when (v) {
            0 -> {
                model.lastOperate = OperateEnum.OPERATE_ROTATE
                adapter.notifyItemChanged(holder.absoluteAdapterPosition, "payload_operate_rotate")
            }
            1 -> {
                // Both reset cases first send -1 to the adapter's callBack, before the picture
                // view is reset and the position is passed on.
                adapter.callBack.invoke(-1)
                PhotoItemHelper.resetPicView(holder.getView<View>(R.id.pic_view))
                adapter.a.f(holder.absoluteAdapterPosition, 1)
            }
            2 -> {
                adapter.callBack.invoke(-1)
                PhotoItemHelper.resetPicView(holder.getView<View>(R.id.pic_view))
                adapter.h(holder.absoluteAdapterPosition)
            }
            3 -> {
                adapter.notifyItemChanged(holder.absoluteAdapterPosition, "payload_operate_vertical")
                model.lastOperate = OperateEnum.OPERATE_VERTICAL
            }
            4 -> {
                adapter.notifyItemChanged(holder.absoluteAdapterPosition, "payload_operate_horizontal")
                model.lastOperate = OperateEnum.OPERATE_HORIZONTAL
            }
            5 -> {
                adapter.spliceModel.fromClick = false
            }
        }
    }
}
