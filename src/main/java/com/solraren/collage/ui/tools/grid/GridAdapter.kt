/*
 * Binds each SplicePhotoModel in spliceModel.dataList to a grid card. bindItem applies the model's
 * rotation and mirror state, loads the photo through loadPic and shows the toolbar when the photo
 * is selected. Later edits arrive as string payloads through notifyItemChanged, and
 * onBindViewHolder turns them into partial view updates instead of full rebinds. showPopViews
 * marks a photo selected, reports its position through callBack and maps each menu choice to one
 * of those payloads or to removing the item. Decoded bitmaps are shared through a BitmapCache
 * keyed by photo path, and loadCallBack fires after each load that is not a replace.
 */
package com.solraren.collage.ui.tools.grid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.dialog.showReplacePopup
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3
import app.binding.CardPreviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min
import tasks.DelayedLayoutRunnable
import imaging.ImageTintUtil

/**
 * 网格适配
 */
class GridAdapter(
    currentPage: String,
    private val spliceModel: SpliceModel,
    private val callBack: (Int) -> Unit,
    private val loadCallBack: () -> Unit
) : BaseUnRefreshAdapter<SplicePhotoModel, CardPreviewBinding>(
    spliceModel.dataList,  R.layout.item_splice_grid
) {

    /**
     * One cache per adapter, keyed by photo path, so items that show the same path share one
     * decoded bitmap.
     */
    private val bitmapCache = BitmapCache()

    // 目标请求
    private var pendingCallback: GridItemAction? = null

    companion object {
        const val defaultValue = 0
    }

    /**
     * 显示操作弹框
     */
    fun showPopViews(
        model: SplicePhotoModel,
        holder: MyViewHolder<CardPreviewBinding>,
    ) {
        // 选中切图
        model.photoItem.isSelected = true
        // This position is read before the popup opens. The menu handlers read
        // absoluteAdapterPosition again, because items may move or be removed while the popup
        // shows.
        val layoutPosition = holder.absoluteAdapterPosition
        // Hands the tapped position to the owner. The replace and delete branches later send -1
        // through the same callback to clear it.
        callBack.invoke(layoutPosition)
        val context = mContext
        val sourceView = holder.binding.gridPreview
        showReplacePopup(context, false, model, spliceModel, sourceView,holder,
            onMenuItemSelected = { menuType ->
                when (menuType) {
                    // Replace clears the reported position and the tint. It then sends the replace
                    // payload, which reloads the picture while keeping the current pan.
                    2 -> {
                        callBack.invoke(-1)
                        ImageTintUtil.resetTint(sourceView)
                        notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_replace"
                        )
                    }

                    // The rotate payload adds the model's rotateDegrees to the view's current
                    // rotation rather than setting an absolute angle.
                    0 -> {
                        model.lastOperate = OperateEnum.OPERATE_ROTATE
                        notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_rotate"
                        )
                    }

                    // The flip payload handlers read mirrorY or mirrorX, not lastOperate. The
                    // bound update also runs on a later layout pass, so setting lastOperate after
                    // notifying does not change what is drawn.
                    3 -> {
                        notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_vertical"
                        )
                        model.lastOperate = OperateEnum.OPERATE_VERTICAL
                    }

                    4 -> {
                        notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_horizontal"
                        )
                        model.lastOperate = OperateEnum.OPERATE_HORIZONTAL
                    }

                    // Delete looks the item up by identity, not equality, so an equal model
                    // elsewhere in the list stays. If the item is already gone, the handler ends
                    // after clearing the selection, with the list unchanged.
                    1 -> {
                        callBack.invoke(-1)
                        ImageTintUtil.resetTint(sourceView)
                        val idx = spliceModel.dataList.indexOfFirst { it === model }
                        if (idx !in spliceModel.dataList.indices) return@showReplacePopup
                        spliceModel.dataList.removeAt(idx)
                        notifyItemRemoved(idx)
                    }
                    // Leaves the list and views untouched and only clears spliceModel.fromClick.
                    5 ->{
                        spliceModel.fromClick = false
                    }
                }
            }, onTipDismiss = null)
    }

    /**
     * 加载图片（带内存缓存）
     */
    private fun loadPic(
        imageView3: AsymmetricRectangleView3,
        model: SplicePhotoModel,
        holder: MyViewHolder<CardPreviewBinding>,
        isReplace: Boolean = false
    ) {
        // The path is captured once so the stale check after decoding can tell whether the model
        // was given a new photo meanwhile.
        val path = model.photoItem.path

        // 从缓存获取
        val cachedBitmap = bitmapCache.get(path)

        if (pendingCallback != null) {
            pendingCallback = null  // 释放之前的回调
        }
        pendingCallback = GridItemAction(this, model, holder, 0)
        // On a cache hit the bitmap is applied synchronously, so loadCallBack fires inside the
        // bind call itself.
        if (cachedBitmap != null) {
            applyBitmap(imageView3, cachedBitmap, isReplace, holder, model)
            if (!isReplace) {
                loadCallBack.invoke()
            }
        } else {
            // On a cache miss the file is decoded on the IO dispatcher, and the code switches to
            // Main before touching any views.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                val bitmap =
                    BitmapLoader.decodeBitmap(path, BitmapFactory.Options(), null)
                withContext(Dispatchers.Main) {
                    // A decode for a holder that has since been rebound to another item or photo
                    // is dropped.
                    if (spliceModel.dataList.getOrNull(holder.absoluteAdapterPosition) !== model ||
                        model.photoItem.path != path
                    ) return@withContext
                    // A null decode leaves the view unchanged and caches nothing. loadCallBack
                    // still fires for a normal load.
                    if (bitmap != null) {
                        applyBitmap(
                            imageView3,
                            bitmap,
                            isReplace,
                            holder,
                            model
                        )
                        // 加入 LruCache
                        bitmapCache.put(path, bitmap)
                    }
                    if (!isReplace) {
                        loadCallBack.invoke()
                    }
                }
            }
        }
    }

    /**
     * 把 Bitmap 应用到 AsymmetricRectangleView3
     */
    private fun applyBitmap(
        imageView3: AsymmetricRectangleView3,
        bitmap: Bitmap,
        isReplace: Boolean,
        holder: MyViewHolder<CardPreviewBinding>,
        model: SplicePhotoModel,
    ) {
        // A new action with code 1 becomes the view's listener, replacing any listener left from
        // an earlier bind of this holder.
        val action = GridItemAction(this, model, holder, 1)
        imageView3.sourceBitmap = bitmap
        imageView3.listener = action
        // Normal loads reset zoom and pan to identity. Replace loads keep the view's matrix, scale
        // and focus, so the new photo takes the old framing.
        if (!isReplace) {
            imageView3.imageMatrix.reset()
            imageView3.scale = 1f
            imageView3.focusX = 0f
            imageView3.focusY = 0f
        }
        imageView3.reLoadView()
        // After reLoadView, a replace applies the last translation (lastX, lastY) recorded on the
        // view again.
        if (isReplace) {
            imageView3.translateImage(imageView3.lastX, imageView3.lastY)
        }
    }

    fun animateCard(view: CardView?) {
        // The post runs later on the UI thread, once the card has been measured. A null view is
        // ignored.
        view?.post(DelayedLayoutRunnable(view, 8, this))
    }

    /**
     * Rounds the card by the corner setting, in percent of half its shorter side; posted by
     * animateCard so the card already has its size.
     */
    fun applyCardCorner(view: CardView) {
        // Example: a 300x200 card with imgCorner 50 gives half 100 and radius 50, and imgCorner
        // 100 rounds the short sides fully. A card still 0 wide gets radius 0.
        val half = min(view.width, view.height) / 2f
        view.radius = half * spliceModel.imgCorner / 100f
    }

    override fun onBindViewHolder(
        holder: MyViewHolder<CardPreviewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through the base adapter's two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Several payloads can be merged into one call. Each is applied in order, and unknown ones
        // fall through the when unhandled.
        payloads.forEach {
            val binding = holder.binding
            val imageView3 = binding.gridPreview
            when (it) {
                "payload_pic_corner" -> {
                    animateCard(binding.cardView)
                }

                "payload_pic_choose" -> {
                    val constraintLayout = binding.toolbar.rootLayout
                    val isChecked = spliceModel.dataList[position].photoItem.isSelected
                    imageView3.setChooseState(isChecked)
                    setBorderHighlight(constraintLayout,false)
                    constraintLayout.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
                }

                "payload_drag_target" -> {
                    val constraintLayout = binding.toolbar.rootLayout
                    // getOrNull guards against a position past the end, and a missing item counts
                    // as unselected.
                    val item     = spliceModel.dataList.getOrNull(position)
                    val isSelected = item?.photoItem?.isSelected == true
                    // The toolbar shows for a selected item or for the current drag target, but
                    // only the drag target gets the highlighted border.
                    val isDragTarget = spliceModel.dragTargetPos == position
                    setBorderHighlight(constraintLayout,isDragTarget)
                    constraintLayout.setVisibility(
                        if (isSelected || isDragTarget) View.VISIBLE else View.GONE
                    )
                }

                "payload_operate_rotate" -> {
                    // These size checks skip payloads for positions that are past the end of the
                    // list, for example after a removal.
                    if (spliceModel.dataList.size > position) {
                        imageView3.animate()
                            .rotationBy(spliceModel.dataList[position].rotateDegrees.toFloat())
                            .setDuration(0)
                            .start()
                    }
                }

                "payload_operate_replace" -> {
                    if (spliceModel.dataList.size > position) {
                        loadPic(imageView3, spliceModel.dataList[position], holder, true)
                        spliceModel.dataList[position].imageView3 = imageView3
                    }
                }

                "payload_operate_vertical" -> {
                    if (spliceModel.dataList.size > position) {
                        // mirrorY flips the view around the X axis and mirrorX around the Y axis.
                        // A value of 180 shows the mirror image and 0 restores it.
                        val moveX =
                            if (spliceModel.dataList[position].mirrorY) 180f else 0f
                        imageView3.rotationX = moveX
                    }
                }

                "payload_operate_horizontal" -> {
                    if (spliceModel.dataList.size > position) {
                        val moveX =
                            if (spliceModel.dataList[position].mirrorX) 180f else 0f
                        imageView3.rotationY = moveX
                    }
                }

            }
        }
    }

    /**
     * A full bind sets absolute rotation and mirror values first, so a recycled view drops the
     * previous item's transforms. It then loads the photo with a reset matrix.
     */
    override fun bindItem(holder: MyViewHolder<CardPreviewBinding>, position: Int, data: SplicePhotoModel) {
        val binding = holder.binding
        val imageView3 = binding.gridPreview
        imageView3.rotation = data.rotateDegrees.toFloat()
        imageView3.rotationX = if (data.mirrorY) 180f else 0f
        imageView3.rotationY = if (data.mirrorX) 180f else 0f
        loadPic(imageView3, data, holder)
        // holder对应imageView bind
        data.imageView3 = imageView3
        val constraintLayout = binding.toolbar.rootLayout
        val isChecked = data.photoItem.isSelected
        imageView3.setChooseState(isChecked)
        setBorderHighlight(constraintLayout,false)
        constraintLayout.setVisibility(if (isChecked) View.VISIBLE else View.GONE)

        setBorderHighlight(binding.toolbar.rootLayout,false)
        // Corners are applied again on every full bind, since a recycled card may have a different
        // size or the corner setting may have changed.
        animateCard(binding.cardView)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 边框
    ///////////////////////////////////////////////////////////////////////////

    fun setBorderHighlight(layout: ConstraintLayout, isActive: Boolean) {
        // Active means this card is the drag target: it gets the highlight drawable and border
        // colour, and otherwise the normal tool drawable and colour.
        val drawableRes = if (isActive) R.drawable.shape_grid_selected else R.drawable.shape_grid_tool
        val colorRes    = if (isActive) R.color.text_border_1 else R.color.text_border_0
        val color       = ContextCompat.getColor(mContext, colorRes)

        // The background drawable is set first. Only the top and bottom border views get the
        // colour, and if either is missing it is skipped.
        layout.setBackgroundResource(drawableRes)

        // 左右两侧的控制点背景色
        layout.findViewById<View>(R.id.viewBorderTop)?.setBackgroundColor(color)
        layout.findViewById<View>(R.id.viewBorderBottom)?.setBackgroundColor(color)
    }
}
