/*
 * Sizes one splice cell's card from its photo's aspect ratio, scales the photo view, and then
 * posts SplicePlacementLogTask to check the result. It drops itself if pendingLayoutCounts shows a
 * newer bind for the view, or if the holder's position no longer equals adapterPos. EXIF rotation
 * and item.isAngleVertical together decide whether the raw ratio or its inverse is used. One side
 * of the card is fixed from the adapter's cached width (vertical splice) or height (horizontal
 * splice), and the other side is computed. The result is written into lp and expectSize, and lp is
 * applied to cvCard. expectSize is shared with the posted log task.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.component.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 按原图比例计算拼图格子 cvCard 尺寸、设置图片缩放的 Runnable。
 */
class SpliceSizeTask(
    val __self: SpliceAdapter,
    val itemView: View,
    val bindPosition: Int,
    val adapterPos: Int,
    val holderId: Int,
    val holder: BaseViewHolder,
    val item: SplicePhotoModel,
    val matchWidth: Boolean,
    val cvCard: CardView,
    val lp: ConstraintLayout.LayoutParams,
    val expectSize: Ref.IntRef,
    val clView: ConstraintLayout,
    val cvPhoto: AppCompatImageView
) : Runnable {
    override fun run() {
        // 检查是否过期：如果 holder 已被复用到不同位置，则放弃本次更新
        val stillMyPlaceholder = __self.pendingLayoutCounts[itemView]
        // A missing or different token means the item view was rebound after this task was posted,
        // and a newer task owns it.
        if (stillMyPlaceholder == null || stillMyPlaceholder != bindPosition) {
            LogUtils.logDebug(
                "bayes_log",
                "[SpliceFrame] 丢弃过期的尺寸计算 绑定序号=$adapterPos holder=$holderId"
            )
            return
        }

        // 若 holder 已被滚动复用到不同位置, 跳过本次尺寸计算
        if (holder.absoluteAdapterPosition != adapterPos) {
            LogUtils.logError(
                "bayes_log",
                "[SpliceFrame] holder 已被复用！计算时序号=$adapterPos 现在序号=${holder.absoluteAdapterPosition} holder=$holderId 丢弃本次尺寸计算"
            )
            return
        }
        
        // 检测每个 item 对应的原图 EXIF Orientation 是否旋转 90°/270°。
        // 旋转 = "宽高反向"渲染, 需要把 displayAspect 改成原图倒数 (即反过来)。
        var needRotate = false
        // A missing or unreadable file, or any exception while reading EXIF, leaves needRotate
        // false. A photo without the orientation tag reads as 1 (normal).
        try {
            val file = File(item.photoItem.path)
            if (file.exists() && file.canRead()) {
                val orientation = ExifInterface(item.photoItem.path)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    needRotate = true
                }
            }
        } catch (e: Exception) {}

        // Float division never throws here. A width of 0 gives rawAspect 0 and rawInvAspect
        // Infinity, which later become a size of 0 or Int.MAX_VALUE.
        val rawAspect = item.photoItem.width.toFloat() / item.photoItem.height
        val rawInvAspect = item.photoItem.height.toFloat() / item.photoItem.width

        // 竖拼: 固定 cvCard 宽度, 算出 cvCard 高度 (= 单张 item 高度尺寸)
        // 横拼: 固定 cvCard 高度, 算出 cvCard 宽度 (= 单张 item 宽度尺寸)
        if (matchWidth) {
            // The cache is shared by every cell on the adapter. An unmeasured card (width 0)
            // reuses the last width measured on any cell.
            if (cvCard.width > 0) __self.cacheWidth = cvCard.width
            // The ratio flips when exactly one of the two flags is true, and both true cancel out.
            // For a 4000x3000 photo with cacheWidth 1000, no flags give a height of 1000/1.333 =
            // 750, and one flag gives 1000/0.75 = 1333.
            val displayAspect = if (item.isAngleVertical != needRotate) rawInvAspect else rawAspect
            val targetFrameH = (__self.cacheWidth / displayAspect).toInt()
            lp.height = targetFrameH
            expectSize.element = targetFrameH
        } else {
            if (cvCard.height > 0) __self.cacheHeight = cvCard.height
            // The pairing is the opposite of the vertical branch, so with no flags the width is
            // cacheHeight*w/h. A 4000x3000 photo with cacheHeight 600 gives 600/0.75 = 800.
            val displayAspect = if (item.isAngleVertical != needRotate) rawAspect else rawInvAspect
            val targetFrameW = (__self.cacheHeight / displayAspect).toInt()
            lp.width = targetFrameW
            expectSize.element = targetFrameW
        }

        // 诊断: 打印尺寸计算的所有原料 + 计算结果
        // holder.absoluteAdapterPosition 标"现在"的序号; adapterPos = 绑定时的序号
        LogUtils.logDebug(
            "bayes_log",
            "[SpliceFrame] 算尺寸 绑定序号=$adapterPos 当前序号=${holder.absoluteAdapterPosition} holder=$holderId " +
            "实测W=${__self.cacheWidth} 实测H=${__self.cacheHeight} " +
            "原图比例=$rawAspect 倒数比例=$rawInvAspect 需要反转=$needRotate " +
            "算出尺寸=${expectSize.element} " +
            "(cvCard实测=${cvCard.width}x${cvCard.height} clView实测=${clView.width}x${clView.height} item实测=${holder.itemView.width}x${holder.itemView.height})"
        )
        
        // 尺寸异常或原图尺寸无效时记录错误日志
        if (expectSize.element <= 0) {
            LogUtils.logError(
                "bayes_log",
                "[SpliceFrame] 尺寸异常！绑定序号=$adapterPos holder=$holderId 算出=${expectSize.element} 原图=${item.photoItem.width}x${item.photoItem.height} " +
                "缓存W=${__self.cacheWidth} 缓存H=${__self.cacheHeight} 竖拼=$matchWidth"
            )
        } else if (item.photoItem.width <= 0 || item.photoItem.height <= 0) {
            LogUtils.logError(
                "bayes_log",
                "[SpliceFrame] 原图尺寸无效！绑定序号=$adapterPos 图片=${item.photoItem.path} " +
                "记录尺寸=${item.photoItem.width}x${item.photoItem.height} " +
                "算出的框=${expectSize.element}"
            )
        }
        
        // The params are applied even when the computed size is 0 or less.
        cvCard.layoutParams = lp
        
        // 裁剪窗口: 始终是完整 cacheWidth/cacheHeight (整个格子)
        val clipW = if (matchWidth) __self.cacheWidth else __self.cacheHeight
        val clipH = if (matchWidth) lp.height else lp.width
        
        // 宽高对调时按格子长短边之比等比缩放图片, 否则保持 1.0
        val scale = if (item.isAngleVertical && clipH > 0 && clipW > 0) {
            // The ratio is long side over short side, so it is always at least 1. A 1000x1333 cell
            // gives 1.333, and the same scale is applied on both axes.
            if (clipH > clipW) clipH.toFloat() / clipW else clipW.toFloat() / clipH
        } else {
            1f
        }
        cvPhoto.scaleX = scale
        cvPhoto.scaleY = scale
        
        // 布局完成后校验 cvCard 实际尺寸
        cvCard.post(SplicePlacementLogTask(__self, itemView, bindPosition, matchWidth, cvCard, adapterPos, holder, holderId, expectSize, clView, scale, item))
    }
}
