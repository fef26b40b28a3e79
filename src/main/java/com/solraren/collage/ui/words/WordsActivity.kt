/*
 * Builds one tall image from a list of pictures: the first picture is shown whole, and each later
 * picture adds only its bottom slice. The bottom bar either opens the photo picker or shows a seek
 * bar. The seek bar's inverted progress sets bottomLinePercent on the selected item, or on every
 * item when none is selected. WordsAdapter shows the list and SpliceTouchHelper reorders it, and
 * both share spliceModel. The title bar's right button runs doNext, which checks for a usable
 * first photo and then, on a BackgroundTask, scales every picture to 1024 wide, crops and stacks
 * them, saves the result and passes it to ResultActivity2 through openResult.
 */
package com.solraren.collage.ui.words

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ImagePicker
import com.solraren.collage.myutil.ViewVisibilityUtil
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.free.editor.BitmapDecoder
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.vhsplice.SpliceTouchHelper
import com.solraren.collage.ui.vhsplice.StitchingItemModel
import com.solraren.collage.ui.vhsplice.VhSpliceConfig
import com.solraren.collage.util.DialogUtils
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder

import worker.BackgroundTask
import bitmaputil.PhotoItemHelper
import databinding.ActivityWordsBinding

class WordsActivity : BaseFunctionActivity() {

    companion object {
        /**
         * 打开结果页，并告知结果页所需打开的图片内容
         */
        fun openResult(mActivity: WordsActivity, photoItem: PhotoItem) {
            // Copies the largest decoded dimensions from the last doNext pass onto the saved item
            // and tags the delivery with the words tool type. It then starts the result screen
            // with the same title and spliceModel. It reads the activity's private maxWidth and
            // maxHeight, which doNext fills before calling it.
            val deliverModel = DeliverModel()
            photoItem.oriMaxWidth = mActivity.maxWidth
            photoItem.oriMaxHight = mActivity.maxHeight
            deliverModel.iconModel = IconModel().apply { type = ToolsType.ICON_TOOL_WORDS }
            deliverModel.photoList.add(photoItem)
            ResultActivity2.start(mActivity, mActivity.functionTitle, mActivity.spliceModel, deliverModel)
        }
    }

    /**
     * Largest outWidth and outHeight seen in the decode options during doNext; both are reset to 0
     * at the start of each pass and handed on by openResult.
     */
    private var maxWidth: Long = 0
    private var maxHeight: Long = 0

    private val binding by lazy {
        ActivityWordsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setContentView(binding.root)

        functionTitle = "台词拼接"
        val functionList = ArrayList<BottomFunEnum>()
        functionList.add(BottomFunEnum.FUN_ADD_PIC)
        functionList.add(BottomFunEnum.FUN_WORD_RANGE)

        // Clears the choose flag on both entries before the bottom adapter is built.
        for (item in functionList) {
            item.choose = false
        }
        binding.rvBottom.adapter = BottomAdapter(functionList) { type, aBoolean ->
            when (type) {
                // Adding pictures hides the range panel first, and the picker callback redraws the
                // whole list once picking finishes.
                BottomFunEnum.FUN_ADD_PIC -> {
                    ViewVisibilityUtil.setVisible(binding.llWordRange, false)
                    ImagePicker.pickPhotos(this, functionTitle, spliceModel, true) {
                        mAdapter.notifyDataSetChanged()
                    }
                }
                // aBoolean is the state the bottom adapter reports, so tapping the range entry
                // shows or hides the seek bar panel.
                BottomFunEnum.FUN_WORD_RANGE -> {
                    ViewVisibilityUtil.setVisible(binding.llWordRange, aBoolean)
                }
                else -> { //其他
                    ViewVisibilityUtil.setVisible(binding.llWordRange, aBoolean)
                }
            }
        }
        // One span per function puts all entries in a single row.
        binding.rvBottom.layoutManager = GridLayoutManager(this, functionList.size)
        // Seeds every existing item from the seek bar with percent = 100 - progress, so progress 0
        // keeps 100 percent of each picture and progress 70 keeps the bottom 30 percent.
        for (item in spliceModel.dataList) {
            item.bottomLinePercent = 100 - binding.sbWordRange.progress
        }
        // When the adapter reports a value, the seek bar is moved with the same 100 - x inversion,
        // so the bar mirrors the chosen item.
        mAdapter = WordsAdapter(spliceModel, functionTitle, binding.rvCtx) { selectPos ->
            //设置底部进度条进度
            binding.sbWordRange.progress = 100 - selectPos
        }

        //拖拽的实现与移除的实现
        SpliceTouchHelper(
            spliceModel,
            3,
            { fromPosition, toPosition ->
                mAdapter.notifyItemMoved(fromPosition, toPosition)
                //拖拽中则不刷新
                isDragIdle = isDragIdle || fromPosition == 0 || toPosition == 0
            },
            {
                // At drag end, only moves that touched position 0 trigger a full refresh, and the
                // flag is cleared for the next drag. doNext keeps index 0 at full height and crops
                // the rest, so a swap into or out of the first slot changes how both items are
                // drawn.
                if (isDragIdle) {
                    mAdapter.notifyDataSetChanged()
                    isDragIdle = false
                }
            }).attachToRecyclerView(binding.rvCtx)

        //增大缓存，减少条目重复创建
        binding.rvCtx.setItemViewCacheSize(30)
        // Raises the recycled pool for view type 0 to match the view cache size of 30.
        binding.rvCtx.recycledViewPool.setMaxRecycledViews(0, 30)

        // Applies 100 - progress either to the selected item alone, refreshing only that row, or,
        // when selectedPos is negative, to every item with a full refresh.
        binding.sbWordRange.setOnSeekBarChangeListener(WrapSeekBarChangeLister {
            val pos = 100 - it
            try {
                val mSelectIndex = spliceModel.selectedPos
                if (mSelectIndex >= 0) {
                    val model = mAdapter.dataList[mSelectIndex] as SplicePhotoModel
                    model.bottomLinePercent = pos
                    mAdapter.notifyItemChanged(mSelectIndex)
                } else {
                    val dataList = mAdapter.dataList
                    for (model in dataList) {
                        model.bottomLinePercent = pos
                    }
                    mAdapter.notifyDataSetChanged()
                }

            } catch (e: Exception) {
            }
        })
        //创建一个线性管理器，竖向排列
        val mManager = LinearLayoutManager(this)
        binding.rvCtx.layoutManager = mManager
        binding.rvCtx.adapter = mAdapter

        binding.titleBar.tvRight.setOnClickListener {
            doNext()
        }
    }

    /**
     * Set during a drag when any move involves position 0; read and cleared in the drag-end
     * callback.
     */
    private var isDragIdle: Boolean = false
    private lateinit var mAdapter: WordsAdapter

    private fun doNext() {
        val dialog = DialogUtils.showLoadingDialog(this)//打开保存的dialog
        val dataList = spliceModel.dataList
        val size = dataList.size
        // Refuses to stitch when the list is empty or the first photo has no recorded width,
        // because the first item forms the full-height top of the result. It shows the no-image
        // text and closes the loading dialog.
        if (size == 0 || (dataList[0] as SplicePhotoModel).photoItem.width <= 0) {
            val text = getString(R.string.def_no_image)
            val application = BasicApplication.getInstance()
            if ("" != text) {
                // Texts longer than 15 characters get the long duration, and the Toast held in
                // ToastHolder is reused when present instead of creating a new one.
                val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(text)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, text, duration)
                }
                ToastHolder.toast?.show()
            }
            dialog?.dismiss()
            return
        }

        // Decoding and drawing run off the main thread. size was read before this point, so the
        // loop covers only the items present at the tap.
        BackgroundTask({
            try {
                val stitchingItemModelList = ArrayList<StitchingItemModel>()
                var totalHeight = 0
                maxWidth = 0
                maxHeight = 0
                for (index in 0 until size) {
                    val model = spliceModel.dataList[index] as SplicePhotoModel
                    val photo = model.photoItem
                    val opts = BitmapFactory.Options()
                    var photoBitmap = BitmapDecoder.decodeBitmap(photo.path, opts, photo)
                    // Height of the picture scaled to a width of 1024, rounded, with the recorded
                    // width and height swapped when oriOrientationInvert is set. Example: 2000 x
                    // 1500, not inverted, gives 1024 * 1500 / 2000 + 0.5 = 768.5, so 768.
                    val height =
                        if (photo.oriOrientationInvert) //交换宽高时
                            (1024.0f * photo.width / photo.height + 0.5f).toInt()
                        else
                            (1024.0f * photo.height / photo.width + 0.5f).toInt()
                    var itemHeight = height
                    // After the first item, only bottomLinePercent of the scaled height is kept:
                    // 20 percent of 768 is 153.6, and adding 0.5 rounds it to 154.
                    if (index != 0) {
                        itemHeight =
                            (model.bottomLinePercent * height / 100f + 0.5f).toInt()
                    }
                    val itemModel = StitchingItemModel()
                    itemModel.widthStart = 0
                    itemModel.widthEnd = 1024
                    // Each item takes the band from the running total down to total plus its
                    // height, so bands stack with no gaps and totalHeight ends as the canvas
                    // height. A total of zero makes the canvas createBitmap call throw, which the
                    // catch below turns into the error toast.
                    itemModel.heightStart = totalHeight
                    totalHeight += itemHeight
                    itemModel.heightEnd = totalHeight
                    photoBitmap = PhotoItemHelper.rotateBitmap(
                        photoBitmap,
                        photo.orientation,
                        model.rotateDegrees
                    )

                    // Keeps the largest dimensions reported in opts across all pictures, for
                    // openResult.
                    if (maxWidth < opts.outWidth) {
                        maxWidth = opts.outWidth.toLong()
                    }
                    if (maxHeight < opts.outHeight) {
                        maxHeight = opts.outHeight.toLong()
                    }
                    // A null bitmap or a zero-height band leaves bitmapInf unset. The band still
                    // occupies its range, so it stays transparent in the final image.
                    if (photoBitmap != null && itemHeight > 0) {
                        var heightStart: Int
                        // The crop starts at the top for the first item; for later items it skips
                        // the upper (100 - percent) share of the original-pixel height. With
                        // height 1500 and 20 percent, 1500 * 80 / 100 + 0.5 rounds to 1200, so
                        // rows 1200 to 1500 are used.
                        heightStart = if (index == 0) {
                            0
                        } else {
                            ((if (photo.oriOrientationInvert) photo.width.toInt() else photo.height.toInt()) * (100 - model.bottomLinePercent) / 100f + 0.5f).toInt()
                        }
                        // Source bounds use the photo's recorded size, swapped when inverted,
                        // matching the orientation used for the scaled height.
                        var broaderWidth = photo.width.toInt()
                        var broaderHeight = photo.height.toInt()
                        if (photo.oriOrientationInvert) {
                            broaderWidth = photo.height.toInt()
                            broaderHeight = photo.width.toInt()
                        }
                        val srcRect = Rect(0, heightStart, broaderWidth, broaderHeight)
                        val dstRect = Rect(0, 0, 1024, itemHeight)
                        // The cropped region is drawn scaled into a 1024-wide strip exactly
                        // itemHeight tall, and the decoded picture is freed afterwards.
                        val stitchingBitmap =
                            Bitmap.createBitmap(1024, itemHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(stitchingBitmap)
                        canvas.apply {
                            save()
                            drawBitmap(photoBitmap, srcRect, dstRect, null)
                            restore()
                        }
                        itemModel.bitmapInf = stitchingBitmap
                        photoBitmap.recycle()
                    }
                    stitchingItemModelList.add(itemModel)
                }
                //绘制画布
                val stitchingBitmap =
                    Bitmap.createBitmap(1024, totalHeight, Bitmap.Config.ARGB_8888)
                // Each strip was built at exactly its band size, so drawing it into
                // heightStart..heightEnd is a 1:1 copy, and each strip is recycled as soon as it
                // is drawn.
                val canvas = Canvas(stitchingBitmap)
                canvas.apply {
                    save()
                    for (model in stitchingItemModelList) {
                        val bitmap = model.bitmapInf
                        if (bitmap != null) {
                            val targetRect = Rect(0, 0, bitmap.width, bitmap.height)
                            val dstRect = Rect(
                                model.widthStart,
                                model.heightStart,
                                model.widthEnd,
                                model.heightEnd
                            )
                            save()
                            drawBitmap(bitmap, targetRect, dstRect, null)
                            restore()
                            bitmap.recycle()
                        }

                    }
                }

                //最后保存拼接后的图片
                val item = PhotoItem()
                val margin = VhSpliceConfig.maxPhotoCount
                val result =
                    PhotoItemHelper.saveBitmap(
                        stitchingBitmap,
                        item, null
                    )
                // The result screen opens only when saving succeeded; the loading dialog is closed
                // either way.
                if (result) {
                    openResult(this, item)
                }
                dialog?.dismiss()
            } catch (e: Exception) {
                //打印停留的异常
                LogUtils.d("bayes_log", e.message)
                // On failure, the message is logged and the error text is shown on the main
                // thread, reusing the toast the same way as the empty-list check; then the dialog
                // is closed.
                runOnMainThread {
                    val text = getString(R.string.dev_debug_text_2)
                    val application = BasicApplication.getInstance()
                    if ("" != text) {
                        val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                        val toast = ToastHolder.toast
                        if (toast != null) {
                            toast.setText(text)
                            toast.duration = duration
                        } else {
                            ToastHolder.toast = Toast.makeText(application, text, duration)
                        }
                        ToastHolder.toast?.show()
                    }
                }
                dialog?.dismiss()
            }
        }, 0).start()
    }
}
