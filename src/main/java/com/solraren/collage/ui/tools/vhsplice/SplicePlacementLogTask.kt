/*
 * Runs on cvCard after SpliceSizeTask has set the card's layout params, comparing the size the
 * card actually got with the size that task computed. It first checks that its bind is still
 * current through the adapter's pendingLayoutCounts, and otherwise does nothing. It always logs a
 * debug snapshot of the card, the container, the item view, the padding and the scale. It logs an
 * error when the measured side differs from expectSize. It only logs and changes no view state.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.component.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref

/**
 * cvCard.post 后执行: 记录格子落位后的真实尺寸, 与预期尺寸不符时记录错误日志。
 */
class SplicePlacementLogTask(
    val __self: SpliceAdapter,
    val itemView: View,
    val bindPosition: Int,
    val matchWidth: Boolean,
    val cvCard: CardView,
    val adapterPos: Int,
    val holder: BaseViewHolder,
    val holderId: Int,
    val expectSize: Ref.IntRef,
    val clView: ConstraintLayout,
    val cvPhoto: Float,
    val item: SplicePhotoModel
) : Runnable {
    override fun run() {
        // 检查是否过期
        val p2 = __self.pendingLayoutCounts[itemView]
        // pendingLayoutCounts holds the bind token last stored for this item view. A missing entry
        // or a different token means this task belongs to an older bind, so nothing is logged.
        if (p2 == null || p2 != bindPosition) return
        
        // 校验: 实际 cvCard 尺寸应该 == expectSize.element (setLayoutParams 已生效)
        val actualSize = if (matchWidth) cvCard.height else cvCard.width
        LogUtils.logDebug(
            "bayes_log",
            "[SpliceFrame] 落位 绑定序号=$adapterPos 当前序号=${holder.absoluteAdapterPosition} holder=$holderId " +
                "预期尺寸=${expectSize.element} 真实cvCard=${cvCard.width}x${cvCard.height} " +
                "clView=${clView.width}x${clView.height} item=${holder.itemView.width}x${holder.itemView.height} " +
                "padding=${clView.paddingLeft},${clView.paddingTop},${clView.paddingRight},${clView.paddingBottom} " +
                "缩放=$cvPhoto"
        )
        // expectSize is the same IntRef that SpliceSizeTask wrote, read at run time. The
        // comparison is exact, so a one-pixel difference is still logged.
        if (actualSize != expectSize.element) {
            LogUtils.logError(
                "bayes_log",
                "[SpliceFrame] 真实尺寸与预期不符！绑定序号=$adapterPos 现在序号=${holder.absoluteAdapterPosition} 预期=${expectSize.element} 真实=$actualSize 原图=${item.photoItem.width}x${item.photoItem.height} " +
                "宽高对调=${item.isAngleVertical} 竖拼=$matchWidth"
            )
        }
    }
}
