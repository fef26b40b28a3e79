/*
 * Builds a vertical stitch of the chosen photos: the first is drawn at full height, and each later
 * one adds only a bottom strip whose height is a percentage set by the seek bar. initView wires
 * the add-picture and strip-height buttons, the drag-to-reorder list and the seek bar to the
 * shared splice model. handleClick later renders every item on a worker thread into one bitmap
 * 1024 pixels wide, saves it and opens the result screen. Each item's bottomLinePercent and the
 * model's selectedPos are the state that links the seek bar, the adapter and the render.
 */
package com.solraren.collage.ui.tools.words

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.login.DispatchClickListener
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.myutil.MyUtils.startPicSelect
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.vhsplice.SpliceTouchHelper
import com.solraren.collage.ui.tools.vhsplice.StitchingItemModel
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import app.binding.EditorPanelBinding
import imaging.ImageTintUtil
import dialog.LoadingDialogs
import kotlin.math.max

class WordsActivity : BaseFunctionActivity() {
    /**
     * Largest decoded source width seen during the last render, read from the decoder options, and
     * passed to the result page with maxHeight; both are reset at the start of each render.
     */
    var maxWidth: Long = 0
    var maxHeight: Long = 0
    val binding: EditorPanelBinding by lazy { EditorPanelBinding.inflate(LayoutInflater.from(this)) }
    lateinit var mAdapter: WordsAdapter
    var mTitle: String = ""
    /**
     * Every read goes through spliceModel from the base activity, so the adapter, touch helper and
     * renderer all share one data list.
     */
    val mModel get() = spliceModel
    /**
     * Set while a drag moves an item onto or off position 0, and cleared after the full refresh
     * that ends the drag.
     */
    var canRefresh: Boolean = false

    companion object {

        const val DEFAULT_INDEX: Int = 0

        /**
         * Go to Result
         *
         * @param context the Context
         * @param page    the Page
         */
        private fun goToResult(context: WordsActivity, page: PhotoItem) {
            // Wraps the saved stitch in a one-photo delivery model tagged with the words tool
            // type, carrying the largest source size from the last render.
            val list = DeliverModel()
            page.oriMaxWidth = context.maxWidth
            page.oriMaxHight = context.maxHeight
            val iconModel = IconModel()
            iconModel.type = ToolsType.ICON_TOOL_WORDS
            list.iconModel=iconModel
            list.photoList.add(page)
            ResultActivity2.start(context,context.mTitle,context.mModel,list)
        }
    }

    override fun initView() {
        val view = binding.root
        setContentView(view)
        mTitle = "台词拼接"

        val bottomFuns = ArrayList<BottomFunEnum>()
        bottomFuns.add(BottomFunEnum.FUN_ADD_PIC)
        bottomFuns.add(BottomFunEnum.FUN_WORD_RANGE)
        // Both buttons start unchecked, so the strip-height panel stays hidden until its button is
        // checked.
        for (bottomFun in bottomFuns) {
            bottomFun.choose = false
        }
        binding.firstList.adapter = BottomAdapter(bottomFuns, false, { bottomFun, hasChecked ->
            when (bottomFun) {
                BottomFunEnum.FUN_ADD_PIC -> {
                    ViewUtils.setViewVisible(binding.rangeLayout, false)
                    // Hides the strip-height panel first, then redraws every row once the picker
                    // returns, because new items change the list.
                    startPicSelect(this, mTitle, mModel, true) {
                        mAdapter.refreshAll()
                    }
                }

                else -> {
                    // Only the strip-height button reaches this branch, and it toggles the panel
                    // with the check state.
                    ViewUtils.setViewVisible(binding.rangeLayout, hasChecked)
                }
            }
        })
        // One grid column per button keeps all buttons on a single row.
        binding.firstList.layoutManager = GridLayoutManager(this, bottomFuns.size)
        // Seeds every existing item from the seek bar's starting position, using the same inverted
        // mapping as the listener below.
        for (spliceItem in mModel.dataList) {
            spliceItem.bottomLinePercent = 100 - binding.seekBar.progress
        }
        // Rows report their own progress back to the bar, so the bar shows 100 minus that value,
        // mirroring the listener's inversion.
        mAdapter = WordsAdapter(mModel, mTitle, binding.secondList) { seekBarProgress ->
            binding.seekBar.progress = 100 - seekBarProgress
        }
        // Drag to reorder items vertically
        val callback =
            SpliceTouchHelper(mModel,  ItemTouchHelper.UP or ItemTouchHelper.DOWN, { fromPosition, targetPosition,->
                mAdapter.moveItem(fromPosition, targetPosition)
                // Item 0 is stitched at full height and the others only as bottom strips. So any
                // move onto or off position 0 asks for a full refresh when the drag ends.
                canRefresh = canRefresh || fromPosition == 0 || targetPosition == 0
            }, {
                // Runs when the drag ends; a full refresh happens only if position 0 was involved,
                // and plain swaps keep the per-move update.
                if (canRefresh) {
                    mAdapter.refreshAll()
                    canRefresh = false
                }
            })
        callback.attachToRecyclerView(binding.secondList)

        // A larger view cache and recycled pool for view type 0 keep up to 30 rows ready, which
        // avoids rebinding image rows while scrolling.
        binding.secondList.setItemViewCacheSize(30)
        binding.secondList.recycledViewPool.run {
            setMaxRecycledViews(0, 30)
        }
        // Seek progress is inverted, so progress 70 gives a strip of 30 percent. With no row
        // selected, selectedPos is negative and the value goes to every item followed by a full
        // refresh. Otherwise only the selected row changes and is redrawn.
        binding.seekBar.setOnSeekBarChangeListener(WrapSeekBarChangeLister { i ->
            val value = 100 - i
            try {
                val selectPos = mModel.selectedPos
                if (selectPos < 0) {
                    for (itemModel in mAdapter.items) {
                        itemModel.bottomLinePercent = value
                    }
                    mAdapter.refreshAll()
                } else {
                    mAdapter.items[selectPos].bottomLinePercent = value
                    mAdapter.refreshItem(selectPos)
                }
            } catch (ignore: Exception) {
            }
        })
        binding.secondList.layoutManager = LinearLayoutManager(this)
        binding.secondList.adapter = mAdapter
        binding.titleBar.tvRight.setOnClickListener(DispatchClickListener(this, 10))
    }

    /**
     * Shows a loading dialog, checks that at least one usable image exists, then renders off the
     * main thread. On success the dialog closes after saving, and on failure a toast is posted to
     * the main thread.
     */
    fun handleClick() {
        val loadingDialog = LoadingDialogs.showLoading(this)
        val stitchModel = mModel
        val dataList = stitchModel.dataList
        val size = dataList.size
        // An empty list, or a first item without a positive width, means nothing can be stitched,
        // so the user gets a tip and the dialog closes.
        if (size == 0 || dataList[0].photoItem.width <= 0) {
            val tip = getString(R.string.tip_please_add_img)
            val application = BasicApplication.getInstance()
            if ("" != tip) {
                // Tips longer than 15 characters stay on screen longer.
                val duration = if (tip.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                // A shared toast is updated in place when present, so repeated tips replace each
                // other instead of queueing.
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(tip)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, tip, duration)
                }
                ToastHolder.toast?.show()
            }
            loadingDialog?.dismiss()
            return
        }
        Thread {
            try {
                var totalHeight = 0
                // Reset before the loop so the result reflects only this render.
                maxWidth = 0
                maxHeight = 0
                val list = ArrayList<StitchingItemModel>()
                for (i in 0 until size) {
                    val dataHolder = mModel.dataList[i]
                    val page = dataHolder.photoItem
                    val options = BitmapFactory.Options()
                    var bitmap = BitmapLoader.loadBitmap(page.path, options, page)
                    // Height of this item when scaled to the 1024px output width
                    val scaledHeight: Float
                    val baseSize: Long
                    // For an inverted orientation, width and height swap roles, so the scaled
                    // height comes from the stored width over the stored height.
                    if (page.oriOrientationInvert) {
                        scaledHeight = (page.width * 1024).toFloat()
                        baseSize = page.height
                    } else {
                        scaledHeight = (page.height * 1024).toFloat()
                        baseSize = page.width
                    }
                    // Rounds to the nearest pixel. A 2048 by 1536 photo gives 1536 × 1024 / 2048 +
                    // 0.5 = 768.5, so the item is 768 high.
                    var destHeight = (scaledHeight / baseSize + 0.5f).toInt()
                    // Later items keep only their strip: at 30 percent, 768 × 30 / 100 + 0.5 gives
                    // 230.
                    if (i != 0) {
                        destHeight = (destHeight * dataHolder.bottomLinePercent / 100.0f + 0.5f).toInt()
                    }
                    val stitching = StitchingItemModel()
                    stitching.widthStart = 0
                    stitching.widthEnd = 1024
                    stitching.heightStart = totalHeight
                    totalHeight += destHeight
                    stitching.heightEnd = totalHeight
                    // Applies the photo's stored orientation plus the user's extra rotation before
                    // cropping.
                    bitmap =
                        bitmap?.let { ImageTintUtil.rotateBitmap(it, page.orientation, dataHolder.rotateDegrees) }
                    // Uses the decoder's reported source size, not the scaled size.
                    maxWidth = max(maxWidth, options.outWidth.toLong())
                    maxHeight = max(maxHeight, options.outHeight.toLong())
                    // A failed load or a zero-height strip leaves the item without a bitmap. Its
                    // height slot is still reserved, and the compose loop skips it.
                    if (bitmap != null && destHeight > 0) {
                        // The first item starts at the top. Later ones start at the top of the
                        // kept strip: at 30 percent of a 1536-pixel side, 70 × 1536 / 100 + 0.5
                        // rounds to 1075, so source rows 1075 to 1536 are scaled into 230 rows.
                        val subBitmapY = if (i == 0) {
                            0
                        } else {
                            (((100 - dataHolder.bottomLinePercent) * (if (page.oriOrientationInvert) page.width else page.height).toInt() / 100.0f) + 0.5f).toInt()
                        }
                        val srcRect: Rect
                        val subBitmap: Bitmap
                        if (page.oriOrientationInvert) {
                            // The source rectangle uses the swapped sides for inverted
                            // orientation, matching the scaled height above.
                            srcRect = Rect(0, subBitmapY, page.height.toInt(), page.width.toInt())
                            subBitmap = Bitmap.createBitmap(
                                1024,
                                destHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        } else {
                            srcRect = Rect(0, subBitmapY, page.width.toInt(), page.height.toInt())
                            subBitmap = Bitmap.createBitmap(
                                1024,
                                destHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        }
                        val destRect =
                            Rect(0, 0, 1024, destHeight)
                        val canvas = Canvas(subBitmap)
                        val saveCount = canvas.save()
                        try {
                            val paint: Paint? = null
                            canvas.drawBitmap(
                                bitmap,
                                srcRect,
                                destRect,
                                paint
                            )
                        } finally {
                            canvas.restoreToCount(saveCount)
                        }
                        stitching.bitmapInf = subBitmap
                        // The full-size source is freed once its strip is copied, so only strips
                        // are held until composition.
                        bitmap.recycle()
                    }
                    list.add(stitching)
                }
                // The canvas height is the sum of all item heights, so the strips fill it top to
                // bottom without gaps.
                val bitmap = Bitmap.createBitmap(
                    1024,
                    totalHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.save()
                for (shot in list) {
                    // Items whose load failed have no strip and are left blank at their slot.
                    val subBitmap = shot.bitmapInf ?: continue
                    val srcRect = Rect(0, 0, subBitmap.width, subBitmap.height)
                    val destRect =
                        Rect(shot.widthStart, shot.heightStart, shot.widthEnd, shot.heightEnd)
                    val saveCount1 = canvas.save()
                    try {
                        val paint: Paint? = null
                        canvas.drawBitmap(
                            subBitmap,
                            srcRect,
                            destRect,
                            paint
                        )
                    } finally {
                        canvas.restoreToCount(saveCount1)
                    }
                    // Each strip is freed right after it is drawn.
                    subBitmap.recycle()
                }
                val photoItem = PhotoItem()
                // The result screen opens only when saving succeeds. Either way the dialog is
                // dismissed afterwards.
                if (ImageTintUtil.saveImage(bitmap, photoItem, null)) {
                    goToResult(this@WordsActivity, photoItem)
                }
                loadingDialog?.dismiss()
            } catch (error: Exception) {
                // Any render or save exception is logged, and the user sees a failure tip.
                LogUtils.logError("bayes_log", error.message)
                // The toast is built on the main thread because this catch runs on the worker
                // thread.
                runOnMainThread {
                    val tip = getString(R.string.tip_pic_add_fail_other_reason)
                    val application = BasicApplication.getInstance()
                    if ("" != tip) {
                        val duration = if (tip.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                        val toast = ToastHolder.toast
                        if (toast != null) {
                            toast.setText(tip)
                            toast.duration = duration
                        } else {
                            ToastHolder.toast = Toast.makeText(application, tip, duration)
                        }
                        ToastHolder.toast?.show()
                    }
                }
                loadingDialog?.dismiss()
            }
        }.start()
    }
}
