/*
 * Binds each SplicePhotoModel to a spliced-photo row and keeps the row in step with the shared
 * SpliceModel. A full bind loads the picture from bitmapCache or decodes it on an IO coroutine,
 * then applies rotation and flip, frame margins and padding, corner radius, the selection
 * background and the tap handler; the payload bind redoes just one of these per payload string.
 * Pop-up actions reach it through refresh(), so each string they pass must match a case in the
 * payload convert. pendingLayoutCounts tags each bind of an itemView so a posted task from an
 * older bind drops out.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.grid.BitmapCache
import com.solraren.component.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.ImageTintUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * callBack receives the tapped position after a selection, 0 when a picture is tapped outside menu
 * mode, and -1 from the pop-up actions to restore state.
 */
class SpliceAdapter(
    spliceModel: SpliceModel,
    layoutId: Int,
    val callBack: (Int) -> Unit,
) :
    BaseQuickAdapter<SplicePhotoModel, BaseViewHolder>(layoutId) {

    val model: SpliceModel = spliceModel

    // 图片区域的缓存宽高
    var cacheWidth = 0
    var cacheHeight = 0

    /** 弹出菜单操作的拦截器，为空时直接执行操作 */
    var operateInterceptor: ((() -> Unit) -> Unit)? = null

    // 内存图片缓存
    @JvmField val bitmapCache = BitmapCache()
    /** 已绑定过 holder 的 identityHashCode 集合，用于记录哪些 holder 复用了之前的 view */
    private val boundHolderIds = HashSet<Int>()

    companion object {
        // Position 0 gets no leading card margin, takes the leading outer padding, and is skipped
        // by the tap handler's non-menu branch.
        const val PLACEHOLDER_INDEX = 0
    }

    override fun convert(holder: BaseViewHolder, item: SplicePhotoModel) {
        // 图片显示
        val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
        val cardViewEa = holder.getView<CardView>(R.id.card_view_ea)
        val currentHolderId = System.identityHashCode(holder)
        // HashSet.add returns false for an id already present, so isReusedViews is true when this
        // holder was bound before; ids are never removed and the flag feeds only the log.
        val isReusedViews = !boundHolderIds.add(currentHolderId)

        val positionForLog = holder.absoluteAdapterPosition
        val fileName = item.photoItem.path.substringAfterLast('/')
        val originW = item.photoItem.width
        val originH = item.photoItem.height
        val viewCardW = cardViewEa.width
        val viewCardH = cardViewEa.height
        LogUtils.logDebug("bayes_log",
            "[SpliceFrame] 全量绑定 序号=$positionForLog holder=$currentHolderId 复用的view=$isReusedViews " +
            "图片=$fileName 原图=${originW}x${originH} 绑定前cvCard=${viewCardW}x${viewCardH} " +
            "item=${holder.itemView.width}x${holder.itemView.height}"
        )

        // 排序提示
        val pos = holder.getView<View>(R.id.iv_view_drag)
        pos.visibility = if (model.showSortImg) View.VISIBLE else View.INVISIBLE

        updateCorner(cardViewEa)

        // 优先从缓存加载
        val imagePath = item.photoItem.path
        val cachedBitmap = bitmapCache.get(imagePath)
        // The tag records which path this ImageView should show; the decode callback compares it
        // before setting the bitmap, so a recycled view now bound to another photo is not
        // overwritten by a late result.
        ivPic.setTag(R.id.iv_pic, imagePath)
        if (cachedBitmap != null) {
            ivPic.setImageBitmap(cachedBitmap)
        } else {
            // 延迟到卡片布局后再加载
            val context: Context = holder.itemView.context
            val holderItemView = holder.getView<CardView>(R.id.card_view_ea)
            holderItemView.post {
                CoroutineScope(Dispatchers.IO).launch {
                    val w = holderItemView.width
                    // Height is taken equal to the card width, so the decode asks for a square
                    // target, e.g. a 540-pixel-wide card requests 540x540.
                    val h = w
                    val bitmap = BitmapUtils.getBitmapByView2(imagePath, w, h, false, context)
                    // A null decode caches nothing and leaves the ImageView unchanged.
                    if (bitmap != null) {
                        // 缓存bitmap
                        bitmapCache.put(imagePath, bitmap)
                        withContext(Dispatchers.Main) {
                            // Views may only be touched on the main thread, so the tag check and
                            // the set both run there.
                            if (ivPic.getTag(R.id.iv_pic) == imagePath) ivPic.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }
        // 旋转与翻转
        applyRotation(holder, item)

        // 边框
        updateFrame(holder, item)

        // 点击选中背景
        val selectBgView = holder.getView<ConstraintLayout>(R.id.cl_ea_select_bg)
        selectBgView.visibility = if (item.photoItem.isSelected) View.VISIBLE else View.GONE

        // 图片点击
        ivPic.setOnClickListener {
            // 菜单状态下
            if (!model.showSortImg && !item.photoItem.isSelected) {
                // Saves the mode in force at the tap before it is reset to SIGN below.
                model.lastClickMode = model.clickModelValue

                if (model.clickModelValue == SpliceFragment.ClickModel.REPLACE) { // 替换
                    model.replaceList.clear()
                    // In REPLACE mode the tapped position becomes the sole replace target.
                    model.replaceList.add(holder.absoluteAdapterPosition)
                }

                // 重置状态
                model.clickModelValue = SpliceFragment.ClickModel.SIGN
                model.lastOnTouchView = null
                model.fromClick = true // 点击状态

                // 重置图片背景色
                model.dataList.forEach { it.photoItem.isSelected = false }
                // 已选中
                item.photoItem.isSelected = true
                // Reports the newly selected position after every item in model.dataList was
                // deselected and this one marked.
                callBack.invoke(holder.absoluteAdapterPosition)
                // 刷新adapter
                notifyDataSetChanged()
                // 弹出操作菜单（替换、旋转、翻转、删除）
                SpliceItemClickListener(item, this, holder).onClick(it)

            } else {
                // 有图的点击区域显示
                if (holder.absoluteAdapterPosition != PLACEHOLDER_INDEX && item.photoItem.path != null) {
                    // Taps count here only when the picture is visible; position 0 and a null path
                    // were excluded by the check above.
                    if (ivPic.visibility == View.VISIBLE) {

                        // 关闭拖拽排序模式
                        model.showSortImg = false
                        // 关闭图片替换模式
                        model.showReplacePicImg = false
                        // 关闭图片点击防误触机制
                        model.showBlankView = false
                        model.lastOnTouchView = item
                        // 0 is a fixed signal value here, not the tapped position.
                        callBack.invoke(0)
                    }
                }
            }
        }
    }

    /**
     * Applies each payload in list order; unknown payloads are ignored and an empty list changes
     * nothing in this method.
     */
    override fun convert(holder: BaseViewHolder, item: SplicePhotoModel, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
                when {
                    payload == "payload_operate_rotate" -> {
                        // Rotation is recomputed from the whole operateList and flip is reapplied,
                        // so a rotate payload also picks up flips recorded since the last bind.
                        applyRotation(holder, item)
                        updateFrame(holder, item)
                    }
                    payload == "payload_pic_choose" -> {
                        // 点击选中
                        val selectBgView = holder.getView<ConstraintLayout>(R.id.cl_ea_select_bg)
                        selectBgView.visibility =
                            if (item.photoItem.isSelected) View.VISIBLE else View.GONE
                    }
                    payload == "payload_pic_replace" -> {
                        // 替换图片
                        ImageTintUtil.clearColorFilter(ivPic)
                    }
                    // 拼图边框
                    payload == "payload_frame" -> {
                        updateFrame(holder, item)
                    }

                    payload == "payload_operate_vertical" -> {
                        // Vertical and horizontal payloads share this call; the axis is not chosen
                        // here but left to ImageTintUtil.flip, which is given the item.
                        ImageTintUtil.flip(item, ivPic)
                    }
                    payload == "payload_operate_horizontal" -> {
                        ImageTintUtil.flip(item, ivPic)
                    }
                    // 图片圆角
                    payload == "payload_pic_corner" -> {
                        val cardViewEa = holder.getView<CardView>(R.id.card_view_ea)
                        updateCorner(cardViewEa)
                    }
                    payload == "payload_view_drag" -> {
                        val pos = holder.getView<View>(R.id.iv_view_drag)
                        pos.visibility = if (model.showSortImg) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * z of -10 places the card below siblings at default elevation. The radius scales with the
     * laid-out width: imgCorner 20 on a 600-pixel card gives 20*600/200 = 60 pixels, and imgCorner
     * 100 gives half the width. doOnLayout waits for a layout if the card has none yet; a zero
     * width leaves the radius unchanged.
     */
    private fun updateCorner(cardViewEa: CardView) {
        cardViewEa.z = -10f
        cardViewEa.doOnLayout {
            if (it.width > 0) {
                val cardWidth = it.width // CardView 实际宽度
                cardViewEa.radius = model.imgCorner * cardWidth / 200f
            }
        }
    }

    /**
     * 更新卡片边框
     */
    private fun updateFrame(holder: BaseViewHolder, item: SplicePhotoModel) {
        // Sets the frame color as background, card margins for the inner gap between photos and
        // background padding for the outer border; the posted task only logs the size the image
        // should match.
        val cardViewEa = holder.getView<CardView>(R.id.card_view_ea)
        val clViewEaBg = holder.getView<ConstraintLayout>(R.id.cl_view_ea_bg)     // 对应白色背景
        val position = holder.absoluteAdapterPosition
        val frameColor = model.frameColor               // 边框颜色
        clViewEaBg.setBackgroundColor(frameColor)

        // The card is assumed to sit in a ConstraintLayout; this params object is changed in place
        // below and later read by the posted task, so the task sees the new margins.
        val params = cardViewEa.layoutParams as ConstraintLayout.LayoutParams
        val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic) // 拼图

        // 定义的边框值 用px操作表示
        val isVerSplice = model.isVerSplice     // 竖向拼图
        val holderId = System.identityHashCode(holder)
        val itemView = holder.itemView
        val pairRef = Ref.IntRef()
        pairRef.element = -1
        val frameIn = model.framePXIn
        val frameOut = model.framePXOut

        val originW = item.photoItem.width
        val originH = item.photoItem.height
        LogUtils.logDebug("bayes_log",
            "[SpliceFrame] 入参 绑定序号=$position holder=$holderId 竖拼=$isVerSplice " +
                    "间距内=${frameIn} 间距外=${frameOut} " +
                    "缓存W=${cacheWidth} 缓存H=${cacheHeight} " +
                    "原图=${originW}x${originH} " +
                    "宽高对调=${item.isAngleVertical} " +
                    "累计旋转=${getTotalRotation(item)} " +
                    "当前lp[w=${params.width} h=${params.height} " +
                    "margin=${params.leftMargin},${params.topMargin},${params.rightMargin},${params.bottomMargin}]"
        )

        val modelRef = item
        val positionRef = position

        // 每个 itemView 的绑定序号，异步任务据此判断是否已过期
        val taskId = (pendingLayoutCounts[itemView] ?: 0) + 1
        // Each bind bumps the itemView's counter, so only the latest bind's posted task proceeds:
        // two binds before the post runs store 1 then 2, and the first task returns because the
        // map now holds 2.
        pendingLayoutCounts[itemView] = taskId

        cardViewEa.post {
            val currentLayoutId = pendingLayoutCounts[itemView] ?: return@post
            if (currentLayoutId != taskId) return@post
            // Checked again after layout, since another bind can arrive between the post and the
            // layout pass.
            cardViewEa.doOnLayout {
                val currentLayoutId = pendingLayoutCounts[itemView] ?: return@doOnLayout
                if (currentLayoutId != taskId) return@doOnLayout
                // 扣间距后得到与图匹配的尺寸
                val imgW = modelRef.photoItem.width
                val imgH = modelRef.photoItem.height
                val isRotated = modelRef.isAngleVertical
                val angleRotation = getTotalRotation(modelRef)

                // Only logged; e.g. params.width 500 with frameIn 10 gives 480.
                val matchW = params.width - 2 * frameIn
                val matchH = params.height - 2 * frameIn
                LogUtils.logDebug(
                    "bayes_log",
                    "[SpliceFrame] 插图 序号=$positionRef 自动序号=${pairRef.element} " +
                    "holder=$holderId 图片=${modelRef.photoItem.path.substringAfterLast('/')} " +
                    "原图=${imgW}x${imgH} 旋转=${isRotated} 累计旋转=$angleRotation " +
                    "match=${matchW}x${matchH} (params复用) ivPic=${ivPic.width}x${ivPic.height} " +
                    "clViewEaBg=${clViewEaBg.width}x${clViewEaBg.height} 竖拼=$isVerSplice " +
                    "holderPos=${holder.absoluteAdapterPosition}"
                )
            }
        }

        // 轮廓延伸
        var lMargin = frameIn

        // 第一个item（索引0）不加间距
        if (frameIn <= 0 || position <= PLACEHOLDER_INDEX) {
            // With frameIn 12, every row after position 0 gets a 12-pixel gap on its leading side;
            // position 0 and a non-positive frameIn get none.
            lMargin = 0
        }

        // 轮廓设置+间距
        if (isVerSplice) {
            // Vertical splicing stacks rows, so the gap goes on top; horizontal puts it on the
            // left.
            params.setMargins(0, lMargin, 0, 0)
        } else {
            params.setMargins(lMargin, 0, 0, 0)
        }

        // Assigning layoutParams again requests a new layout so the margin change takes effect.
        cardViewEa.layoutParams = params

        val padding = frameOut
        var left = 0
        var right = 0
        // 首尾item在外侧额外添加间距
        if (frameOut > 0) {
            // Vertical example with three items and frameOut 8: paddings (left, top, right,
            // bottom) are 8,8,8,0 for position 0, 8,0,8,0 for position 1 and 8,0,8,8 for position
            // 2; a single item gets both ends.
            if (position == PLACEHOLDER_INDEX) {
                left = frameOut
            }
            // The last row is judged by model.dataList, not by the adapter's own data list.
            if (position == model.dataList.size - 1) {
                right = frameOut
            }
        }

        if (isVerSplice) {
            clViewEaBg.setPadding(padding, left, padding, right)
        } else {
            // Horizontal swaps axes: the cross padding goes on top and bottom, the end padding on
            // left and right.
            clViewEaBg.setPadding(left, padding, right, padding)
        }
        val isFirst = position == PLACEHOLDER_INDEX
        val isLast = position == model.dataList.size - 1
        LogUtils.logDebug("bayes_log",
            "[SpliceFrame] 间距 序号=$position 首/末=$isFirst/$isLast cardMargin=$lMargin " +
            "clViewPadding=${clViewEaBg.paddingLeft},${clViewEaBg.paddingTop},${clViewEaBg.paddingRight},${clViewEaBg.paddingBottom}")
    }

    /** 按 itemView 记录的绑定序号 */
    val pendingLayoutCounts = hashMapOf<View, Int>()

    private fun applyRotation(holder: BaseViewHolder, item: SplicePhotoModel) {
        val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
        // Cancels any running view animation and resets scale first, so the absolute rotation and
        // flip set below start from an unscaled view.
        ivPic.animate().cancel()
        ivPic.scaleX = 1f
        ivPic.scaleY = 1f
        // Float % keeps the sign, so a total of -450 gives -90 and 450 gives 90.
        ivPic.rotation = getTotalRotation(item) % 360f
        ImageTintUtil.flip(item, ivPic)
    }

    /**
     * Replays operateList in order: a rotate adds +90 while the two flip flags agree and -90 while
     * exactly one is set, as a single mirror reverses the on-screen turning direction. Example:
     * ROTATE, HORIZONTAL, ROTATE gives 90 - 90 = 0. Other entries are skipped and an empty list
     * gives 0.
     */
    private fun getTotalRotation(item: SplicePhotoModel): Float {
        var total = 0f
        var horizontal = false
        var vertical = false
        item.operateList.forEach { op ->
            when (op.enum) {
                OperateEnum.OPERATE_ROTATE -> total += if (vertical == horizontal) 90f else -90f
                OperateEnum.OPERATE_VERTICAL -> vertical = !vertical
                OperateEnum.OPERATE_HORIZONTAL -> horizontal = !horizontal
                else -> Unit
            }
        }
        return total
    }

    /**
     * 刷新adapter
     */
    fun refresh(holder: BaseViewHolder, payload: Any?) {
        val index = holder.absoluteAdapterPosition
        // NO_POSITION appears when the holder is detached or its position is pending; the size
        // check drops positions past the end after removals.
        if (index == RecyclerView.NO_POSITION || index >= data.size) return
        if (payload == null) {
            // Without a payload the whole row rebinds through the full convert.
            notifyItemChanged(index)   // 全量
        } else {
            // With a payload the row rebinds through the payload convert, which ignores strings it
            // has no case for.
            notifyItemChanged(index, payload) // 指定刷新
        }
    }

}
