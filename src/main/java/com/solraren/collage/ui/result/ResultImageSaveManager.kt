/*
 * Saves an edited result image at either standard or high quality, shows a progress dialog while
 * it runs, and hands the saved item back on the main thread. The public entry point stores the
 * models, source path, format and callback in fields, then starts a coroutine on the lifecycle
 * scope. That coroutine picks the target size and then either re-renders the active tool's layout
 * or rescales the source file. Every successful or failed save ends in saveFiles, which reports
 * the outcome and frees the decoded bitmaps held in the shared fields.
 */
package com.solraren.collage.ui.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.BitmapQualityBean
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.tools.grid.GridSaveManager
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ResUtils
import com.solraren.component.util.ToastHolder
import gridsize.getGridMaxSize
import gridsize.getGridRowInfo
import imaging.ImageTintUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.helper.CollageSpliceUtils

/**
 * Holds the owning activity weakly, so a save that outlives the activity finds a null reference
 * and skips its dialog and toast work.
 */
class ResultImageSaveManager(
    lifecycleOwner: LifecycleOwner,
    val activityRef: WeakReference<ResultActivity2>
) {
    val scope = lifecycleOwner.lifecycleScope
    private var saveCallback: ((PhotoItem) -> Unit)? = null
    private var spliceModel: SpliceModel? = null
    private var progressDialog: ProgressAlertDialog? = null
    /**
     * Target size in pixels, set once per save from the quality bean before any decoding starts.
     */
    private var imageWidth = 0L
    private var imageHeight = 0L
    /**
     * Kept as fields rather than locals so that recycleBitmaps can free them from either the
     * finally block or saveFiles.
     */
    private var scaledBitmap: Bitmap? = null
    private var sourceBitmap: Bitmap? = null
    private var imageSuffix = ""
    /**
     * Copied from the current photo's path; a null value makes savePicFromFile return without
     * saving.
     */
    private var filePath: String? = ""

    /**
     * Saves the result in [format] ("jpg"/"png"): high quality re-renders the tool's layout from
     * [model] (the editing model, else [spliceModel]), standard quality rescales [currentPhoto]'s
     * file. [onSuccess] gets the saved item on the main thread.
     */
    fun newSaveNext(
        spliceModel: SpliceModel?,
        model: SpliceModel?,
        currentPhoto: PhotoItem?,
        format: String,
        normalQuality: Boolean,
        qualityBean: BitmapQualityBean?,
        onSuccess: (PhotoItem) -> Unit,
    ) {
        val activity = activityRef.get() ?: return
        // The editing model wins over the fallback, so a non-null model decides whether the
        // high-quality tool path can run.
        this.spliceModel = model ?: spliceModel
        this.filePath = currentPhoto?.path
        this.imageSuffix = format
        this.saveCallback = onSuccess
        // The dialog is created only once and is reused for later saves.
        if (progressDialog == null) progressDialog = ProgressAlertDialog(activity)
        // Only a non-null currentPhoto yields a fresh empty PhotoItem for the saved output; a null
        // one makes the private step return before anything is written.
        scope.launch { newSaveNext(!normalQuality, qualityBean, currentPhoto?.let { PhotoItem() }) }
    }

    private suspend fun newSaveNext(
        isQualityHigh: Boolean,
        mBitmapQualityBean: BitmapQualityBean?,
        mPhotoItem: PhotoItem?
    ) {
        withContext(Dispatchers.Main) { progressDialog?.show() }
        try {
            if (isQualityHigh) {
                // Without a quality bean both sides fall back to 1024, giving a 1024 by 1024
                // target whichever quality is chosen.
                imageWidth = mBitmapQualityBean?.maxW ?: 1024L
                imageHeight = mBitmapQualityBean?.maxH ?: 1024L
            } else {
                imageWidth = mBitmapQualityBean?.minW ?: 1024L
                imageHeight = mBitmapQualityBean?.minH ?: 1024L
            }
            // An early return here still runs the finally block, so the dialog is dismissed and
            // the bitmaps are recycled.
            if (imageWidth <= 0 || imageHeight == 0L) {
                return
            }
            if (mPhotoItem == null) {
                return
            }
            val options = BitmapFactory.Options()
            // JPEG output has no alpha channel, so its source is decoded as RGB_565; every other
            // format keeps ARGB_8888.
            options.inPreferredConfig =
                if (imageSuffix == "jpg") Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888
            if (isQualityHigh && spliceModel != null) {
                //高清
                savePicByTool(options, mPhotoItem)
            } else {
                savePicFromFile(options, mPhotoItem)
            }
        } catch (e: Exception) {
            // Any exception from decoding, scaling or rendering ends up here, including the null
            // assertion on a file that fails to decode.
            LogUtils.logError("bayes_log", e.message)
            withContext(Dispatchers.Main) {
                activityRef.get()?.getString(R.string.save_failure)?.showToast()
            }
        } finally {
            //grid saving dismisses the dialog in its own callback
            if (!isQualityHigh || spliceModel == null || PickerConfig.toolsType != ToolsType.ICON_TOOL_GRID) {
                withContext(Dispatchers.Main) {
                    progressDialog?.dismiss()
                    recycleBitmaps()
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it skips bitmaps that are already recycled and clears both fields
     * afterwards.
     */
    fun recycleBitmaps() {
        sourceBitmap?.apply {
            if (!isRecycled) recycle()
            sourceBitmap = null
        }
        scaledBitmap?.apply {
            if (!isRecycled) recycle()
            scaledBitmap = null
        }
    }

    // reuses one shared toast; texts longer than 15 chars are shown long
    private fun String.showToast() {
        val application = BasicApplication.getInstance()
        // An empty string shows nothing. A 16-character text is shown long and a 15-character one
        // short.
        if ("" != this) {
            val duration = if (length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            val toast = ToastHolder.toast
            if (toast != null) {
                toast.setText(this)
                toast.duration = duration
            } else {
                ToastHolder.toast = Toast.makeText(application, this, duration)
            }
            ToastHolder.toast?.show()
        }
    }

    private suspend fun saveFiles(success: Boolean, photoItem: PhotoItem) {
        withContext(Dispatchers.Main) {
            if (success) {
                // On success the item is added to the photo list of a newly built DeliverModel
                // before the callback runs on the main thread.
                DeliverModel().photoList.add(photoItem)
                saveCallback?.invoke(photoItem)
            } else {
                activityRef.get()?.getString(R.string.save_failure)?.showToast()
                progressDialog?.dismiss()
            }
        }
        // Runs after the main-thread block, so the callback never sees recycled bitmaps.
        recycleBitmaps()
    }


    private suspend fun savePicByTool(options: BitmapFactory.Options, photoItem: PhotoItem) {

        when (PickerConfig.toolsType) {
            ToolsType.ICON_TOOL_GRID -> {
                val mGridSaveManager =
                    GridSaveManager(scope, spliceModel!!) { success, _, _ ->
                        scope.launch {
                            saveFiles(success, photoItem)
                            progressDialog?.dismiss()
                        }
                    }

                //storing grid from bitmap
                var maxW = 1024L
                var maxH = 1024L
                // Both sides start at 1024 and only grow: photos of 800x600 and 2000x1500 give
                // 2000 by 1500, while photos that are all smaller keep 1024 by 1024.
                spliceModel?.dataList?.forEach {
                    if (it.photoItem.width > maxW) maxW = it.photoItem.width
                    if (it.photoItem.height > maxH) maxH = it.photoItem.height
                }

                val photoSize = spliceModel?.dataList?.size ?: 0
                val gridXY5 = getGridRowInfo(photoSize, spliceModel?.gridSize ?: 0)
                val rowNumber = gridXY5.first
                val lineSpRow = gridXY5.second
                val bitmapQuilityBean = BitmapQualityBean()
                bitmapQuilityBean.gridInSize = spliceModel?.gridInSize ?: 0
                bitmapQuilityBean.gridOutSize = spliceModel?.gridOutSize ?: 0
                bitmapQuilityBean.oriMaxWidth = maxW
                bitmapQuilityBean.oriMaxHight = maxH
                bitmapQuilityBean.lineImageSize = spliceModel?.gridSize ?: 0
                val maxSize = getGridMaxSize(rowNumber, lineSpRow, bitmapQuilityBean)
                val maxWight = maxSize.first
                val maxHeight = maxSize.second
                // Only one dimension is passed, chosen by the boolean half of the row info: the
                // width when it is true and the height when it is false.
                mGridSaveManager.startSave(
                    true,
                    (if (lineSpRow) maxWight else maxHeight).toInt(),
                    options,
                    photoItem,
                    imageSuffix
                )

            }
            // With no tool type set, and for layouts and templates (their made picture is the
            // collage), the high-quality path saves straight from the file.
            null, ToolsType.ICON_TOOL_LAYOUT, ToolsType.ICON_TOOL_TEMPLATE_PUZZLE -> savePicFromFile(options, photoItem)
            else ->
                //storing other tools grid from bmp
                savePicHighQualityHV(options, photoItem)

        }
    }

    //storing other tools grid from bmp
    private suspend fun savePicHighQualityHV(options: BitmapFactory.Options, photoItem: PhotoItem) {

        val renderSpliceGrid =
            CollageSpliceUtils.renderSpliceGrid(spliceModel!!, true, options)
        // A failed render shows a render-failure toast and returns without calling saveFiles; the
        // dialog is then closed by the caller's finally block.
        if (null == renderSpliceGrid.bitmap) {
            withContext(Dispatchers.Main) {// UI Context
                ResUtils.getString2(R.string.render_failure).showToast()
            }
            return
        }
        // Writing happens on the IO dispatcher, and saveFiles switches back to Main itself for the
        // callback and any toast.
        withContext(Dispatchers.IO) {
            val isSaved =
                ImageTintUtil.saveBitmap(renderSpliceGrid.bitmap, photoItem, imageSuffix)
            saveFiles(isSaved, photoItem)
        }

    }


    //storing from file
    private suspend fun savePicFromFile(options: BitmapFactory.Options, photoItem: PhotoItem) {
        val path = filePath ?: return

        sourceBitmap = BitmapFactory.decodeFile(path, options)
        // Scales to the exact target size without keeping the aspect ratio: a 4000x3000 file with
        // a 1024 by 1024 target becomes a square image.
        scaledBitmap = Bitmap.createScaledBitmap(
            sourceBitmap!!,
            imageWidth.toInt(),
            imageHeight.toInt(),
            true
        )
        var bitmap: Bitmap? = null
        // For JPEG the scaled image is drawn over a white ARGB canvas, so the written file has an
        // opaque white background. PNG output saves the scaled bitmap directly.
        if (imageSuffix == "jpg") {
            if (scaledBitmap != null) {
                bitmap = Bitmap.createBitmap(
                    scaledBitmap!!.width,
                    scaledBitmap!!.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(scaledBitmap!!, 0f, 0f, null)
            }
        } else {
            bitmap = scaledBitmap
        }

        bitmap?.let {
            withContext(Dispatchers.IO) {
                val isSaved = ImageTintUtil.saveBitmap(
                    it,
                    photoItem,
                    imageSuffix
                )
                saveFiles(isSaved, photoItem)
            }
        }


    }

}
