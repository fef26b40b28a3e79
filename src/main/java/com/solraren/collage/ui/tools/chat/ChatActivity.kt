/*
 * Stitches a list of photos vertically into one image 1024 pixels wide and opens a result screen
 * for it. initView wires a two-button bottom bar (add photos, adjust order) and a list adapter
 * over the shared spliceModel. handleClick checks the list, then on a worker thread crops and
 * scales each photo into a strip and stacks the strips on one canvas. It then saves the canvas and
 * hands it to launchResult. oriMaxWidth and oriMaxHeight are written by that worker loop and read
 * by launchResult.
 */
package com.solraren.collage.ui.tools.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerTitleBinding
import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.config.ToolsType
import com.solraren.collage.loginandpay.login.DispatchClickListener
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.vhsplice.StitchingItemModel
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import dialog.LoadingDialogs
import imaging.ImageTintUtil

class ChatActivity : BaseFunctionActivity() {

    companion object {
    }

    /**
     * Inflated lazily with no parent; the first access is setContentView in initView, so later
     * uses see the attached views.
     */
    private val binding by lazy {
        RecyclerTitleBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Stays null until initView assigns it, so earlier ?. refreshes do nothing.
     */
    var adapter: ChatAdapter? = null

    /**
     * These are reset on each save. They hold the largest decoded source width and height across the
     * stitched photos, and launchResult copies them onto the saved PhotoItem.
     */
    var oriMaxWidth = 0L

    var oriMaxHeight = 0L

    override fun initView() {
        setContentView(binding.root)
        pageTitle = "\u804a\u5929\u8bb0\u5f55\u62fc\u63a5"
        val fontEnums = ArrayList<BottomFunEnum>().apply {
            add(BottomFunEnum.FUN_ADD_PIC)
            add(BottomFunEnum.FUN_ADJUST_PLACE)
        }
        // Both buttons start unchosen, so the screen opens with sort mode off.
        fontEnums.forEach { it.choose = false }
        binding.recyclerView.adapter = BottomAdapter(fontEnums) { funEnum, isChoose ->
            when (funEnum) {
                // Adding photos first leaves sort mode, and the picker callback ignores its data
                // and just refreshes the list from spliceModel; any other button, here
                // FUN_ADJUST_PLACE, sets sort mode to its chosen state.
                BottomFunEnum.FUN_ADD_PIC -> {
                    updateSortState(false)
                    MyUtils.startPicSelect(this,
                        pageTitle,
                        spliceModel, true) { data ->
                        adapter?.notifyDataSetChanged()
                    }
                }
                else -> updateSortState(isChoose)
            }
        }
        // Two columns put both buttons side by side in one row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.titleBar.tvRight.setOnClickListener(DispatchClickListener(this, 7))
        // The adapter is set up even with no photos, so photos added later through the picker are
        // shown.
        adapter = ChatAdapter(spliceModel, pageTitle, binding.unInterceptList)
        binding.unInterceptList.layoutManager = LinearLayoutManager(this)
        binding.unInterceptList.adapter = adapter
    }


    /**
     * Turning sort mode on only shows the sort images; turning it off also clears canSlide on
     * every item. The loop variable shadows the spliceModel property and stands for each item.
     */
    private fun updateSortState(isChoose: Boolean) {
        spliceModel.showSortImg = isChoose
        if (!isChoose && spliceModel.dataList.size > 0) {
            for (spliceModel in spliceModel.dataList) {
                spliceModel.canSlide = isChoose
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun handleClick() {
        // The loading dialog is shown before any check, and each exit path below dismisses it.
        val loading = LoadingDialogs.show(this)
        val items = spliceModel.dataList
        val size = items.size
        // Only the first item's width is checked. An empty list, or a first photo without a
        // positive width, shows the empty-image toast and returns before any thread starts.
        if (size == 0 || items[0].photoItem.width <= 0) {
            val string = getString(R.string.chat_iamge_is_empty)
            val application = BasicApplication.getInstance()
            if ("" != string) {
                // Messages longer than 15 characters get the long duration; an existing
                // ToastHolder toast is reused, so repeated messages share one Toast object.
                val duration = if (string.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(string)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, string, duration)
                }
                ToastHolder.toast?.show()
            }
            loading?.dismiss()
            return
        }
        // All decoding and drawing runs on a new plain thread. The maxima are reset first so a
        // second save does not keep the previous run's values.
        Thread {
            try {
                oriMaxWidth = 0L
                oriMaxHeight = 0L
                val stitchingItemModels = ArrayList<StitchingItemModel>()
                var heightEnd = 0
                for (i in 0 until size) {
                    val photoModel = spliceModel.dataList[i]
                    val photoItem = photoModel.photoItem

                    // the stitched image always has a fixed width
                    val dstW = 1024
                    val options = BitmapFactory.Options()
                    val bitmap = BitmapLoader.decodeBitmap(photoItem.path, options, photoItem)
                    // dstH scales the photo to dstW while keeping its aspect ratio, with width and
                    // height swapped when oriOrientationInvert is set. For a 2048x4096 photo that
                    // is not inverted, dstH = 4096 * 1024 / 2048 = 2048.
                    val dstH = if (photoItem.oriOrientationInvert) {
                        (photoItem.width * dstW).toFloat() / photoItem.height
                    } else {
                        (photoItem.height * dstW).toFloat() / photoItem.width
                    }
                    // The kept fraction is chatBottomSlide + 1 + chatTopSlide. With both slides at
                    // -0.25 it is 0.5, so chatHeight = 0.5 * 2048 + 0.5, truncated to 1024; abs
                    // keeps it non-negative.
                    var chatHeight = ((photoModel.chatBottomSlide + 1 + photoModel.chatTopSlide) * dstH + 0.5f).toInt()
                    chatHeight = Math.abs(chatHeight)

                    val model = StitchingItemModel()
                    model.widthStart = 0
                    model.widthEnd = dstW
                    // Strips stack top to bottom, each starting where the previous one ended, so
                    // heightEnd finishes as the full canvas height.
                    model.heightStart = heightEnd
                    heightEnd += chatHeight
                    model.heightEnd = heightEnd

                    val bitmap2 = bitmap?.let { ImageTintUtil.rotateBitmap(it, photoItem.orientation, photoModel.rotateDegrees) }
                    // The maxima are read from options after decoding and cover every photo,
                    // including those whose rotated bitmap is null.
                    if (oriMaxWidth < options.outWidth) {
                        oriMaxWidth = options.outWidth.toLong()
                    }
                    if (oriMaxHeight < options.outHeight) {
                        oriMaxHeight = options.outHeight.toLong()
                    }
                    // When decoding or rotation gives null, the model is still added without a
                    // bitmap, so its band of chatHeight rows stays blank in the final image.
                    if (bitmap2 != null) {
                        // Crop rows are in photoItem units: the top edge is |chatTopSlide| of the
                        // height and the bottom edge is (chatBottomSlide + 1) of it. In the
                        // 4096-high example, rows 1024 to 3072 are drawn into 1024 rows, which
                        // matches the 0.5 scale of dstH.
                        val startY =
                            if (photoItem.oriOrientationInvert) {
                                photoItem.width * Math.abs(photoModel.chatTopSlide) + 0.5f
                            } else {
                                photoItem.height * Math.abs(photoModel.chatTopSlide) + 0.5f
                            }
                        val endY =
                            if (photoItem.oriOrientationInvert) {
                                photoItem.width * (photoModel.chatBottomSlide + 1)+0.5f
                            } else {
                                photoItem.height * (photoModel.chatBottomSlide + 1)+0.5f
                            }
                        // The source spans the full photo width in photoItem units, or its height
                        // when oriOrientationInvert is set.
                        var srcRect = Rect(
                            0,
                            startY.toInt(),
                            if (photoItem.oriOrientationInvert) {
                                photoItem.height.toInt()
                            }else{
                                photoItem.width.toInt()
                            },
                            endY.toInt()
                        )
                        var desRect = Rect(0, 0, dstW, chatHeight)
                        // Each strip is its own ARGB_8888 bitmap and is held until the composite
                        // loop. A chatHeight of 0 makes createBitmap throw, which ends in the
                        // catch below.
                        val bitmap1 = Bitmap.createBitmap(dstW, chatHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap1)
                        val canvasSaveIndex = canvas.save()
                        try {
                            canvas.drawBitmap(bitmap2, srcRect, desRect, null)
                        } finally {
                            canvas.restoreToCount(canvasSaveIndex)
                        }
                        model.bitmapInf = bitmap1
                        // The rotated bitmap is freed as soon as it has been copied into the
                        // strip.
                        bitmap2.recycle()
                    }
                    stitchingItemModels.add(model)
                }
                // 整体 画布
                val canvasBitmap = Bitmap.createBitmap(1024,
                    heightEnd,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(canvasBitmap)
                canvas.save()
                var sourceRect = Rect()
                var destRect = Rect()
                // Each strip is drawn 1:1 into the band recorded for it, and models without a
                // bitmap are skipped. A total heightEnd of 0 already made the canvas creation
                // above throw.
                for (model in stitchingItemModels) {
                    val bitmap = model.bitmapInf
                    if (bitmap != null) {
                        // Indexed assignment on a Rect calls Rect.set(left, top, right, bottom),
                        // so both rectangles are reused across iterations.
                        sourceRect[0, 0, bitmap.width] = bitmap.height
                        var restore = canvas.save()
                        try {
                            destRect[model.widthStart, model.heightStart, model.widthEnd] =
                                model.heightEnd
                            canvas.drawBitmap(bitmap, sourceRect, destRect, null)
                        } finally {
                            canvas.restoreToCount(restore)
                        }
                        // Each strip is recycled right after drawing, so the models must not be
                        // used for drawing after this loop.
                        bitmap.recycle()
                    }
                }

                val photoItem = PhotoItem()
                // launchResult runs only when save reports success, and it is called from this
                // worker thread; the dialog is dismissed either way.
                if (ImageTintUtil.save(canvasBitmap, photoItem, null)) {
                    launchResult(this, photoItem)
                }
                loading?.dismiss()
            } catch (e: Exception) {
                // Any exception is logged, and the save-error toast is posted to the main thread
                // using the same reuse and duration rule as the empty-list case.
                LogUtils.logError("bayes_log", e.message)
                runOnMainThread {
                    val string = getString(R.string.save_tips_error)
                    val application = BasicApplication.getInstance()
                    if ("" != string) {
                        val duration = if (string.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                        val toast = ToastHolder.toast
                        if (toast != null) {
                            toast.setText(string)
                            toast.duration = duration
                        } else {
                            ToastHolder.toast = Toast.makeText(application, string, duration)
                        }
                        ToastHolder.toast?.show()
                    }
                }
                loading?.dismiss()
            }
        }.start()
    }

    /**
     * Copies the largest decoded source size onto the saved item (through its oriMaxHight field)
     * and tags the delivery with ICON_TOOL_CHAT. It then passes the delivery to ResultActivity2
     * with the page title and spliceModel.
     */
    private fun launchResult(activity: ChatActivity, finalBitmap: PhotoItem) {
        val deliverModel = DeliverModel()
        finalBitmap.oriMaxWidth = activity.oriMaxWidth
        finalBitmap.oriMaxHight = activity.oriMaxHeight
        deliverModel.iconModel = IconModel().apply {
            this.type = ToolsType.ICON_TOOL_CHAT
        }
        deliverModel.photoList.add(finalBitmap)
        ResultActivity2.start(activity,
            activity.pageTitle,
            activity.spliceModel,
            deliverModel
        )
    }
}
