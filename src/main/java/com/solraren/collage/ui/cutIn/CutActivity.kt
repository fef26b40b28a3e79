/*
 * Shows an image with a row of aspect-ratio choices and, in doNext, cuts the chosen region out of
 * sourceBitmap and saves it through photoItem. onCreate reads the path and photoItem extras and
 * builds the ratio list. It then either posts CropBoundsRunnable or loads the image with Glide
 * into CutBitmapTarget. The selected mode and crop percentages live in maskInf. doNext turns them
 * into a pixel rectangle on an IO coroutine, then either passes the saved path to
 * CutConfig.listener and finishes, or shows a toast. coroutineScope is created by doNext and
 * cancelled in onDestroy.
 */
package com.solraren.collage.ui.cutIn

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CropPanelBinding
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.dispatch2.DispatchHolder
import imaging.ImageTintUtil

class CutActivity : BasicActivity() {

    val binding by lazy { CropPanelBinding.inflate(LayoutInflater.from(this)) }

    private var photoItem: PhotoItem? = null
    /**
     * Full-size image that doNext crops. doNext reports failure when it is null or has zero width
     * or height, and recycles it only after a successful save.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null
    @JvmField
    var imageWidth = 0
    /**
     * Replaced on every doNext call. processResult launches its toast in it, so before the first
     * doNext a failure toast is never shown; onDestroy cancels it and sets it back to null.
     */
    var coroutineScope: CoroutineScope? = null

    var progressDialog: ProgressAlertDialog? = null
    private var imagePath = ""
    private var sourceRatio = 0
    var pageName: String = ""

    /**
     * Ratio choices shown by the adapter. Index 0 is the reset entry, which onCreate always
     * selects.
     */
    private val normalRatioList = arrayListOf<CutModeModel>()
    /**
     * Holds the selected mode, the free ratio and the crop percentages that doNext reads.
     */
    val maskInf = CutSingleMaskInf()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        pageName = "裁剪"
        // Without a path nothing can be loaded, so the activity shows load_picture_failed and
        // finishes before any view setup.
        imagePath = intent.getStringExtra("path") ?: ""
        // API 33 and later use the typed overload; older versions cast the untyped result.
        photoItem = if (Build.VERSION.SDK_INT >= 33){
            intent.getSerializableExtra("photoItem", PhotoItem::class.java)
        } else{
            intent.getSerializableExtra("photoItem") as PhotoItem?
        }

        if (imagePath.isEmpty()) {
            val message = getString(R.string.load_picture_failed)
            val application = BasicApplication.getInstance()
            if ("" != message) {
                // Messages longer than 15 characters get LENGTH_LONG. The shared ToastHolder toast
                // is reused when it exists, instead of making a new one.
                val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.setText(message)
                    toast.duration = duration
                } else {
                    ToastHolder.toast = Toast.makeText(application, message, duration)
                }
                ToastHolder.toast?.show()
            }
            finish()
            return
        }
        
        binding.titleBar.apply {
            setTitle(ResUtils.getString(R.string.cut_in_title))
            ivLeft.setOnClickListener { finish() }
            ivRight.setOnClickListener(CutActivityClickListener(this@CutActivity, 0))
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CutActivity, RecyclerView.HORIZONTAL, false)
        }

        // The reset entry has ratio -1 and starts selected. Its label equals the reset string, so
        // isFree is true for it and doNext uses the crop view's free ratio instead.
        normalRatioList.add(CutModeModel(ResUtils.getString(R.string.cut_mode_reset), -1f, true))
        // Each ratio is width divided by height, so 2：3 gives 1/1.5 ≈ 0.667 and 16：9 gives ≈
        // 1.778.
        normalRatioList.add(CutModeModel("1：1", 1f))
        normalRatioList.add(CutModeModel("2：3", 1f.div(1.5f)))
        normalRatioList.add(CutModeModel("3：2", 3f.div(2f)))
        normalRatioList.add(CutModeModel("4：3", 4f.div(3f)))
        normalRatioList.add(CutModeModel("3：4", 3f.div(4f)))
        normalRatioList.add(CutModeModel("4：5", 4f.div(5f)))
        normalRatioList.add(CutModeModel("5：4", 5f.div(4f)))
        normalRatioList.add(CutModeModel("5：7", 5f.div(7f)))
        normalRatioList.add(CutModeModel("7：5", 7f.div(5f)))
        normalRatioList.add(CutModeModel("9：16", 9f.div(16f)))
        normalRatioList.add(CutModeModel("16：9", 16f.div(9f)))

        // If the crop view already has a width, crop bounds are posted to touchImage right away;
        // otherwise the bitmap is first loaded from imagePath.
        if (binding.cropImage.width > 0) {
            binding.touchImage.post(CropBoundsRunnable(this@CutActivity))
        } else {
            Glide.with(this).asBitmap().load(imagePath)
                .into(CutBitmapTarget(this, 0))
        }
        // CUT_PERCENT_INF is the code handed to DispatchHolder together with this activity.
        binding.cropImage.setPercentListener(DispatchHolder(this@CutActivity, CUT_PERCENT_INF))

        if (sourceRatio > 0 && normalRatioList.size > 0) {
            //自由裁剪的纠正款
            val defaultRatio = sourceRatio.div(0f)
            normalRatioList[0].ratio = defaultRatio
            if (defaultRatio > 0) binding.cropImage.setFreeRatio(defaultRatio)
        }
        //重置后恢复选中的按钮
        maskInf.currentCutModeModel = normalRatioList[0]
        // Marks only the entries equal to the current mode as selected, and remembers the last
        // matching index so the list can scroll to it.
        var currentIndex = 0
        for ((gIndex, item) in normalRatioList.withIndex()) {
            item.isSelected = (item == maskInf.currentCutModeModel)
            if (item.isSelected) currentIndex = gIndex
        }
        // Picking a mode stores it in maskInf and posts CropBoundsRunnable onto touchImage again.
        binding.recyclerView.adapter = CutModeSelectAdapter(normalRatioList) { result, _ ->
            maskInf.currentCutModeModel = result
            binding.touchImage.post(CropBoundsRunnable(this@CutActivity))
        }
        binding.recyclerView.smoothScrollToPosition(currentIndex)


        //恢复百分比
        val nowPercentInf = maskInf.nowPercentInf
        maskInf.nowPercentInf = RectF(nowPercentInf.left, nowPercentInf.top, nowPercentInf.right, nowPercentInf.bottom)
        //恢复自由裁剪比例
        maskInf.freeRatio = maskInf.freeRatio
        //恢复选择按钮
        maskInf.currentCutModeModel = maskInf.currentCutModeModel
    }

    override fun onDestroy() {
        coroutineScope?.cancel()
        coroutineScope = null
        super.onDestroy()
    }

    private fun processResult() {
        // Does nothing until doNext has created coroutineScope. The toast is moved to the main
        // thread because failures are reported from the IO coroutine.
        coroutineScope?.launch(Dispatchers.Main) {
            val message = getString(R.string.service_unwork)
            val application = BasicApplication.getInstance()
            if ("" != message) {
                val duration = if (message.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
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
    }

    fun doNext() {
        // A new main-thread scope is made on each call. The work itself runs on IO, and its
        // callback uses this scope.
        val initCoroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope = initCoroutineScope
        initCoroutineScope.launch(Dispatchers.IO) {
            val inf: CutSingleMaskInf = maskInf
            val activity = this@CutActivity
            // Invoked from the IO coroutine. On success it dismisses the dialog and hands the path
            // and scope to CutConfig.listener, logging any exception so the activity still
            // finishes. On failure it dismisses the dialog and shows service_unwork.
            val singleCutTaskProgress: (isSuccess: Boolean, Path: String) -> Unit = { isSuccess, Path ->
                if (isSuccess) {
                    progressDialog?.dismiss()
                    val scope = coroutineScope
                    try {
                        CutConfig.listener?.onCutFinished(activity, scope, Path)
                    } catch (e: Exception) {
                        LogUtils.logError("app_log", e.message)
                    }
                    finish()
                } else {
                    progressDialog?.dismiss()
                    processResult()
                }
            }
            try {
                val pathMode = inf.currentCutModeModel
                // These checks run before the ratio below, so neither dimension is zero when it
                // divides.
                if (sourceBitmap == null || sourceBitmap!!.height == 0) {
                    LogUtils.logBayesError("【singleCutTaskProgress】图片信息校验异常")
                    singleCutTaskProgress(false, "")
                    return@launch
                } else if (sourceBitmap?.width == 0) {
                    LogUtils.logBayesError("【singleCutTaskProgress】图片信息校验异常")
                    singleCutTaskProgress(false, "")
                    return@launch
                }
                // Source aspect as width over height, e.g. 4000×3000 gives ≈ 1.333.
                val ratio = (sourceBitmap?.width ?: 0).toFloat() / (sourceBitmap?.height?.toFloat() ?: 1f)
                //需要裁剪的百分比
                val nowPercentInf = inf.nowPercentInf
                //该百分比可以裁剪的范围，需要比上面裁剪的范围大
                val max = RectF(0f, 0f, 1f, 0f)
                var ratioPath = 1f
                if (pathMode == null) {
                    singleCutTaskProgress(false, "")
                    return@launch
                } else {
                    if (pathMode.isFree) {
                        ratioPath = binding.cropImage.getFreeRatio()
                    } else {
                        ratioPath = pathMode.ratio
                    }
                    // -1 is the reset entry's unset ratio, which is treated as square.
                    if (ratioPath == -1f) ratioPath = 1f
                    // The target is wider than the source, so full width is kept and a centred
                    // band of height is used. For 16：9 on 4000×3000: realRatio 0.5625 and
                    // originPercent 0.75 give absRatio 0.09375, so top is 0.125 and bottom is
                    // 0.875.
                    if (ratioPath > ratio) {
                        //高处于裁剪状态
                        max.left = 0f
                        max.right = 1f
                        val realRatio = 1f.div(ratioPath)
                        val originPercent = 1f.div(ratio)
                        val absRatio = originPercent.minus(realRatio).div(2f)
                        max.top = (absRatio).div(originPercent)
                        max.bottom = (absRatio.plus(realRatio)).div(originPercent)
                    } else if (ratioPath == ratio) {
                        //比例相同
                        max.left = 0f
                        max.top = 0f
                        max.right = 1f
                        max.bottom = 1f
                    } else {
                        //宽处于裁剪状态
                        max.top = 0f
                        max.bottom = 1f
                        // The target is narrower, so full height is kept and a centred band of
                        // width is used. For 1：1 on 4000×3000: absRatio (1.333−1)/2 ≈ 0.1667 gives
                        // left 0.125 and right 0.875.
                        val realRatio = 1f.times(ratioPath)
                        val originPercent = 1f.times(ratio)
                        val absRatio = originPercent.minus(realRatio).div(2f)
                        max.left = (absRatio).div(originPercent)
                        max.right = (absRatio.plus(realRatio)).div(originPercent)
                    }

                    //真实比例
                    val ratioPercentLeft = if (nowPercentInf.left < 0) max.left else nowPercentInf.left
                    val ratioPercentRight = if (nowPercentInf.right < 0) max.right else nowPercentInf.right
                    val ratioPercentTop = if (nowPercentInf.top < 0) max.top else nowPercentInf.top

                    //计算出真正的裁剪位置
                    val sourceBitmapWidth = sourceBitmap?.width ?: 0
                    val sourceBitmapHeight = sourceBitmap?.height ?: 0
                    // Adding 0.5 before toInt rounds to the nearest pixel. For the 1：1 example,
                    // left 0.125 and right 0.875 on width 4000 give _x 500 and _w 3000.
                    val _x = (sourceBitmapWidth * ratioPercentLeft + 0.5f).toInt()
                    val _y = (sourceBitmapHeight * ratioPercentTop + 0.5f).toInt()
                    var _w = ((sourceBitmapWidth * ratioPercentRight + 0.5f).toInt()) - _x
                    // Height comes from the width and the target ratio, not from a bottom
                    // percentage, so the output keeps the ratio: _w 3000 at 1：1 gives _h 3000.
                    var _h = (_w.div(ratioPath) + 0.5f).toInt()

                    // Clamping keeps the rectangle inside the bitmap so createBitmap gets valid
                    // bounds, at the cost of changing the ratio when it overflows.
                    if (_x + _w > sourceBitmapWidth) _w = sourceBitmapWidth - _x
                    if (_y + _h > sourceBitmapHeight) _h = sourceBitmapHeight - _y

                    //裁剪完成
                    val cropBitmap: Bitmap
                    if (sourceBitmap != null && !sourceBitmap!!.isRecycled) {
                        cropBitmap = Bitmap.createBitmap(sourceBitmap!!, _x, _y, _w, _h)
                    } else {
                        singleCutTaskProgress(false, "")
                        return@launch
                    }

                    photoItem?.name = ""
                    // A null photoItem gives a null result, which counts as failure. Only an
                    // explicit true counts as success.
                    val loadResult = photoItem?.run {  ImageTintUtil.saveBitmap(cropBitmap, this, null) }
                    //校验保存结果
                    val isSuccess = (loadResult == true)
                    // The source is released only after a successful save; after a failure it is
                    // kept so the user can try again.
                    if (isSuccess) sourceBitmap!!.recycle()
                    // Bitmap.createBitmap can return the source itself when the region covers all
                    // of it, so only a separate copy is recycled here.
                    if (cropBitmap !== sourceBitmap) cropBitmap.recycle()
                    if (isSuccess) {
                        // The path passed to the listener is read from photoItem after the save.
                        val path = photoItem?.path ?: ""
                        singleCutTaskProgress(true, path)
                    } else {
                        singleCutTaskProgress(false, "")
                    }
                }
            } catch (e: Exception) {
                // Any exception during cropping or saving is logged and reported as a failure, so
                // the dialog is still dismissed.
                LogUtils.logBayesError("[singleCutTaskProgress] 代码执行异常" + e.message)
                singleCutTaskProgress(false, "")
            }
        }
    }
    companion object{
        const val CUT_PERCENT_INF = 10
    }
}
