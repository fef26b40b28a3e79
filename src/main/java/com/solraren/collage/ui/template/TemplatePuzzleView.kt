/*
 * Hosts a puzzle template of up to eight AsymmetricRectangleView cells and fills each cell with a
 * decoded bitmap. loadImage and loadImagesAsync decode images on the IO dispatcher, then pass each
 * bitmap on the Main thread to setPhotoBitmap, which installs it, tracks the largest image size
 * and reapplies the cell's stored rotation. Callbacks use 1-based cell positions, and position
 * minus one indexes rectViews, photoItems and rotateDegrees. Both loaders share one progress
 * dialog and a load counter, and they dismiss the dialog once their loading is done.
 * DragStartAction starts a system drag-and-drop on a cell, while ShowPopViewsAction handles the
 * rotate, replace and hide actions, and onDetachedFromWindow cancels loading and drops every view
 * reference.
 */
package com.solraren.collage.ui.template

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.free.editor.BitmapDecoder
import com.solraren.collage.ui.grid.BitmapCache
import com.solraren.collage.ui.layout.dragdemo.DragChangeListener
import com.solraren.collage.util.DialogUtils
import com.solraren.collage.util.ProgressAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class TemplatePuzzleView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Created lazily by loadImage, and set back to null after each dismissal so the next load
     * builds a fresh dialog.
     */
    private var progressDialog: ProgressAlertDialog? = null

    companion object {
        /**
         * Capacity of the per-cell arrays, so cell positions 1 to 8 map to indices 0 to 7.
         */
        private const val MAX_SIZE = 8
    }

    /**
     * loadImagesAsync dismisses the dialog once loadedCount reaches totalCount.
     */
    private var totalCount = 0
    private var loadedCount = 0

    private var firstPopView: View? = null
    private var secondPopView: View? = null


    private var _childView: View? = null
    private var fallbackView: View? = null

    /**
     * Falls back to fallbackView when _childView is null, and both are null after detach.
     */
    val childView: View?
        get() = _childView ?: fallbackView

    private var pendingCount: Int = 0

    private val rectViews = arrayOfNulls<AsymmetricRectangleView>(MAX_SIZE)

    private val photoItems = arrayOfNulls<PhotoItem>(MAX_SIZE)

    /**
     * Per-cell rotation that setPhotoBitmap reapplies after installing a bitmap, that the rotate
     * action updates and that the replace action resets to 0.
     */
    private val _rotateDegrees = FloatArray(MAX_SIZE)

    private val rotateDegrees get() = _rotateDegrees

    /**
     * Keyed by file path, and a hit in loadImage installs the bitmap at once, with no dialog and
     * no coroutine.
     */
    private val bitmapCache = BitmapCache()

    // ----- Drag & Swap state -----
    private var dragSourceIndex: Int? = null    // 被拖 cell 的索引
    private var swapTargetIndex: Int? = null    // 拖拽悬停 cell 的索引
    // 高亮用画笔
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 166 of 255 is roughly 65% opacity.
        alpha = 166 // 半透明
    }

    // 加载布局并获取容器
    private var container: FrameLayout? = LayoutInflater.from(context)
        .inflate(R.layout.layer_image_puzzle, this).findViewById(R.id.c_edit_parent)

    private var dragListener: DragChangeListener? = null

    private var maxWidth: Int = 0
    /**
     * Only ever grows: heights of 800 and then 600 leave 800.
     */
    var maxHeight: Long = 0
        private set

    /**
     * 拖拽结束或取消时调用。清除所有高亮边框和隐藏状态。
     */
    private fun clearDragState() {
        dragSourceIndex?.let { rectViews.getOrNull(it)?.dragSourceHidden = false }
        swapTargetIndex?.let { rectViews.getOrNull(it)?.swapHighlight = false }
        // Every cell is cleared as well, so a flag left on any cell other than the recorded source
        // or target is also removed.
        rectViews.forEach {
            it?.dragSourceHidden = false
            it?.swapHighlight = false
        }
        dragSourceIndex = null
        swapTargetIndex = null
    }

    fun clearChooseStates() {
        rectViews.forEach { it?.chooseState = false }
    }

    /**
     * Both loaders call this inside Dispatchers.Main, since it changes view state.
     */
    private fun setPhotoBitmap(
        view: AsymmetricRectangleView,
        bitmap: Bitmap,
        isReplace: Boolean,
        position: Int
    ) {
        val items = position - 1
        // A new TapListener binds the view to this position on every install.
        val tapListener = TapListener(view, position, this)
        // A new bitmap starts unrotated, and the stored per-cell degrees are restored at the end
        // of this method.
        view.rotateAngle = 0.0f
        view.sourceBitmap = bitmap
        view.tapListener = tapListener
        // 记录最大的图片尺寸（供需要时查询）
        val newWidth = bitmap.width
        val newHeight = view.sourceBitmap?.height ?: 0

        if (newWidth > maxWidth) {
            maxWidth = newWidth
        }
        if (newHeight > maxHeight) {
            maxHeight = newHeight.toLong()
        }
        // A replaced image reapplies the view's last touch offset, while a first load marks the
        // view with reloadPending instead.
        if (isReplace) {
            view.reLoadView()
            view.translateBy(view.lastTouchX, view.lastTouchY)
        } else {
            view.reLoadView()
            view.reloadPending = true
        }
        // Positions outside 1..8 skip the rotation restore, so position 0 gives index -1 and is
        // ignored.
        if (items >= 0 && items < rotateDegrees.size) {
            view.rotateDegrees = rotateDegrees[items]
        }
    }

    fun loadImage(view: AsymmetricRectangleView?, path: String, position: Int) {

        if (view == null) {
            return
        }

        val cached = bitmapCache.getBitmap(path)
        // Because isReplace is true, a background load dismisses the dialog right after this
        // single image and leaves loadedCount unchanged.
        val isReplace = true
        if (cached != null) {
            setPhotoBitmap(view, cached, isReplace, position)
        } else {
            if (progressDialog == null) {
                progressDialog = DialogUtils.createProgressDialog(view.context)
            }
            progressDialog?.show()
            // job 赋值，供 onDetachedFromWindow 取消后台加载协程
            // Each load runs as a child of loadJob, so an earlier load still finishes and
            // onDetachedFromWindow cancels them all.
            val parentJob = loadJob?.takeIf { it.isActive } ?: Job()
            loadJob = parentJob
            // A new scope per call whose coroutine is a child of loadJob, so cancelling loadJob
            // stops it.
            CoroutineScope(Dispatchers.IO + parentJob).launch {
                try {
                    if (!isActive) return@launch
                    val options = BitmapFactory.Options().apply {
                        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving
                        // memory at the cost of the alpha channel.
                        this.inPreferredConfig = Bitmap.Config.RGB_565
                    }

                    // A null result leaves the cell as it was, but the dialog is still dismissed
                    // below.
                    val bitmap = BitmapDecoder.decode(path, options, null)
                    withContext(Dispatchers.Main) {
                        // Skips touching the view if the coroutine was cancelled, for example by
                        // detach, while it waited for the Main thread.
                        if (!isActive) return@withContext
                        try {
                            bitmap?.let {
                                setPhotoBitmap(view, it, isReplace, position)
                                // The bitmap is cached only after it is installed, so later loads
                                // of the same path take the synchronous branch.
                                bitmapCache.putBitmap(path, it)
                            }
                            if (isReplace || loadedCount >= totalCount - 1) {
                                progressDialog?.dismiss()
                                progressDialog = null
                            }
                            if (!isReplace) loadedCount++
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (isReplace) {
                                progressDialog?.dismiss()
                                progressDialog = null
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 后台异常兜底

                    withContext(Dispatchers.Main) {
                        if (isReplace) {
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                    }
                }
            }
        }
    }

    /**
     * 逐张解码所有图片，每张解码完成后切换到 Main 设置到对应 cell。
     *
     * @param images 待加载列表，每项为 Pair(图片路径, cell 位置，从 1 开始)
     */
    private suspend fun loadImagesAsync(images: List<Pair<String, Int>>) {
        // One Options instance is shared by every decode in the loop.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        try {
            // NOTE: 顺序解码，每张完成后在 Main 设置到对应 cell
            images.forEach { (path, position) ->
                try {
                    // 每次循环检查协程是否已取消
                    if (!coroutineContext.isActive) return@forEach

                    val bitmap = BitmapDecoder.decode(path, options, null)

                    // 在主线程设置到对应 cell
                    withContext(Dispatchers.Main) {
                        if (!isActive) return@withContext
                        if (bitmap != null) {
                            val index = position - 1
                            // Positions outside the array, or cells already cleared on detach, are
                            // skipped but still counted.
                            if (index in rectViews.indices) {
                                rectViews[index]?.let { rectView ->
                                    try {
                                        setPhotoBitmap(rectView, bitmap, false, position)
                                        bitmapCache.putBitmap(path, bitmap)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // Counted whether or not a bitmap was set: with totalCount 3 the dialog
                        // closes after the third attempt.
                        loadedCount++
                        if (loadedCount >= totalCount) {
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // A failed decode also counts, so one bad file cannot keep the dialog
                        // open.
                        loadedCount++
                        if (loadedCount >= totalCount) {
                            progressDialog?.dismiss()
                            progressDialog = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception escaping the loop closes the dialog without regard to the counter.
            withContext(Dispatchers.Main) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消后台加载
        try {
            // Cancelling first makes any pending Main block see an inactive coroutine before the
            // views are released.
            loadJob?.cancel()
            loadJob = null
            progressDialog?.dismiss()
            progressDialog = null
            // After this, rectViews lookups return null, so loaders cannot reach the detached
            // cells.
            rectViews.fill(null)
            firstPopView = null
            secondPopView = null
            _childView = null
            fallbackView = null
            container = null
            dragListener = null
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parent of every load started by loadImage, and replaced by a new Job once it is no longer
     * active.
     */
    private var loadJob: Job? = null

    /**
     * 拖拽开始时的回调：验证拖拽条件并启动系统拖拽。
     */
    private class DragStartAction(
        private val view: AsymmetricRectangleView,
        private val owner: TemplatePuzzleView
    ) : () -> Boolean {
        override fun invoke(): Boolean {
            // The view's tag is used directly as an array index, not as a 1-based position.
            val position = view.tag as? Int ?: return false
            val validCount = owner.rectViews.count { it != null }
            // A drag needs at least two non-null cells and a photo at the source index, so a
            // single-cell template never drags.
            if (validCount <= 1 || position < 0 || position >= owner.photoItems.size) return false
            if (owner.photoItems[position] == null) return false

            owner.dragSourceIndex = position
            owner.swapTargetIndex = null
            // Flags left on any cell from an earlier drag are reset before the new one starts.
            owner.rectViews.forEach { it?.dragSourceHidden = false; it?.swapHighlight = false }
            // 启动系统拖拽
            val clipData = ClipData.newPlainText("", "")
            val shadow = ItemDragShadow(view, owner)
            val started = view.startDragAndDrop(
                clipData, shadow, null, View.DRAG_FLAG_OPAQUE
            )
            if (started) {
                // The source is hidden only after the system accepts the drag; otherwise all drag
                // state is reset.
                owner.rectViews[position]?.dragSourceHidden = true
            } else {
                owner.clearDragState()
            }
            return started
        }
    }

    /**
     * 弹出面板的操作回调：0 旋转，2 替换图片，5 隐藏弹出面板。
     */
    private class ShowPopViewsAction(
        private val view: AsymmetricRectangleView,
        private val position: Int,
        private val owner: TemplatePuzzleView
    ) : (Int, PhotoItem?) -> Unit {
        override fun invoke(action: Int, photoItem: PhotoItem?) {
            when(action) {
                0 -> {
                    val rotation = view.rotateAngle
                    // Steps by 90 degrees and wraps around, so 270 plus 90 gives 360, which
                    // becomes 0.
                    view.rotateAngle = rotation + 90.0f
                    if (view.rotateAngle >= 360.0f) {
                        view.rotateAngle = 0.0f
                    }
                    view.reLoadView()
                    // Zeroing the touch offsets before translateBy(0, 0) drops any pan the user
                    // applied before rotating.
                    view.lastTouchX = 0.0f
                    view.lastTouchY = 0.0f
                    view.translateBy(0.0f, 0.0f)
                    val index = position - 1
                    if (index >= 0 && index < owner.rotateDegrees.size) {
                        // Saved so that setPhotoBitmap restores this rotation when a bitmap is
                        // installed again.
                        owner.rotateDegrees[index] = view.rotateDegrees
                    }
                }
                2 -> {
                    if (photoItem != null) {
                        val safePhotoItem = photoItem
                        val pos = position
                        val path = safePhotoItem.path
                        // Reset before loading so the new image is installed with no rotation.
                        owner.rotateDegrees[pos - 1] = 0.0f
                        // Completes at once on a cache hit, or later on the Main thread after
                        // decoding.
                        owner.loadImage(view, path, pos)
                    // 用 copy 创建独立对象
                        owner.photoItems[pos - 1] = safePhotoItem.copy()
                    }
                // 通知外部该位置的图片已变更
                    owner.dragListener?.onItemChanged(position - 1, owner.photoItems.getOrNull(position - 1))
                }
                5 -> {
                    when (position) {
                        // Only positions 1 and 2 have pop views to hide, while every valid
                        // position clears its selection below.
                        1 -> owner.firstPopView?.visibility = View.INVISIBLE
                        2 -> owner.secondPopView?.visibility = View.INVISIBLE
                    }
                    // 取消 RectView 选中状态（rect 保持显示）
                    val rvIdx = position - 1
                    if (rvIdx >= 0 && rvIdx < owner.rectViews.size) {
                        owner.rectViews[rvIdx]?.chooseState = false
                    }
                }
            }
        }
    }
}
