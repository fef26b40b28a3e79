/*
 * Marks a photo's last operation as rotate and requests a rotate-payload rebind, which reapplies
 * the accumulated rotation and frame on that row only.
 */
package com.solraren.collage.ui.tools.vhsplice

import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SplicePhotoModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 旋转
 */
class PopRotateAction(
    private val data: SplicePhotoModel,
    private val adapter: SpliceAdapter,
    private val holder: BaseViewHolder
) : () -> Unit {
    override fun invoke() {
        data.lastOperate = OperateEnum.OPERATE_ROTATE
        // 局部 payload 刷新
        adapter.refresh(holder, "payload_operate_rotate")
    }
}
