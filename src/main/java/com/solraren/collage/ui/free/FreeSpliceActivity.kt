/*
 * Runs a free-form collage screen where the user picks a canvas aspect ratio, a background photo
 * or colour, and then exports the canvas as an image. setupPage wires three bottom functions to
 * the photo editor view and to the colour and size panels, and reads the container size once
 * layout has run. fitPreviewToRatio shrinks the editor view to the largest box of the chosen ratio
 * that fits that container, and stores its width in previewWidth. doNext later draws that view
 * into a 1500-pixel-wide bitmap, scaling by 1500 / previewWidth, saves it and passes the saved
 * item on as the result.
 */
package com.solraren.collage.ui.free

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.model.CanvasSize
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.ImagePicker
import com.solraren.collage.myutil.ViewVisibilityUtil
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.cutout.BitmapLoader
import com.solraren.collage.ui.free.editor.PhotoEditorCallback
import com.solraren.collage.ui.free.editor.PhotoEditorImpl
import com.solraren.collage.util.DialogUtils
import databinding.ActivityFreeSpliceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photosave.PhotoItemHelper
import tasks.BackgroundTask

class FreeSpliceActivity : BaseFunctionActivity(),PhotoEditorCallback{

    companion object

    private var editor: PhotoEditorImpl? = null
    private var areaWidth = 0
    private var areaHeight = 0
    private var previewWidth = 0
    private val binding : ActivityFreeSpliceBinding by lazy {
        ActivityFreeSpliceBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupPage() {
        setContentView(binding.root)
        pageTitle = "自由拼接"
        val list = mutableListOf(
            BottomFunEnum.FUN_ADD_CANVAS,
            BottomFunEnum.FUN_CANVAS_COLOR,
            BottomFunEnum.FUN_CANVAS_SIZE,
        )
        // Every function starts unselected, so neither panel is open on entry.
        list.forEach { it.choose = false }
        binding.rvAfsBottom.adapter = BottomAdapter(list) { fun1, choose ->
            when (fun1) {
                BottomFunEnum.FUN_ADD_CANVAS -> {
                    ViewVisibilityUtil.setVisible(binding.layoutAfsColors, false)
                    ViewVisibilityUtil.setVisible(binding.layoutAfsSizes, false)
                    // Only the first picked photo is used; FIT_XY stretches it to fill the preview
                    // whatever its own ratio.
                    ImagePicker.pickPhotos(this@FreeSpliceActivity, pageTitle, functionType, false) {
                        binding.photoEditorView.apply {
                            val drawable =
                                BitmapDrawable(resources, BitmapLoader.loadBitmap(it[0].path))
                            source.setImageDrawable(drawable)
                            source.scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                }

                BottomFunEnum.FUN_CANVAS_COLOR -> {
                    ViewVisibilityUtil.setVisible(binding.layoutAfsSizes, false)
                    // The colour and size panels hide each other, so at most one is open, and
                    // `choose` shows or hides the tapped one.
                    ViewVisibilityUtil.setVisible(binding.layoutAfsColors, choose)
                }

                BottomFunEnum.FUN_CANVAS_SIZE -> {
                    ViewVisibilityUtil.setVisible(binding.layoutAfsColors, false)
                    ViewVisibilityUtil.setVisible(binding.layoutAfsSizes, choose)
                }

                else -> {}
            }
        }
        binding.rvAfsBottom.layoutManager = GridLayoutManager(this, list.size)
        // Measured sizes are still zero before the first layout pass, so they are read in a posted
        // runnable before the first fit.
        binding.layoutAfsContainer.post {
            areaWidth = binding.layoutAfsContainer.measuredWidth
            areaHeight = binding.layoutAfsContainer.measuredHeight
            fitPreviewToRatio()
        }
        val sizeList = mutableListOf(
            CanvasSize(1, 1),
            CanvasSize(2, 3),
            CanvasSize(3, 4),
            CanvasSize(4, 5),
            CanvasSize(5, 7),
            CanvasSize(9, 16,true),
        )
        // Choosing a size replaces canvasSize and refits the preview, which changes previewWidth
        // and so the export scale.
        val callback : (CanvasSize) -> Unit ={
            canvasSize = it
            fitPreviewToRatio()
        }
        val adapter = CanvasSizeAdapter(sizeList,callback)
        binding.rvAfsSizes.adapter = adapter
        binding.rvAfsSizes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        ImagePicker.setupColorPicker(
            this,
            functionType,
            binding.ivAfsColorPicker, binding.rvAfsColors,
            false
        ) {
            binding.photoEditorView.apply {
                // A chosen colour removes any background photo so the view's background colour
                // shows.
                source.setImageDrawable(null)
                setBackgroundColor(it)
            }
        }

        binding.titleBar.tvRight.setOnClickListener { doNext() }
    }

    /**
     * Defaults to 9:16, the same ratio as the last size in the list.
     */
    private var canvasSize: CanvasSize = CanvasSize(9, 16)

    private fun fitPreviewToRatio() {
        val containerRatio = areaWidth.toFloat() / areaHeight
        val canvasRatio = canvasSize.wRatio.toFloat() / canvasSize.hRatio
        val previewW: Int
        val previewH: Int
        // Container 1080x1500 (ratio 0.72) with 9:16 (0.5625) is wider than the canvas, so the
        // height is kept: 1500 high and 843 wide. A narrower container keeps its full width
        // instead.
        if (containerRatio > canvasRatio) {
            previewH = areaHeight
            previewW = (previewH * canvasRatio).toInt()
        } else {
            previewW = areaWidth
            previewH = (previewW / canvasRatio).toInt()
        }

        previewWidth = previewW
        binding.photoEditorView.apply {
            val lp = layoutParams
            lp.width = previewW
            lp.height = previewH
            layoutParams = lp

            // The source image's height follows the preview height so the background fills the
            // resized view.
            val childLp = source.layoutParams
            childLp.height = lp.height
            source.layoutParams = childLp
        }
    }

    //生成图片
    private fun doNext() {
        val dialog = DialogUtils.showLoading(this)
        BackgroundTask(
            func = {
                lifecycleScope.launch(Dispatchers.Main) {
                    editor?.selectionHelper?.clearSelection()
                    // Integer arithmetic; for 9:16 this is 16 * 1500 / 9 = 2666 pixels high.
                    val h = canvasSize.hRatio.times(1500) / canvasSize.wRatio
                    val bitmap = withContext(Dispatchers.Default) {
                        Bitmap.createBitmap(
                            1500,
                            h,
                            Bitmap.Config.ARGB_8888
                        )
                    }
                    val canvas = Canvas(bitmap)
                    // With a preview width of 843, s is about 1.779, so the whole preview fills
                    // the 1500-pixel width.
                    val s = 1500.toFloat().div(previewWidth)
                    canvas.scale(s, s)
                    canvas.drawFilter = PaintFlagsDrawFilter(0, 3)//缩放
                    binding.photoEditorView.draw(canvas)
                    val photoItem = PhotoItem()
                    if (withContext(Dispatchers.IO) {
                            PhotoItemHelper.saveBitmap(
                                bitmap,
                                photoItem,
                                null
                            )
                        }
                    ) {
                        // The result is sent only when saveBitmap returns true; the loading dialog
                        // is dismissed whether or not the save succeeded.
                        val deliverModel = DeliverModel()
                        deliverModel.photoList.add(photoItem)
                        toResult(functionType, deliverModel)
                    }
                    runOnUi {
                        dialog?.dismiss()
                    }
                }
            },
            0
        ).start()
    }
}
