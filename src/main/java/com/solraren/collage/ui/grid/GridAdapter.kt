/*
 * Binds each SplicePhotoModel in spliceModel.dataList to an item_grid cell whose
 * AsymmetricRectangleView3 shows the photo. A full bind applies rotation and mirroring, loads the
 * bitmap and rebuilds the border. Partial binds react to string payloads for corners, selection,
 * drag target, rotate, replace and mirroring. Clicking an item marks it selected, reports its
 * position through callBack and opens PhotoOperateDialog, whose operation code becomes one of
 * those payload notifications. Bitmaps come from a per-adapter BitmapCache or are decoded on the
 * IO dispatcher and applied on the main thread.
 */
package com.solraren.collage.ui.grid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.solraren.collage.R
import com.solraren.collage.base.BaseUnRefreshAdapter
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.vip.dialog.PhotoOperateDialog
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.free.editor.BitmapDecoder
import com.solraren.collage.ui.template.AsymmetricRectangleView3
import databinding.ItemGridBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tasks.AnimateCornerTask
import util.PhotoItemHelper

class GridAdapter(
    currentPage: String,
    private val spliceModel: SpliceModel,
    private val callBack: (Int) -> Unit,
    private val loadCallBack: () -> Unit,
) : BaseUnRefreshAdapter<SplicePhotoModel, ItemGridBinding>(
    spliceModel.dataList,
    R.layout.item_grid
) {

    companion object {
        /**
         * Operation codes from the dialog map to payloads for this holder's position: 0 rotate, 2
         * replace, 3 vertical and 4 horizontal mirror; 1 notifies a one-row removal and 5 only
         * clears the model's from-click flag. Any other code does nothing.
         */
        fun handleItemClick(
            data: SplicePhotoModel,
            adapter: GridAdapter,
            holder: MyViewHolder<ItemGridBinding>
        ) {
            data.photoItem.isSelected = true
            val pos = holder.absoluteAdapterPosition
            adapter.callBack(pos)
            PhotoOperateDialog.show(
                adapter.context,
                false,
                data,
                adapter.spliceModel,
                holder.binding.szdivCtx,
                holder
            ) { operate ->
                when (operate) {
                    0 -> {
                        // The payload bind later adds rotateDegrees to the view's current rotation
                        // rather than setting it.
                        data.setLastOperate(OperateEnum.OPERATE_ROTATE)
                        adapter.notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_rotate"
                        )
                    }

                    1 -> {
                        // Reports -1 instead of a position, then resets the cell's view before
                        // notifying.
                        adapter.callBack(-1)
                        PhotoItemHelper.resetView(holder.binding.szdivCtx)
                        // Only tells the RecyclerView that one row at this position went away;
                        // dataList is not changed here.
                        adapter.notifyItemRangeRemoved(holder.absoluteAdapterPosition, 1)
                    }

                    2 -> {
                        adapter.callBack(-1)
                        PhotoItemHelper.resetView(holder.binding.szdivCtx)
                        adapter.notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_replace"
                        )

                    }

                    3 -> {
                        adapter.notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_vertical"
                        )
                        data.setLastOperate(OperateEnum.OPERATE_VERTICAL)
                    }

                    4 -> {
                        adapter.notifyItemChanged(
                            holder.absoluteAdapterPosition,
                            "payload_operate_horizontal"
                        )
                        data.setLastOperate(OperateEnum.OPERATE_HORIZONTAL)
                    }
                    5 -> {
                        adapter.spliceModel.setFromClick(false)
                    }
                }
            }
        }
    }

    /**
     * Keyed by the photo's path, so rebinding the same path skips decoding.
     */
    private val bitmapCache = BitmapCache()
    /**
     * Keeps only the listener from the most recent loadPic call; each call replaces it.
     */
    private var pendingCallback: ImageReadyListener? = null
    private fun loadPic(
        szdivCtx: AsymmetricRectangleView3,
        data: SplicePhotoModel,
        holder: MyViewHolder<ItemGridBinding>,
        isReplace: Boolean,
    ) {
        val key = data.photoItem.path
        val cachedBitmap = bitmapCache.getBitmap(key)

        if (pendingCallback != null) {
            pendingCallback = null
        }
        pendingCallback = ImageReadyListener(this, data, holder, 0)

        // A cache hit is applied synchronously, so the cell shows the image within this bind.
        if (cachedBitmap != null) {
            applyBitmap(szdivCtx, cachedBitmap, isReplace, holder, data)
            if (!isReplace) {
                // loadCallBack fires only for full-bind loads, never for replace loads, on both
                // the cached and the decoded path.
                loadCallBack()
            }
            return
        }

        // Decoding runs off the main thread; view changes and the cache write happen back on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val options = BitmapFactory.Options()
            val bitmap = BitmapDecoder.decode(key, options, null)
            withContext(Dispatchers.Main) {
                if (bitmap != null) {
                    // A recycled holder may now show another item, so the bitmap is applied only
                    // if the holder's current position still maps to this very object and its path
                    // is unchanged. Example: a holder that loaded item 3 is rebound to item 7;
                    // dataList[7] is not this data, so the bitmap is not applied.
                    if (spliceModel.dataList.getOrNull(holder.absoluteAdapterPosition) === data &&
                        data.photoItem.path == key
                    ) {
                        applyBitmap(szdivCtx, bitmap, isReplace, holder, data)
                    }
                    // Cached even when not applied, so the next bind of this path is served from
                    // memory.
                    bitmapCache.putBitmap(key, bitmap)
                }
                // Also runs when decoding returned null.
                if (!isReplace) {
                    loadCallBack()
                }
            }
        }
    }

    private fun applyBitmap(
        view: AsymmetricRectangleView3,
        bitmap: Bitmap,
        isReplace: Boolean,
        holder: MyViewHolder<ItemGridBinding>,
        item: SplicePhotoModel,
    ) {

        // A new ImageReadyListener with last argument 1 is attached to the view, separate from
        // pendingCallback.
        val cb = ImageReadyListener(this, item, holder, 1)
        view.sourceBitmap = bitmap
        view.listener = cb

        // A normal load starts from an identity matrix, scale 1 and focus at the origin; a replace
        // keeps the current zoom and pan.
        if (!isReplace) {
            view.imageMatrix.reset()
            view.scale = 1f
            view.focusX = 0f
            view.focusY = 0f
        }

        view.reloadView()

        if (isReplace) {
            // After reloading, a replace drags the image from the view's stored touch start point.
            view.dragImage(view.touchStartX, view.touchStartY)
        }
    }

    private fun animateCorner(view: CardView?) {
        // Posting runs the corner task from the view's message queue rather than inside the bind;
        // a null CardView skips it.
        view?.post(AnimateCornerTask(view, 8, this))
    }

    override fun onBindViewHolder(
        holder: MyViewHolder<ItemGridBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are handled in the order received and unknown strings are ignored; an empty
        // list falls back to the two-argument bind.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                val binding = holder.binding
                val view = binding.szdivCtx
                when (it) {
                    "payload_pic_corner" -> {
                        animateCorner(binding.cardView)
                    }

                    "payload_pic_choose" -> {
                        val border = binding.border.clBorder
                        val isSelected = spliceModel.dataList[position].photoItem.isSelected
                        view.setChooseState(isSelected)
                        // The selection payload always uses the normal border style, even for the
                        // current drag target.
                        setBorderState(border, false)
                        border.isVisible = isSelected
                    }

                    "payload_drag_target" -> {
                        val border = binding.border.clBorder
                        val logicalModel =
                            spliceModel.dataList.getOrNull(position)
                        val model = logicalModel?.photoItem

                        val isChoose = model?.isSelected ?: false
                        // Example: with dragTargetPos 2, cell 2 shows the drag style even when
                        // unselected, selected cell 0 shows the normal style, and an unselected
                        // cell 1 hides its border.
                        val isDragTarget = (spliceModel.dragTargetPos == position)

                        setBorderState(border, isDragTarget)
                        border.isVisible = isChoose || isDragTarget
                    }

                    "payload_operate_rotate" -> {
                        // The size check skips positions that no longer exist in dataList.
                        if (spliceModel.dataList.size > position) {
                            val rotate = spliceModel.dataList[position].rotateDegrees
                            // rotationBy adds the stored degrees to the current rotation, and zero
                            // duration makes it immediate.
                            view.animate().rotationBy(rotate)
                                .setDuration(0)
                                .start()
                        }
                    }

                    "payload_operate_replace" -> {
                        if (spliceModel.dataList.size > position) {
                            // Replace keeps the current zoom and pan and does not fire
                            // loadCallBack.
                            loadPic(view, spliceModel.dataList[position], holder, true)
                            spliceModel.dataList[position].setImageView3(view)
                        }
                    }

                    "payload_operate_vertical" -> {
                        if (spliceModel.dataList.size > position) {
                            val mirrorY = spliceModel.dataList[position].mirrorY
                            // A vertical mirror turns the view 180 degrees about the X axis;
                            // clearing it returns the view to 0.
                            view.rotationX = if (mirrorY) 180f else 0f
                        }
                    }

                    "payload_operate_horizontal" -> {
                        if (spliceModel.dataList.size > position) {
                            val mirrorX = spliceModel.dataList[position].mirrorX
                            view.rotationY = if (mirrorX) 180f else 0f
                        }
                    }
                }
            }
        } else {
            // 全量刷新
            onBindViewHolder(holder, position)
        }
    }

    /**
     * A full bind applies the item's rotation and mirroring to the view, reloads the image with
     * its zoom and pan reset and rebuilds the border from the selection state.
     */
    override fun bindItem(
        holder: MyViewHolder<ItemGridBinding>,
        position: Int,
        data: SplicePhotoModel
    ) {
        val binding = holder.binding
        val view = binding.szdivCtx
        // Sets the rotation outright, unlike the rotate payload, so a rebind restores the stored
        // angle.
        view.rotation = data.rotateDegrees.toFloat()
        view.rotationX = if (data.mirrorY) 180f else 0f
        view.rotationY = if (data.mirrorX) 180f else 0f
        // The image may arrive asynchronously, after this method has returned.
        loadPic(view, data, holder, false)
        data.setImageView3(view)
        val border = binding.border.clBorder
        val isSelected = data.photoItem.isSelected
        view.setChooseState(isSelected)
        // A full bind never shows the drag-target style; only the drag-target payload sets it.
        setBorderState(border, false)
        border.isVisible = isSelected

        val border2 = binding.border.clBorder
        setBorderState(border2, false)

        animateCorner(binding.cardView)
    }

    private fun setBorderState(layout: ConstraintLayout, isDragTarget: Boolean) {
        // The drag style pairs shape_grid_border_drag with oxygen_3 lines; otherwise
        // shape_grid_border_sel is used with oxygen_6.
        val bg = if (isDragTarget)
            R.drawable.shape_grid_border_drag else R.drawable.shape_grid_border_sel

        val lineColorRes = if (isDragTarget)
            R.color.oxygen_3 else R.color.oxygen_6

        val c = ContextCompat.getColor(context, lineColorRes)
        layout.setBackgroundResource(bg)
        // Either divider may be absent from the layout; findViewById then returns null and that
        // divider is skipped.
        layout.findViewById<View>(R.id.gird_line_verticle)?.setBackgroundColor(c)
        layout.findViewById<View>(R.id.gird_line_horizontal)?.setBackgroundColor(c)
    }
}
