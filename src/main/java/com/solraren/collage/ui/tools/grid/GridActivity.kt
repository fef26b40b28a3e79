/*
 * Shows the photos of spliceModel as a square grid in a RecyclerView, with a bottom bar to add
 * pictures or toggle the frame panel and a seek bar that sets the column count. initView wires it
 * all together. A loading dialog stays up until every cell reports it has loaded, and a selection
 * callback moves the selected flag with partial refreshes. A touch listener and an ItemTouchHelper
 * callback both receive this activity and share its public touch and drag fields. Companion
 * helpers rebuild the gap decoration, track the drop target and pick it by centre hit and overlap,
 * and doNext saves the grid and opens the result screen or shows a toast.
 */
package com.solraren.collage.ui.tools.grid

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.FunFrameBinding
import app.dispatch2.DispatchHolder
import com.solraren.collage.R
import dialog.LoadingDialogs
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.loginandpay.login.DispatchClickListener
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class GridActivity : BaseFunctionActivity() {

    /**
     * Inflated once on first use, so setContentView and every later getBinding call share the same
     * view tree.
     */
    private val bindingLazy by lazy { FunFrameBinding.inflate(LayoutInflater.from(this)) }
    fun getBinding(): FunFrameBinding = bindingLazy

    private var gridAdapter: GridAdapter? = null

    /** The grid's adapter, for the border panel and the swap task. */
    val gridCollageAdapter: GridAdapter?
        get() = gridAdapter
    private var gridDecoration: GridDecoration? = null
    private var loadingDialog: ProgressAlertDialog? = null

    /**
     * 加载的个数
     */
    private var loadedCount = 0

    /**
     * 当前选中项的位置
     */
    var selectedPosition: Int = -1

    var isSwapMode = false

    /** True while the touch started on the selected cell, whose own pan then wins over the drag. */
    var isChosenTouched = false

    /** A swap waiting for its drag to start; cleared when the long press starts the drag. */
    var swapPending = false
    /**
     * Set by CancelLongPressAction; while it is true, or while isTouchActive is true, a further
     * cancel returns at once.
     */
    var longPressCancelled = false
    var isLongPressed = false

    var touchDownX = 0f
    var touchDownY = 0f
    var isScrolling = false


    //是否点击中
    var isTouchActive = false

    var itemTouchHelper: androidx.recyclerview.widget.ItemTouchHelper? = null
    /** 上一次悬停(drop target)的 adapter 位置；用于仅刷新需要改变的两个 item */
    var lastPosition: Int = -1

    /** 当前 drop target 的 adapter 位置（无悬停为 -1） */
    var dragTargetPosition: Int = -1
    var pendingPosition = -1

    /**
     * CancelLongPressAction removes pendingLongPressTask from this handler, so the task must be
     * posted here for the cancel to reach it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var pendingLongPressTask: Runnable? = null

    override fun initView() {
        setContentView(getBinding().root)
        title = "网格拼图"

        val list = ArrayList<BottomFunEnum>()
        list.add(BottomFunEnum.FUN_ADD_PIC)
        list.add(BottomFunEnum.FUN_FRAME)

        // Enum constants are singletons, so their choose flag would otherwise carry over from an
        // earlier screen.
        for (bfe in list) {
            bfe.choose = false
        }

        val bottomListAdapter = BottomAdapter(list) { type, show ->
            when (type) {
                BottomFunEnum.FUN_ADD_PIC -> {
                    ViewUtils.setViewVisible(getBinding().funFrameView, false)
                    // After a pick, the load counter restarts and the loading dialog shows again,
                    // and a full refresh makes every cell reload and report back.
                    MyUtils.startPicSelect(this, title.toString(), spliceModel, showCamera = true) {
                        loadedCount = 0
                        // 显示全局Loading，直到所有图片完成裁剪/加载
                        loadingDialog?.show()
                        gridAdapter?.notifyDataSetChanged()
                    }
                }

                else -> {
                    // 其他类型：切换 funFrameView 的显示
                    ViewUtils.setViewVisible(getBinding().funFrameView, show)
                }
            }

        }
        getBinding().contentBinding.recyclerView.adapter = bottomListAdapter
        // The span count equals the number of bottom entries, so both entries sit in a single row.
        getBinding().contentBinding.recyclerView.layoutManager = GridLayoutManager(this, list.size)

        // Created only once; initView then shows it until the last cell has loaded.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.create(this)
        }
        loadingDialog?.show()

        // When a different index is chosen, the new item is marked selected and the old one
        // unselected, each with a "payload_pic_choose" partial refresh. For example, with 2
        // selected, tapping 5 selects 5, deselects 2 and stores 5; the same index changes nothing,
        // and -1 only clears the old one.
        gridAdapter = GridAdapter(title.toString(), spliceModel, {idx ->
            val datas = spliceModel.dataList
            if (idx != selectedPosition) {
               if (datas.size > idx && idx != -1) {
                   (datas[idx] as SplicePhotoModel).photoItem.isSelected = true
                   gridAdapter?.notifyItemChanged(idx, "payload_pic_choose")
               }
               if (selectedPosition >=0 && datas.size > selectedPosition) {
                   (datas[selectedPosition] as SplicePhotoModel).photoItem.isSelected = false
                   gridAdapter?.notifyItemChanged(selectedPosition, "payload_pic_choose")
               }
            }
            selectedPosition = idx
        }, {
            // The count is checked before it is incremented, so the dialog closes on the call that
            // brings it to the list size. With 4 photos that is the 4th call, when loadedCount is
            // 3; with an empty list the check is against -1 and never matches.
            if (loadedCount == spliceModel.dataList.size - 1) {
                loadingDialog?.dismiss()
            }
            loadedCount++
        })

        getBinding().recyclerView.apply {
            // The drag threshold passed to the touch listener is 1.8 times the system touch slop.
            val slop = ViewConfiguration.get(context).scaledTouchSlop * 1.8f
            layoutManager = GridLayoutManager(getBinding().root.context, spliceModel.gridSize)
            adapter = gridAdapter

            // 预缓存未回收的项目数（优化滚动性能）
            setItemViewCacheSize(30)
            // 增加回收池容量
            recycledViewPool.setMaxRecycledViews(0, 30)


            // 使用轻量级动画配置
            itemAnimator = DefaultItemAnimator().apply {
                // Short animations in milliseconds keep swaps and refreshes snappy.
                addDuration = 140
                removeDuration = 120
                moveDuration = 120
                changeDuration = 120
            }

            addOnItemTouchListener(GridTouchListener(this@GridActivity, slop = slop))

        }


        // 创建 ItemTouchHelper 并关联 RecyclerView
        val c = ItemDragCallback(this);
        itemTouchHelper = ItemTouchHelper(c)
        itemTouchHelper?.attachToRecyclerView(getBinding().recyclerView);

        getBinding().contentBinding.textView.text = spliceModel.gridSize.toString()
        getBinding().titleBar.tvRight.setOnClickListener(
            DispatchClickListener(
                this,
                8
            )
        )
        getBinding().contentBinding.seekBar.setOnSeekBarChangeListener(
            WrapSeekBarChangeLister {
                // Seek bar progress 0 gives 2 columns, so progress 3 gives 5. The span count
                // follows, and the decoration is rebuilt because the gap size depends on gridSize.
                spliceModel.gridSize = 2 + it
                val layoutManger = getBinding().recyclerView.layoutManager
                (layoutManger as GridLayoutManager).spanCount = spliceModel.gridSize

                updateDecoration(this)

                getBinding().contentBinding.textView.text = spliceModel.gridSize.toString()
            })
        getBinding().funFrameView.apply {
            initFrameColor(this@GridActivity, spliceModel)
            setOnListener(DispatchHolder(this@GridActivity, 12))
            restoreSettings()
        }
    }

    /**
     * Shows its own loading dialog, which the save callback dismisses on success and on failure
     * alike.
     */
    fun doNext() {
        val loading = LoadingDialogs.create(this)
        loading?.show()

        GridSaveManager(lifecycleScope, spliceModel) { isOk, strId, selectItem ->
            lifecycleScope.launch {
                // The save result is handled on the main thread because it touches views, dialogs
                // and toasts.
                withContext(Dispatchers.Main) {
                    if (isOk) {
                        if (selectItem != null) {
                            // On success the saved item goes into a fresh DeliverModel that keeps
                            // the incoming iconModel, if any, before the result screen opens.
                            val model = deliverModel
                            val iconModel = model?.iconModel
                            val resModel = DeliverModel().apply {
                                photoList.add(selectItem)
                                iconModel?.let {
                                    this.iconModel = it
                                }
                            }
                            ResultActivity2.start(this@GridActivity, title.toString(), spliceModel, resModel)
                        }
                    } else {
                        // A null id falls back to R.string.empty, and an empty message shows no
                        // toast.
                        val message = getString(strId ?: R.string.empty)
                        val application = BasicApplication.getInstance()
                        if (message != "") {
                            // 文本较长时使用长时提示
                            val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                            // Reuses the single shared Toast, updating its text and duration, and
                            // creates it from the application context only the first time.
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
                    loading?.dismiss()
                }
            }

        }.startSave(false, 1024, null, null, null)
    }

    companion object {

        /** Rebuilds the gaps after a border or size change (posted by the border panel). */
        fun refreshGrid(activity: GridActivity) = activity.updateDecoration(activity)

        // Same JVM signature as the extension below, hence the other name.
        @JvmName("setDragTargetOf")
        fun setDragTarget(activity: GridActivity, newPos: Int) = activity.setDragTarget(newPos)

        /**
         * 重置所有 item view 的 swapDragMode 状态，并移除滑动监听。
         */
        fun GridActivity.resetSwapState() {
            // Only views currently attached to the RecyclerView are reset; recycled or off-screen
            // views are not touched here.
            for (i in 0 until getBinding().recyclerView.childCount) {
                getBinding().recyclerView.getChildAt(i)?.findViewById<AsymmetricRectangleView3>(R.id.szdivCtx)
                    ?.apply {
                        setSwapDragMode(false)
                        // 禁用滑动监听
                        onChosenMoveListener = null
                    }
            }
        }

        // Update decoration function
        fun GridActivity.updateDecoration(activity: GridActivity) {
            // 移除旧的ItemDecoration
            gridDecoration?.let {
                // The old decoration is removed first; otherwise each call would add another one
                // and the gaps would stack.
                activity.getBinding().recyclerView.removeItemDecoration(it)
            }

            val model = activity.spliceModel
            // The width is split into 2 * gridSize + 1 units. With gridSize 3 that is 7 units, and
            // a 700 px width gives maxSpace 100. gridInSize 50 then gives 50 px inner gaps and
            // gridOutSize 20 gives 20 px outer gaps. Before layout the width is 0, so both gaps
            // are 0.
            val w = model.gridSize + 2 + model.gridSize - 1
            val recW = activity.getBinding().recyclerView.width
            val maxSpace = if (recW > 0) (recW / w) else 0
            LogUtils.logDebug("bayes_log", "getMaxSpace = $maxSpace")
            val maxInSpace = (maxSpace * model.gridInSize / 100f).toInt()
            val maxOutSpace = (maxSpace * model.gridOutSize / 100f).toInt()

            // 创建并添加新的ItemDecoration
            val newDecoration = GridDecoration(maxInSpace, maxOutSpace)
            activity.gridDecoration = newDecoration
            activity.getBinding().recyclerView.addItemDecoration(newDecoration)
        }

        /**
         * 设置当前 drop target，并仅局部刷新相关 item，传递 "payload_drag_target"
         */
        fun GridActivity.setDragTarget(newPos: Int) {
            // Does nothing when the target has not changed; otherwise only the old and new
            // positions are refreshed. Moving from 2 to 5 notifies 2 and 5, and moving from 5 to
            // -1 notifies only 5.
            val oldPos = dragTargetPosition
            if (oldPos == newPos) return
            dragTargetPosition = newPos
            // 同步到数据模型（-1 表示无效）
            spliceModel.dragTargetPos = if (newPos == -1) -1 else newPos
            // 仅刷新变化的两个位置，且使用 payload 以便 Holder 精准更新视觉状态
            if (oldPos != -1) gridAdapter?.notifyItemChanged(oldPos, "payload_drag_target")
            if (newPos != -1) gridAdapter?.notifyItemChanged(newPos, "payload_drag_target")
        }

        /**
         * 一层简单的矩形相交：返回与给定矩形相交面积最大的 item 的 position（排除自身）。
         * 让外层直接拿“按矩形”的 hit position，而不是 VH（VH 不断复用，不能记住）。
         */
        fun findDropTargetPosition(
            recyclerView: RecyclerView,
            fromPosition: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ): Int {
            val boundW = (right - left)
            val boundH = (bottom - top)
            // A zero or negative size yields NO_POSITION before the centre and threshold are
            // computed.
            if (boundW <= 0 || boundH <= 0) return RecyclerView.NO_POSITION
            // 使用对象中心点命中（纯中心判定）
            val cx = left + boundW / 2
            // For a dragged rectangle from (0,0) to (100,100), the centre is (50,50) and the
            // threshold is 3500. A child spanning 20..120 contains the centre and overlaps 80*80 =
            // 6400, so it qualifies.
            val cy = top + boundH / 2
            var bestPos = RecyclerView.NO_POSITION
            var bestAreaI = 0
            val startAreaI = (boundW * boundH * 0.35f).toInt() // 至少 35% 面积才触发
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i) ?: continue
                val pos = recyclerView.getChildViewHolder(child).bindingAdapterPosition
                // Detached holders and the dragged item itself are never targets.
                if (pos == RecyclerView.NO_POSITION || pos == fromPosition) continue
                // 中心点命中判定：仅当中心点落在 child 的边界内才认为有效
                if (cx < child.left || cx > child.right || cy < child.top || cy > child.bottom) continue
                val iw = min(right, child.right) - max(left, child.left)
                val ih = min(bottom, child.bottom) - max(top, child.top)
                if (iw <= 0 || ih <= 0) continue
                val areaI = iw * ih
                if (areaI < startAreaI) continue

                // Only a strictly larger overlap replaces the best, so on a tie the child that
                // comes earlier in child order wins; NO_POSITION is returned if no child
                // qualifies.
                if (areaI > bestAreaI) {
                    bestAreaI = areaI
                    bestPos = pos
                }
            }
            return bestPos
        }
    }
}
