/*
 * Runs a photo grid collage editor: the photos in mSpliceModel are shown in a RecyclerView with
 * gridSize columns, a bottom bar adds pictures or opens frame settings, a seek bar sets the column
 * count, and the title button saves. Tapping a photo selects it, and at most one photo is selected
 * at a time. A touch listener watches each gesture without consuming it. It posts a 300 ms
 * long-press runnable that starts an ItemTouchHelper drag, but only on the selected item, and
 * movement past a slop cancels it. setDragTarget, pendingPos and isSwapping hold the swap state,
 * which ACTION_UP turns into a new selection, and findSwapTarget picks the cell under a dragged
 * rectangle. Saving goes through GridSaveManager, whose callback opens ResultActivity2 or shows a
 * toast.
 */
package com.solraren.collage.ui.grid

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ImagePicker
import com.solraren.collage.myutil.isVisible
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.template.AsymmetricRectangleView3
import com.solraren.collage.util.DialogUtils
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import databinding.GridBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class GridActivity : BaseFunctionActivity() {

    /**
     * Inflated lazily, so setContentView in initView is its first use and builds the view tree
     * before any other binding access.
     */
    val binding: GridBinding by lazy {
        GridBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Created in initView; callers use ?. so calls made before that do nothing.
     */
    var adapter: GridAdapter? = null

    /**
     * The decoration currently attached, kept so updateGridDecoration can remove it before adding
     * a new one; otherwise spacings would add up.
     */
    var decoration: GridDecoration? = null

    override fun initView() {
        setContentView(binding.root)

        // This type string is passed on to ImagePicker, GridAdapter and ResultActivity2.
        mbottonCollageType = "网格拼图"
        val list = arrayListOf<BottomFunEnum>(
            BottomFunEnum.FUN_ADD_PIC,
            BottomFunEnum.FUN_FRAME
        )

        // Clears choose so no bottom tab starts highlighted.
        list.forEach { it.choose = false }
        // Adding pictures hides the frame panel and opens the picker. Its result resets
        // loadedCount and reshows the loading dialog until onLoadFinish has counted every image
        // again. Any other tab shows or hides the frame panel by its choose flag.
        binding.flBottomInner.rvBottom.adapter = BottomAdapter(list) { type, choose ->
            when (type) {
                BottomFunEnum.FUN_ADD_PIC -> {
                    binding.flBottomFunFrame.isVisible(false)
                    ImagePicker.pick(this, mbottonCollageType, mSpliceModel, true) {
                        loadedCount = 0
                        loadingDialog?.show()
                        adapter?.notifyDataSetChanged()
                    }
                }

                else -> binding.flBottomFunFrame.isVisible(choose)
            }
        }
        // One span per button puts both buttons in a single row.
        binding.flBottomInner.rvBottom.layoutManager = GridLayoutManager(this, list.size)

        // The dialog stays open until onLoadFinish reports the last image.
        if (loadingDialog == null) loadingDialog = DialogUtils.getLoadingDialog(this)
        loadingDialog?.show()

        adapter = GridAdapter(
            mbottonCollageType,
            mSpliceModel,
            onItemClick = { pos ->
                // 每次只有一张图片是选择状态
                if (pos != selectedPos) {
                    // Skips -1 (NO_POSITION) and indexes past the end of dataList. Tapping the
                    // already selected item changes nothing, because the outer check fails.
                    if (mSpliceModel.dataList.size > pos && pos != -1) {
                        (mSpliceModel.dataList[pos] as SplicePhotoModel).photoItem.isSelected = true
                        adapter?.notifyItemChanged(pos, "payload_pic_choose")
                    }
                    if (selectedPos >= 0 && mSpliceModel.dataList.size > selectedPos) {
                        (mSpliceModel.dataList[selectedPos] as SplicePhotoModel).photoItem.isSelected =
                            false
                        adapter?.notifyItemChanged(selectedPos, "payload_pic_choose")
                    }
                }
                selectedPos = pos
            },
            onLoadFinish = {
                if (loadedCount == mSpliceModel.dataList.size - 1) {
                    // Dismisses on the callback whose count before the increment is size - 1. With
                    // 4 photos, the fourth callback sees loadedCount 3 and closes the dialog. With
                    // an empty list the condition never matches.
                    loadingDialog?.dismiss()
                }
                loadedCount++
            },
        )
        // If scaledTouchSlop is 10 px, movement must exceed 18 px before it cancels a pending long
        // press, so small jitter while holding still does not cancel it.
        val touchSlop = ViewConfiguration.get(binding.rvDynamic.context).scaledTouchSlop * 1.8f
        binding.rvDynamic.apply {
            // The column count comes from the model; the seek bar below keeps both in step.
            layoutManager = GridLayoutManager(binding.root.context, mSpliceModel.gridSize)
            adapter = this@GridActivity.adapter
            // Keeps up to 30 attached-off views and 30 pooled holders of view type 0, so changing
            // the column count or swapping rebinds fewer images.
            setItemViewCacheSize(30)
            recycledViewPool.setMaxRecycledViews(0, 30)
            val itemAnimator = DefaultItemAnimator().apply {
                moveDuration = 140
                addDuration = 120
                removeDuration = 120
                changeDuration = 120
            }
            setItemAnimator(itemAnimator)
            // This listener only observes. onInterceptTouchEvent always returns false, so events
            // still reach RecyclerView and ItemTouchHelper.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 取消尚未触发的长按检测
                    val cancelLongPress = {
                        if (!isLongPressed && !longPressCancelled) {
                            // Acts at most once per gesture and never after the long press has
                            // fired.
                            longPressCancelled = true
                            pendingLongPress?.let { this@GridActivity.handler.removeCallbacks(it) }
                            pendingLongPress = null
                        }
                    }
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Each new gesture starts by resetting all per-gesture flags and
                            // recording the down point for the slop check.
                            isDragging = false
                            longPressCancelled = false
                            isSwapping = false
                            downX = e.x
                            downY = e.y
                            isScrolling = false
                            isLongPressed = false

                            // The view is captured at down time, and the runnable tests it 300 ms
                            // later.
                            val downView = rv.findChildViewUnder(e.x, e.y)
                            // 启动长按检测：延时后检查是否满足长按条件
                            val longPress = Runnable {
                                // Fires only if a photo is selected, the finger landed on a child,
                                // and neither slop nor scrolling cancelled the press. isScrolling
                                // is only ever reset to false here.
                                if (selectedPos != RecyclerView.NO_POSITION && downView != null &&
                                    !longPressCancelled && !isScrolling
                                ) {
                                    // 只有当前被选中的项可以滑动排序
                                    if (rv.getChildAdapterPosition(downView) == selectedPos) {
                                        // 满足长按：启动ItemTouchHelper拖拽
                                        isLongPressed = true
                                        // Stops ancestor views from taking over the gesture while
                                        // the item is being dragged.
                                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                                        itemTouchHelper?.startDrag(rv.getChildViewHolder(downView))
                                    }
                                }
                            }
                            pendingLongPress = longPress
                            // Removed again on up/cancel or when movement passes touchSlop.
                            this@GridActivity.handler.postDelayed(longPress, 300)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Straight-line distance from the down point: dx 12 and dy 16 give 20,
                            // which exceeds an 18 px threshold.
                            val distance = hypot(e.x - downX, e.y - downY)
                            // Moving past the slop also drops any pending swap destination and
                            // clears the drag-target highlight.
                            if (!isScrolling && distance > touchSlop) {
                                cancelLongPress()
                                pendingPos = -1
                                setDragTarget(RecyclerView.NO_POSITION)
                            }
                        }

                        // Up and cancel always drop the pending long press. If a swap was in
                        // progress, the selection moves to the recorded destination.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            pendingLongPress?.let { this@GridActivity.handler.removeCallbacks(it) }
                            pendingLongPress = null
                            // Read before pendingPos is reset to -1 below.
                            val destPos = pendingPos

                            if (isSwapping) {
                                isSwapping = false
                                setDragTarget(RecyclerView.NO_POSITION)
                                pendingPos = -1
                                if (destPos != -1) {
                                    if (selectedPos != -1) {
                                        // Refreshes the previous selected cell before selectedPos
                                        // is overwritten.
                                        adapter?.notifyItemChanged(selectedPos, "payload_pic_choose")
                                    }
                                    selectedPos = destPos
                                    (mSpliceModel.dataList[selectedPos] as SplicePhotoModel).photoItem.isSelected =
                                        true
                                    adapter?.notifyItemChanged(selectedPos, "payload_pic_choose")
                                }
                            }
                        }
                    }
                    // Returning false leaves the gesture to RecyclerView and ItemTouchHelper.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        // The callback gets the activity, giving it access to this class's public drag state and
        // methods.
        val callback: ItemTouchHelper.Callback = GridItemTouchCallback(this)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.rvDynamic)

        binding.flBottomInner.tvDegree.text = mSpliceModel.gridSize.toString()

        binding.title.tvRight.setOnClickListener {
            this.doNext()
        }

        binding.flBottomInner.sbDegree.setOnSeekBarChangeListener(
            WrapSeekBarChangeLister {
                // Progress is offset by 2: progress 0 gives 2 columns and progress 3 gives 5.
                // Spacing depends on the column count, so the decoration is rebuilt.
                mSpliceModel.gridSize = it + 2
                (binding.rvDynamic.layoutManager as GridLayoutManager).spanCount =
                    mSpliceModel.gridSize
                updateGridDecoration()
                binding.flBottomInner.tvDegree.text = mSpliceModel.gridSize.toString()
            })
        // The frame panel edits the same model; each change rebuilds the grid spacing through
        // onListener.
        binding.flBottomFunFrame.apply {
            initFrameColor(
                this@GridActivity,
                mSpliceModel
            )
            onListener = { updateGridDecoration() }
            loadSettings()
        }
    }

    /**
     * Shared by the initial load, picker reloads and onLoadFinish; doNext uses a dialog of its
     * own.
     */
    var loadingDialog: ProgressAlertDialog? = null

    fun doNext() {
        val loading = DialogUtils.getLoadingDialog(this)
        loading?.show()
        // The callback is relaunched in lifecycleScope on Main, so the UI work runs on the main
        // thread whatever thread calls back.
        val imageStitcher = GridSaveManager(
            scope = lifecycleScope,
            model = mSpliceModel
        ) { success, resId, resultPhoto ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    if (success) {
                        // A success with a null photo only dismisses the dialog.
                        resultPhoto?.let {
                            // Carries the icon model of the incoming deliver model, if there is
                            // one, into the result.
                            val iconModel = mDeliverModel?.iconModel
                            val deliverModel = DeliverModel().apply {
                                photoList.add(it)
                                iconModel?.let { icon ->
                                    this.iconModel = icon
                                }
                            }
                            ResultActivity2.newDeliver(
                                this@GridActivity,
                                mbottonCollageType,
                                mSpliceModel,
                                deliverModel
                            )
                        }
                    } else {
                        // Falls back to the temp-file error message when no resource id is given.
                        val message = getString(resId ?: R.string.error_save_temp_image_file)
                        val application = BasicApplication.instance()
                        if (message != "") {
                            // 文字较长时使用长时提示
                            val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                            // One shared toast is reused, so repeated errors replace its text
                            // instead of queueing new toasts.
                            val toast = ToastHolder.toast
                            if (toast != null) {
                                toast.setText(message)
                                toast.duration = duration
                            } else {
                                ToastHolder.toast = Toast.makeText(application, message, duration)
                            }
                            ToastHolder.toast?.show()
                        }
                    }
                    // Dismissed on every path, success or failure.
                    loading?.dismiss()
                }
            }
        }
        imageStitcher.save(false, 1024, null, null, null)
    }

    /**
     * Counts onLoadFinish callbacks since the last load started, compared against dataList size.
     */
    var loadedCount = 0

    /**
     * The per-gesture touch state below is reset on each ACTION_DOWN and read by the delayed
     * long-press runnable.
     */
    var isDragging: Boolean = false
    var longPressCancelled = false
    var isSwapping = false
    var downX: Float = 0f
    var downY: Float = 0f
    var isScrolling = false
    var isLongPressed = false
    var pendingLongPress: Runnable? = null
    /**
     * Runs the delayed long-press check on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Index in dataList of the selected photo, or NO_POSITION (-1) when none is selected; only
     * this item can start a drag.
     */
    var selectedPos = RecyclerView.NO_POSITION
    var lastPos = RecyclerView.NO_POSITION
    /**
     * Swap destination recorded during a drag; it becomes the selection on ACTION_UP, and -1 means
     * none.
     */
    var pendingPos = RecyclerView.NO_POSITION
    var dragTargetPos = RecyclerView.NO_POSITION
    /**
     * Does nothing if the target is unchanged. Going from 2 to 5 refreshes both cells; going to
     * NO_POSITION refreshes only the old one.
     */
    fun setDragTarget(pos: Int) {
        val old = dragTargetPos
        if (old == pos) return
        dragTargetPos = pos


        // 为避免 model 里出现 no_position 的语义不一致，这里把 no_position 统一存为 -1
        val newTarget = if (pos == RecyclerView.NO_POSITION) -1 else pos
        mSpliceModel.dragTargetPos = newTarget


        // 同时把旧位置和新位置通知刷新，告诉 ViewHolder 去更新拖拽目标的显示
        if (old != RecyclerView.NO_POSITION) adapter?.notifyItemChanged(old, "payload_drag_target")
        if (newTarget != -1) adapter?.notifyItemChanged(newTarget, "payload_drag_target")
    }

    /**
     * Reaches only the children currently attached to the RecyclerView.
     */
    fun clearSwapListeners() {
        for (idx in 0 until binding.rvDynamic.childCount) {
            val itemView = binding.rvDynamic.getChildAt(idx) ?: continue
            val photoLayout: AsymmetricRectangleView3? = itemView.findViewById(R.id.photoLayout)
            photoLayout?.apply {
                swapDragMode = false
                onChosenMoveListener = null
            }
        }
    }

    /**
     * size is 2 * gridSize + 1 slots. With gridSize 3 and a width of 1080, maxSpace is 1080 / 7 =
     * 154, and gridInSize 50 gives an inner spacing of 77 px. Before layout the width is 0, so
     * both spacings are 0.
     */
    fun updateGridDecoration() {
        decoration?.let {
            binding.rvDynamic.removeItemDecoration(it)
        }
        val size = mSpliceModel.gridSize + 2 + mSpliceModel.gridSize - 1
        val maxSpace = if (binding.rvDynamic.width > 0) binding.rvDynamic.width / size else 0
        LogUtils.d("bayes_log", "getMaxSpace = $maxSpace")
        val inSpace = (mSpliceModel.gridInSize * maxSpace / 100.0f).toInt()
        val outSpace = (mSpliceModel.gridOutSize * maxSpace / 100.0f).toInt()
        decoration = GridDecoration(inSpace, outSpace)
        decoration?.let {
            binding.rvDynamic.addItemDecoration(it)
        }
    }

    companion object {
        /**
         * 找出中心点落在其内、且与拖拽区域重叠面积最大（至少占拖拽区域 35%）的项，
         * 没有时返回 -1
         */
        @JvmStatic
        fun findSwapTarget(
            rv: RecyclerView,
            fromPos: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ): Int {
            val width = right - left
            val height = bottom - top
            if (width <= 0 || height <= 0) return -1
            // Integer division: left 100 and right 301 give width 201 and centerX 200.
            val centerX = width / 2 + left
            val centerY = height / 2 + top
            // A 200 by 200 drag rectangle needs at least 14000 px² of overlap.
            val minOverlap = (width * height * 0.35f).toInt()
            var target = -1
            var bestOverlap = 0
            for (idx in 0 until rv.childCount) {
                val child = rv.getChildAt(idx) ?: continue
                // Skips children without an adapter position and the dragged item itself. The
                // candidate's bounds must contain the drag center.
                val pos = rv.getChildViewHolder(child).bindingAdapterPosition
                if (pos != -1 && pos != fromPos && centerX >= child.left && centerX <= child.right &&
                    centerY >= child.top && centerY <= child.bottom
                ) {
                    val overlapLeft = max(left, child.left)
                    val overlapTop = max(top, child.top)
                    val overlapRight = min(right, child.right)
                    val overlapBottom = min(bottom, child.bottom)
                    val overlapWidth = overlapRight - overlapLeft
                    val overlapHeight = overlapBottom - overlapTop
                    if (overlapWidth > 0 && overlapHeight > 0) {
                        val overlap = overlapWidth * overlapHeight
                        // The strict comparison keeps the first child found when two overlaps are
                        // equal.
                        if (overlap >= minOverlap && overlap > bestOverlap) {
                            bestOverlap = overlap
                            target = pos
                        }
                    }
                }
            }
            return target
        }
    }
}
