/*
 * Maps the index picked in a photo's pop-up menu to an action on that photo's row: 0 rotates, 1
 * deletes, 2 restores state and fully rebinds, 3 and 4 flip through a payload refresh, and 5
 * clears fromClick. Rotate and delete go through the adapter's operateInterceptor when one is set,
 * which receives the action and decides whether it runs; with no interceptor they run at once.
 * Other indexes do nothing.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.View
import com.solraren.collage.R
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SplicePhotoModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageTintUtil

/**
 * 弹出菜单操作回调
 */
class PopOperateCallback(
    private val adapter: SpliceAdapter,
    private val holder: BaseViewHolder,
    private val data: SplicePhotoModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                // The pop-up recorded the turn before the interceptor asks: it is held back and
                // lands only when the rotation runs, so a cancelled ask leaves the photo as it was.
                val turn = data.operateList.removeAt(data.operateList.lastIndex)
                data.isAngleVertical = !data.isAngleVertical
                // Index 0 expects the pop-up to have already appended the turn; removeAt on an
                // empty operateList would throw.
                data.rotateDegrees -= turn.value.toInt()
                val rotateAction = PopRotateAction(data, adapter, holder)
                // run puts back the held turn, the orientation flag and the degrees before calling
                // rotateAction, so the rotate refresh replays a list that includes this turn.
                val run = { data.operateList.add(turn); data.isAngleVertical = !data.isAngleVertical; data.rotateDegrees += turn.value.toInt(); rotateAction() }
                (adapter.operateInterceptor?.invoke(run) ?: run())
            }
            1 -> {
                val deleteAction = PopDeleteAction(adapter, holder, data)
                (adapter.operateInterceptor?.invoke(deleteAction) ?: deleteAction())
            }
            2 -> {
                // 状态恢复
                adapter.callBack.invoke(-1)
                val iv = holder.getView<View>(R.id.iv_pic)
                ImageTintUtil.clearColorFilter(iv)
                adapter.refresh(holder, null)
            }
            3 -> {
                adapter.refresh(holder, "payload_operate_vertical")
                data.lastOperate = OperateEnum.OPERATE_VERTICAL
            }
            4 -> {
                adapter.refresh(holder, "payload_operate_horizontal")
                data.lastOperate = OperateEnum.OPERATE_HORIZONTAL
            }
            5 -> {
                adapter.model.fromClick = false
            }
        }
    }
}
