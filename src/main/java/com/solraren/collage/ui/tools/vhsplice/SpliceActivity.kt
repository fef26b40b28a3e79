/*
 * Shows the photos of a splice model in a RecyclerView laid out vertically or horizontally, lets
 * the user select and drag-reorder items, places text stickers over the list, then renders and
 * saves the joined image. Selection and reordering go through SpliceAdapter and SpliceTouchHelper,
 * which change the shared spliceModel and report back through callbacks that update selectedIndex
 * and refresh the list. On save, handleClick turns each sticker into a text model anchored to the
 * nearest visible image, renders the grid on the IO dispatcher, writes it to a PhotoItem and opens
 * the result screen. initView must run before handleClick, since it builds the adapter, the layout
 * manager and the sticker layer binding.
 */
package com.solraren.collage.ui.tools.vhsplice

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import app.binding.EditorBottomBinding
import com.solraren.collage.util.DialogHelper
import app.dispatch2.DispatchHolder
import imaging.ImageTintUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialog.LoadingDialogs
import app.helper.CollageSpliceUtils
import kotlin.math.max

class SpliceActivity : BaseFunctionActivity() {
    val binding by lazy { EditorBottomBinding.inflate(LayoutInflater.from(this)) }

    /**
     * Falls back to false, meaning horizontal, when deliverModel or its iconModel is null; being
     * lazy, the direction is fixed at first read for the activity's lifetime.
     */
    val verSpliceLazy by lazy {
        val model = deliverModel
        model?.iconModel?.isVerSplice() == true
    }
    /**
     * Picked by isVertical; initView assigns it to pageTitle, which is later passed to the bottom
     * bar and the result screen.
     */
    val titleLazy by lazy { if (isVertical) "竖向拼接" else "横向拼接" }

    var adapter: SpliceAdapter? = null
    var touchHelper: SpliceTouchHelper? = null

    /** 当前选中项：>=0 有选中项；未选中为 -1 */
    var selectedIndex: Int = -1

    /** 是否竖向拼接 */
    val isVertical: Boolean get() = verSpliceLazy

    /** 图片在列表中的位置：index 为 adapter 位置，image 为图片在列表内的边界 */
    data class ItemAnchor(val index: Int, val image: Rect)

    override fun initView() {
        setContentView(binding.root)
        pageTitle = titleLazy
        binding.titleBar.setTitle(deliverModel?.iconModel?.type?.toolType ?: "")

        val model = spliceModel
        /**
         * Every item is marked as not loaded before the adapter is built on the same list.
         */
        model.dataList.forEach { it.hasLoaded = false }

        val layoutRes = if (isVertical) R.layout.item_splice_vertical else R.layout.item_splice_horizon
        /**
         * Gap handed to the touch helper: 3 for vertical lists, 12 for horizontal ones.
         */
        val itemSpace = if (isVertical) 3 else 12

        /**
         * Selection callback: index is the tapped position, or -1 to clear. Example: with item 2
         * selected, tapping 5 marks 5 selected and 2 unselected, rebinding only those two with the
         * "payload_pic_choose" payload; tapping 2 again changes nothing.
         */
        adapter = SpliceAdapter(model, layoutRes) { index ->
            if (index != selectedIndex) { // 新选中项高亮，原选中项取消高亮
                // The size check guards against an index left over from a list that has since
                // shrunk.
                if (spliceModel.dataList.size > index && index != -1) {
                    spliceModel.dataList[index].photoItem.isSelected = true
                    adapter?.notifyItemChanged(index, "payload_pic_choose")
                }
                if (selectedIndex >= 0 && spliceModel.dataList.size > selectedIndex) {
                    spliceModel.dataList[selectedIndex].photoItem.isSelected = false
                    adapter?.notifyItemChanged(selectedIndex, "payload_pic_choose")
                }
            }
            selectedIndex = index
        }
        /**
         * Runs before an adapter operation; with no stickers it proceeds at once, otherwise it
         * asks for confirmation and, only on confirm, removes all stickers and resets the bottom
         * bar selection before proceeding. Cancelling skips the operation.
         */
        adapter?.operateInterceptor = operate@{ proceed ->
            if (!binding.stickerLayer.hasStickers()) {
                proceed()
                return@operate
            }
            DialogHelper.showConfirm(
                this@SpliceActivity,
                ResUtils.getString2(R.string.is_current_operation),
                ResUtils.getString2(R.string.function_tips_text_include2),
                ResUtils.getString2(R.string.function_app_continue),
                ResUtils.getString2(R.string.text_down_cancel),
                true,
                true
            ) { confirm ->
                if (confirm) {
                    binding.stickerLayer.removeAllStickers()
                    binding.bottomBar.resetSelection()
                    proceed()
                }
            }
        }
        adapter?.setNewInstance(model.dataList)

        LogUtils.debug(
            "bayes_log", "[SpliceFrame] 初始化列表 竖拼=$isVertical 数据量=${model.dataList.size} 间距内=${model.framePXIn} 间距外=${model.framePXOut} " +
                    "rv=${binding.list.width}x${binding.list.height}"
        )
        /**
         * The helper, layout manager and layout listener are set up once; later calls only
         * set the new adapter and refresh, avoiding a second attach and duplicate listeners.
         */
        if (touchHelper == null) {
            // The first callback mirrors a drag move in the adapter; the second clears every
            // selection flag and selectedIndex, then rebinds the whole list.
            touchHelper = SpliceTouchHelper(
                model, itemSpace,
                { fromPos, toPos -> adapter?.notifyItemMoved(fromPos, toPos) },
                {
                    // 清除选中状态
                    selectedIndex = -1
                    for (item in spliceModel.dataList) {
                        if (item.photoItem.isSelected) item.photoItem.isSelected = false
                    }
                    refreshAdapter()
                }
            ).apply { attachToRecyclerView(binding.list) }

            binding.list.apply {
                layoutManager =
                    LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                // 列表尺寸变化后刷新
                addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        // Posted: a layout request made inside the list's own layout pass is dropped
                        post { refreshAdapter() }
                    }
                }
                // The adapter is set after the layout manager, so the list already has a manager
                // when it first binds.
                adapter = this@SpliceActivity.adapter
            }
        } else {
            // Reached on a repeated initView call: only the adapter is swapped in and the list
            // refreshed.
            binding.list.adapter = adapter
            refreshAdapter()
        }

        // 绑定文字层（跟随拼图 RecyclerView 滚动与布局）
        binding.stickerLayer.attachTo(binding.list)
        binding.stickerLayer.onStickerSelected = { sticker ->
            // 文字贴纸选中时通知底栏
            binding.bottomBar.addTextSticker(sticker)
        }
        /**
         * The bottom bar receives the same spliceModel, so its edits act on the data the list
         * shows.
         */
        binding.bottomBar.initBottom(this, pageTitle, model, DispatchHolder(this, 14))
        binding.titleBar.tvRight.setOnClickListener { handleClick() }
    }

    fun handleClick() {
        val textLayer = binding.stickerLayer
        textLayer.clearSelected() // 保存前取消高亮
        // 重建本次文字快照
        spliceModel.textList.clear()
        if (textLayer.hasStickers()) {
            // 以拼图方向为基准，按最近的 item 归属贴纸：竖拼按 y 最近、横拼按 x 最近；基准为该图该边长度
            // 基准参考 item 内的图片 (R.id.image)，而非 item 本身
            val rvContent = binding.list
            val imageAnchors = ArrayList<ItemAnchor>()
            for (i in 0 until rvContent.childCount) {
                val child = rvContent.getChildAt(i)
                val pos =
                    rvContent.getChildViewHolder(child)?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
                // Skips views that have no adapter position, such as items being removed.
                if (pos == RecyclerView.NO_POSITION) continue
                val frame = child.findViewById<View>(R.id.image_ll) ?: continue
                val image = child.findViewById<View>(R.id.image) ?: continue
                if (image.width <= 0 || image.height <= 0) continue
                // The image's edges are summed from three nested offsets, item in list, frame in
                // item and image in frame, giving list coordinates. Example: child.left 0,
                // frame.left 12, image.left 4 gives l = 16; with image width 200 the right edge is
                // 216. Only attached children are measured, so stickers anchor only to images
                // currently laid out.
                val l = child.left + frame.left + image.left
                val t = child.top + frame.top + image.top
                // 图片在列表内的边界
                imageAnchors.add(ItemAnchor(pos, Rect(l, t, l + image.width, t + image.height)))
            }
            if (imageAnchors.isEmpty()) {
                LogUtils.error("bayes_log", "[SpliceFrame] 文字贴纸：列表里没有可见的图片，跳过文字水印")
            } else textLayer.forEachSticker { stickerView ->
                val helpBox = stickerView.helpBoxRectSnapshot
                val anchor = (if (isVertical) {
                    // Distance along the list axis from the sticker centre to the image span: zero
                    // when the centre lies inside it, else the gap to the nearer edge. Example:
                    // top 100, bottom 300, centre y 50 gives max(50, 0) = 50; centre y 350 gives
                    // max(-250, 50) = 50; centre y 200 gives 0. The smallest distance wins.
                    imageAnchors.minByOrNull {
                        val a = it.image; val cy = helpBox.centerY()
                        max(a.top - cy, max(0f, cy - a.bottom))
                    }
                } else {
                    imageAnchors.minByOrNull {
                        val a = it.image; val cx = helpBox.centerX()
                        max(a.left - cx, max(0f, cx - a.right))
                    }
                }) ?: return@forEachSticker
                val anchorRect = anchor.image
                // The reference is the image side across the list axis, width for vertical
                // splicing and height for horizontal, stored as refSize; a zero or negative side
                // skips the sticker.
                val ref = if (isVertical) anchorRect.width() else anchorRect.height()
                if (ref <= 0) return@forEachSticker
                // 减去图片的 left/top，得到相对于图片的位置
                val layoutX = stickerView.layoutX
                val layoutY = stickerView.layoutY
                val textModel =
                    stickerView.buildModel(stickerView.scale, stickerView.rotateAngle, layoutX, layoutY).copy().apply {
                        anchorIndex = anchor.index
                        x -= anchorRect.left
                        y -= anchorRect.top
                        refSize = ref
                    }
                spliceModel.textList.add(textModel)
                LogUtils.debug(
                    "bayes_log", "[SpliceFrame] 文字贴纸：锚定 item=${anchor.index} 偏移=(${textModel.x},${textModel.y}) 基准=$ref 文字=${textModel.text}"
                )
            }
        }

        val loading = LoadingDialogs.show(this)
        // Rendering and saving run on the IO dispatcher; toasts and dismissing the loading dialog
        // switch back to Main. Each path, including the caught exception below, dismisses the
        // dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (spliceModel.dataList.isNotEmpty()) {
                    val photoItem = PhotoItem()
                    val gridSaveModel = CollageSpliceUtils.renderSpliceGrid(spliceModel, false, null)
                    withContext(Dispatchers.Main) {
                        // A null bitmap shows a failure toast, dismisses the dialog and returns
                        // from this block, so nothing is saved.
                        if (gridSaveModel.bitmap == null) {
                            showToast(ResUtils.getString2(R.string.text_compose_failed))
                            loading?.dismiss(); return@withContext
                        }
                        withContext(Dispatchers.IO) {
                            // The result screen opens only when the bitmap is written; otherwise
                            // the dialog is dismissed with no message. It carries the rendered
                            // maximum width and height and the original icon model when one
                            // exists.
                            if (ImageTintUtil.saveBitmapToPhoto(gridSaveModel.bitmap, photoItem, null)) {
                                photoItem.oriMaxWidth = gridSaveModel.maxWidth
                                photoItem.oriMaxHight = gridSaveModel.maxHeight
                                val dModel = deliverModel?.iconModel
                                // This local deliverModel shadows the activity property for the
                                // rest of the block.
                                val deliverModel = DeliverModel().apply {
                                    photoList.add(photoItem)
                                    if (dModel != null) iconModel = dModel
                                }
                                ResultActivity2.start(this@SpliceActivity, pageTitle, spliceModel, deliverModel)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            loading?.dismiss()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(ResUtils.getString2(R.string.text_cannot_recognize_picture))
                        loading?.dismiss()
                    }
                }
            } catch (e: Exception) {
                LogUtils.error("bayes_log", e.message)
                withContext(Dispatchers.Main) {
                    showToast(getString(R.string.text_image_save_failed))
                    loading?.dismiss()
                }
            }
        }
    }

    /** 复用同一个 Toast 显示文字，超过 15 个字符时显示较长时间 */
    override fun showToast(text: String) {
        val context = BasicApplication.getInstance()
        // Empty text is ignored. A single Toast in ToastHolder is reused, later calls replacing
        // its text and duration. Example: a 20-character message shows with LENGTH_LONG, a
        // 10-character one with LENGTH_SHORT.
        if ("" != text) {
            val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(text)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(context, text, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    /** 边框颜色变化后刷新每一项的边框 */
    fun refreshFrameColor() {
        // A partial rebind of every item that passes the "payload_frame" payload to the adapter
        // instead of a full rebind.
        adapter?.notifyItemRangeChanged(0, spliceModel.dataList.size, "payload_frame")
    }

    /** 刷新适配器：列表忙碌时延后 300ms 刷新 */
    fun refreshAdapter() {
        val adapter = adapter ?: return
        // A refresh requested while the list computes layout is retried once after 300 ms on the
        // adapter captured above, without checking the layout state again.
        if (binding.list.isComputingLayout) binding.list.postDelayed({ adapter.notifyDataSetChanged() }, 300L)
        else adapter.notifyDataSetChanged()
    }

    companion object
}
