/*
 * Stitches a list of photos into one tall image for the chat-record screen. initView builds a
 * two-entry bottom bar (add photo, adjust place) and a vertical photo list. The list's ChatAdapter
 * reads the same spliceModel.dataList that the picker fills. Tapping the title's right text runs
 * doNext, which works on a worker thread. It crops each photo by its top and bottom slide values,
 * scales it to a 1024-wide strip, then draws the strips one under another into a single bitmap.
 * The saved bitmap goes to the result page, together with the largest original sizes seen.
 */
package com.solraren.collage.ui.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bitmaputil.PhotoItemHelper
import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.PickerHelper
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.free.editor.BitmapDecoder
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.vhsplice.StitchingItemModel
import com.solraren.collage.util.DialogUtils
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import databinding.ActivityChatBinding
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * 聊天记录拼接界面
 */
class ChatActivity : BaseFunctionActivity() {

    /**
     * Created lazily; the setContentView call in initView is its first use, so no view is touched
     * before then.
     */
    private val binding by lazy { ActivityChatBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Largest original width and height seen while stitching, handed to the result page. Reset
     * on each run.
     */
    private var maxOriWidth: Long = 0
    private var maxOriHeight: Long = 0

    /**
     * Null until initView runs; callers use safe calls, so a refresh before that does nothing.
     */
    private var chatAdapter: ChatAdapter? = null


    override fun initView() {
        setContentView(binding.root)
        //初始化页面标识
        currentPage = "聊天记录拼接"

        // 底部功能栏
        val mLabels = ArrayList<BottomFunEnum>()
        mLabels.add(BottomFunEnum.FUN_ADD_PIC)
        mLabels.add(BottomFunEnum.FUN_ADJUST_PLACE)
        // Selection is cleared on each entry because enum constants are shared objects, and a
        // choice made on another screen would otherwise still be set here.
        for (label in mLabels) label.isChoose = false
        //底部recycler handler
        binding.bottomRecycler.adapter = BottomAdapter(mLabels) { funEnum: BottomFunEnum, isChoose: Boolean ->
            when (funEnum) {
                // Adding photos first leaves sort mode, then opens the picker on spliceModel; the
                // callback redraws the list so the new items appear.
                BottomFunEnum.FUN_ADD_PIC -> {
                    updateSortMode(false)
                    PickerHelper.showPicker(this, currentPage, spliceModel, true) {
                        chatAdapter?.notifyDataSetChanged()
                    }
                }
                else -> {
                    // Any other entry, here the adjust-place one, turns sort mode on or off
                    // following the bar's own selection state.
                    updateSortMode(isChoose)
                }
            }
        }
        // Two columns, one for each entry.
        binding.bottomRecycler.layoutManager = GridLayoutManager(this, 2)

        binding.titleLayout.tvRight.setOnClickListener {
            doNext()
        }

        val mPicRecycler = binding.picRecycler

        // The adapter is set up even with no photos, so photos added later through the picker are
        // shown.
        chatAdapter = ChatAdapter(spliceModel, currentPage, mPicRecycler)
        mPicRecycler.layoutManager = LinearLayoutManager(this)
        mPicRecycler.adapter = chatAdapter
    }


    /**
     * Sort mode shows each row's slide toggle; leaving it also clears canSlide on every photo, so
     * no row stays slidable once its toggle is hidden.
     */
    private fun updateSortMode(isChoose: Boolean) {
        spliceModel.showSortImg = isChoose
        if (!isChoose && spliceModel.dataList.size > 0) {
            spliceModel.dataList.forEach { it.canSlide = false }
        }
        // A full refresh is used because the toggle's visibility changes on every row.
        chatAdapter?.notifyDataSetChanged()
    }

    fun doNext() {
        val dialog2: ProgressAlertDialog? = DialogUtils.showProgressDialog(this)
        val totalImgSize = spliceModel.dataList.size
        // Only the first photo's width is checked. An empty list, or a first photo without a known
        // width, stops here with a toast and starts no work thread.
        if (totalImgSize == 0 || spliceModel.dataList[0].photoItem.width <= 0) {
            val string = getString(R.string.not_ok_to_next)
            val application = BasicApplication.getInstance()
            if (string != "") {
                // Strings longer than 15 characters get the long duration. The shared toast is
                // reused, so repeated taps replace its text instead of queueing new toasts.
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
            dialog2?.dismiss()
            return
        }
        // Decoding and drawing run off the main thread; the progress dialog stays up until the end
        // of this block or of the catch.
        thread {
            val stitchingItemList: MutableList<StitchingItemModel> = ArrayList()
            var resultBitmapHeight = 0//拼接图片的总高度（计算用）
            try {
                maxOriWidth = 0
                maxOriHeight = 0
                for (i in 0 until totalImgSize) {
                    val splice = spliceModel.dataList[i]
                    val photoItem = splice.photoItem
                    val options = BitmapFactory.Options()
                    //读取图片真实数据
                    var bitmap = BitmapDecoder.decode(photoItem.path, options, photoItem)
                    //拼接图片需要显示区域的高度positionRealHeight
                    val imageHeight = if (!photoItem.oriOrientationInvert) {
                        (1024 * photoItem.height).toFloat() / photoItem.width
                    } else {
                        (1024 * photoItem.width).toFloat() / photoItem.height
                    }
                    // imageHeight is the photo's height when scaled to 1024 wide, with the sides
                    // swapped when the orientation is inverted. heightPro keeps the share between
                    // the slide values: for a 2000x3000 photo imageHeight is 1536, and with
                    // chatTopSlide -0.1 and chatBottomSlide -0.2 heightPro is 0.7, so
                    // positionRealHeight is (1536*0.7+0.5).toInt() = 1075.
                    val topSliding = splice.chatTopSlide
                    val bottomSlide = splice.chatBottomSlide
                    val heightPro = bottomSlide + 1 + topSliding
                    val positionRealHeight = abs((imageHeight * heightPro + 0.5f).toInt())

                    val stitchingItem = StitchingItemModel()
                    stitchingItem.widthStart = 0
                    stitchingItem.widthEnd = 1024
                    // Each strip starts where the previous one ended, so the strips stack with no
                    // gap or overlap; heightEnd is read after this strip's height is added.
                    stitchingItem.heightStart = resultBitmapHeight
                    //计算拼接图片所占高度
                    resultBitmapHeight += positionRealHeight
                    stitchingItem.heightEnd = resultBitmapHeight

                    //进行旋转操作
                    bitmap = PhotoItemHelper.rotate(
                        bitmap,
                        photoItem.orientation,
                        splice.rotateDegrees
                    )
                    // Keeps the largest outWidth and outHeight from the options passed to the
                    // decode; these maxima go to the result page.
                    if (maxOriWidth < options.outWidth) {
                        maxOriWidth = options.outWidth.toLong()
                    }
                    if (maxOriHeight < options.outHeight) {
                        maxOriHeight = options.outHeight.toLong()
                    }
                    // When the rotated bitmap is null nothing is drawn, but the item is still
                    // added below with its band reserved. The final image then keeps an empty
                    // strip of that height.
                    if (bitmap != null) {
                        //显示区域(就是显示出来的bitmap截取开始的位置)
                        val oriRectStartY = ((if (!photoItem.oriOrientationInvert) {
                            photoItem.height
                        } else {
                            photoItem.width
                        }) * abs(topSliding) + 0.5f).toInt()
                        val oriRectEndY = (if (!photoItem.oriOrientationInvert) {
                            photoItem.height * (1 + bottomSlide)
                        } else {
                            photoItem.width * (1 + bottomSlide)
                        } + 0.5f).toInt()
                        val oriRectEndX = if (!photoItem.oriOrientationInvert) {
                            photoItem.width.toInt()
                        } else {
                            photoItem.height.toInt()
                        }
                        // The source rect crops the original rows. In the example above (height
                        // 3000), the start is (3000*0.1+0.5).toInt() = 300 and the end is
                        // (3000*0.8+0.5).toInt() = 2400. That is 2100 rows, the same 0.7 share
                        // that positionRealHeight used. The sides are swapped for an inverted
                        // orientation, as for imageHeight.
                        val oriRect =
                            Rect(0, oriRectStartY, oriRectEndX, oriRectEndY)
                        val dstRect = Rect(
                            0,
                            0,
                            1024,
                            positionRealHeight
                        )

                        // Each strip gets its own 1024-wide bitmap of exactly its band height, so
                        // the second pass copies it one to one. A band height of 0 makes
                        // createBitmap throw, which ends in the catch below.
                        val desBitmap = Bitmap.createBitmap(
                            1024,
                            positionRealHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(desBitmap)
                        canvas.save()
                        canvas.drawBitmap(bitmap, oriRect, dstRect, null)
                        canvas.restore()
                        stitchingItem.bitmapInf = desBitmap
                        // The rotated bitmap is recycled once its strip is drawn, so only the
                        // strips are held until the final canvas.
                        bitmap.recycle()

                        LogUtils.debug(
                                "bayes_log", "[preView]  positionRealHeight = " + positionRealHeight
                                    + " resultBitmapHeight = " + resultBitmapHeight
                                    + " stitchingItem = " + stitchingItem
                                    + " splice = " + splice
                                    + " oriRect = " + oriRect
                                    + " dstRect = " + dstRect
                        )
                    }

                    stitchingItemList.add(stitchingItem)
                }
                // In the second pass the canvas is 1024 wide by the summed band heights. Each
                // strip is copied into its reserved band, then recycled.
                val desBitmap = Bitmap.createBitmap(
                    1024,
                    resultBitmapHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(desBitmap)
                canvas.save()
                for (stitchingItem in stitchingItemList) {
                    val resultBitmap2 = stitchingItem.bitmapInf
                    if (resultBitmap2 != null) {
                        val widthStart = resultBitmap2.width
                        val heightStart = resultBitmap2.height
                        val oriRect = Rect(0, 0, widthStart, heightStart)
                        canvas.save()
                        canvas.drawBitmap(
                            resultBitmap2,
                            oriRect,
                            Rect(
                                stitchingItem.widthStart,
                                stitchingItem.heightStart,
                                stitchingItem.widthEnd,
                                stitchingItem.heightEnd
                            ),
                            null
                        )
                        canvas.restore()
                        resultBitmap2.recycle()
                    }
                }

                //跳转结果页面
                val photoItem = PhotoItem()
                val result_bitmap_path: Boolean =
                    PhotoItemHelper.saveBitmap(desBitmap, photoItem, null)
                // The result page opens only when saveBitmap returns true; otherwise the dialog
                // just closes with no message.
                if (result_bitmap_path) {
                    sendItemToResult(photoItem)
                }
                dialog2?.dismiss()
            } catch (e: Exception) {
                // Any failure in either pass is logged and reported with the same toast logic,
                // which is posted to the main thread because toasts are shown there.
                LogUtils.error("bayes_log", e.message)
                runOnMainThread {
                    val string = getString(R.string.collage_failed)
                    val application = BasicApplication.getInstance()
                    if (string != "") {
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
                dialog2?.dismiss()
            }
        }
    }

    /**
     * Copies the maximum original sizes onto the saved photo, tags the delivery with the chat tool
     * type, and opens the result page with the current spliceModel.
     */
    private fun sendItemToResult(photoItem: PhotoItem) {
        //跳转对应生成的bitmap，进入结果页
        val intentSend = DeliverModel()
        /**
         * 原始照片最大尺寸信息
         */
        photoItem.oriMaxWidth = maxOriWidth
        photoItem.oriMaxHight = maxOriHeight
        val icon_model = IconModel()
        icon_model.type = ToolsType.ICON_TOOL_CHAT
        intentSend.setIconModel(icon_model)
        intentSend.photoList.add(photoItem)

        ResultActivity2.start(this, currentPage, spliceModel, intentSend)
    }

    companion object

}
