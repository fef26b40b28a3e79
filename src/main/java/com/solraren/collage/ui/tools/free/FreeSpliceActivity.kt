/*
 * Builds a free-form collage screen in which the picked photos are scattered as stickers over a
 * canvas whose aspect ratio and background can be changed. Once the bottom container has been
 * measured, setSize fits the canvas into it, the PhotoEditorImpl is created, and
 * initImageOnPhotoEditView then places each photo after one more layout pass. The bottom buttons
 * toggle the colour and size panels or replace the canvas background with a picked image. doNext
 * draws the on-screen canvas into a 1500-pixel-wide bitmap, saves it off the main thread and opens
 * the result screen.
 */
package com.solraren.collage.ui.tools.free

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoEditorBinding
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.model.CanvasSize
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.FreeSpliceMap
import com.solraren.collage.model.FreeSpliceModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.free.editor.MultiTouchListener
import com.solraren.collage.ui.tools.free.editor.OnPhotoEditorListener
import com.solraren.collage.ui.tools.free.editor.PhotoEditor
import com.solraren.collage.ui.tools.free.editor.PhotoEditorImpl
import com.solraren.collage.ui.tools.free.editor.Sticker
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialog.LoadingDialogs
import imaging.ImageTintUtil

/**
 * 自由拼接功能
 * 1、添加新照片到画布，照片随机旋转，缩放成一半大小，位置随机放到画布上；
 * 2、支持自定义画布背景颜色和画布尺寸。
 */
class FreeSpliceActivity : BaseFunctionActivity(), OnPhotoEditorListener {

    companion object

    /**
     * Inflated lazily on first access; initView touches it first through setContentView, so every
     * later binding use sees the same views.
     */
    private val binding by lazy {
        PhotoEditorBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Stays null until the posted block in initView runs, so code that uses it before then either
     * skips its work (initImageOnPhotoEditView) or does not flush the cache (doNext).
     */
    private var photoEditor: PhotoEditorImpl? = null

    // 画布容器尺寸
    private var containerWidth: Int = 0
    /**
     * Both container values are zero until the posted measurement in initView, and setSize divides
     * by containerHeight.
     */
    private var containerHeight: Int = 0

    // 预览图宽度
    private var previewWidth: Int = 0

    /**
     * The starting ratio matches the 9:16 option in the size list.
     */
    private var canvasSize = CanvasSize(9, 16)

    override fun initView() {
        setContentView(binding.root)
        pageTitle = "自由拼接"

        //底部功能按钮
        val bottomFunList = arrayListOf<BottomFunEnum>().apply {
            add(BottomFunEnum.FUN_ADD_CANVAS)
            add(BottomFunEnum.FUN_CANVAS_COLOR)
            add(BottomFunEnum.FUN_CANVAS_SIZE)
        }
        // Every button starts unselected, so the first tap on a panel button passes choose as true
        // and opens it.
        bottomFunList.forEach {
            it.choose = false
        }

        //底部功能按钮点击
        binding.toolsRecyclerView.adapter = BottomAdapter(bottomFunList) { type, choose ->
            when (type) {
                BottomFunEnum.FUN_ADD_CANVAS -> {
                    // Picking a background image hides both option panels first.
                    ViewUtils.setViewVisible(binding.rootLayout, false)
                    ViewUtils.setViewVisible(binding.contentLayout, false)
                    // Only the first picked photo is used; it replaces the canvas source image
                    // rather than adding a sticker.
                    MyUtils.startPicSelect(this, pageTitle, spliceModel, false) { photos ->
                        val path = photos.firstOrNull()?.path ?: return@startPicSelect
                        if (path.isEmpty()) {
                            return@startPicSelect
                        }
                        // A null result from decodeBitmap leaves the current background unchanged.
                        lifecycleScope.launch {
                            val bitmap = withContext(Dispatchers.IO) {
                                BitmapLoader.decodeBitmap(path)
                            } ?: return@launch
                            binding.photoEditorView.source.setImageDrawable(
                                BitmapDrawable(
                                    binding.photoEditorView.resources,
                                    bitmap
                                )
                            )
                            // FIT_XY stretches the picture to the canvas ratio without keeping its
                            // own proportions.
                            binding.photoEditorView.source.scaleType = ImageView.ScaleType.FIT_XY
                        }
                    }
                }
                // The colour and size panels are mutually exclusive: opening one always hides the
                // other.
                BottomFunEnum.FUN_CANVAS_COLOR -> {
                    ViewUtils.setViewVisible(binding.contentLayout, false)
                    ViewUtils.setViewVisible(binding.rootLayout, choose)
                }
                BottomFunEnum.FUN_CANVAS_SIZE -> {
                    ViewUtils.setViewVisible(binding.rootLayout, false)
                    ViewUtils.setViewVisible(binding.contentLayout, choose)
                }
                else -> {}
            }
        }
        //底部按钮网格布局
        binding.toolsRecyclerView.layoutManager =
            GridLayoutManager(this, bottomFunList.size)

        // Views have no size before layout, so the container is read in a posted block after
        // measurement.
        binding.bottomView.post {
            containerWidth = binding.bottomView.width
            containerHeight = binding.bottomView.height
            setSize()
            photoEditor = PhotoEditorImpl(PhotoEditor.Builder(this, binding.photoEditorView))
                .apply { setOnPhotoEditorListener(this@FreeSpliceActivity) }
            // The picked photos go onto the canvas once it has its new size.
            binding.photoEditorView.post {
                initImageOnPhotoEditView(spliceModel.dataList.map { it.photoItem })
            }
        }

        //画布尺寸
        binding.stickerRecyclerView.adapter =
            CanvasSizeAdapter(arrayListOf<CanvasSize>().apply {
                add(CanvasSize(1, 1))
                add(CanvasSize(2, 3))
                add(CanvasSize(3, 4))
                add(CanvasSize(4, 5))
                add(CanvasSize(5, 7))
                add(CanvasSize(9, 16, true))
            }) {
                canvasSize = it
                setSize()
            }
        binding.stickerRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        //画布颜色
        MyUtils.initFrameColorPicker(
            this,
            spliceModel,
            binding.imageView,
            binding.colorRecyclerView
        ) {
            // The source image is cleared so that the chosen background colour is not covered by
            // an earlier picked picture.
            binding.photoEditorView.source.setImageDrawable(null)
            binding.photoEditorView.setBackgroundColor(it)
        }
        binding.titleBar.tvRight.setOnClickListener(NextClickListener(this))
    }

    /**
     * 根据比例和可用区域尺寸，计算并设置 PhotoEditorView 的宽高
     */
    private fun setSize() {
        // Fits the target ratio inside the container. Example: container 1080x1500 (ratio 0.72)
        // and 9:16 (0.5625) take the first branch, giving 843x1500; with 1:1 the second branch
        // gives 1080x1080.
        val containerRatio = containerWidth.toFloat() / containerHeight
        val targetRatio = canvasSize.wRatio.toFloat() / canvasSize.hRatio
        val (rawW, rawH) = if (containerRatio > targetRatio) {
            val h = containerHeight
            val w = (h * targetRatio).toInt()
            Pair(w, h)
        } else {
            val w = containerWidth
            val h = (w / targetRatio).toInt()
            Pair(w, h)
        }
        // Kept as the scale base for export and the step size for random sticker offsets.
        previewWidth = rawW
        //开始调整layout宽高
        binding.photoEditorView.layoutParams = binding.photoEditorView.layoutParams.apply {
            width = rawW
            height = rawH
        }
        // Only the height of the source view is copied; its width is left as its layout params
        // already set it.
        binding.photoEditorView.source.layoutParams =
            binding.photoEditorView.source.layoutParams.apply {
                height = binding.photoEditorView.layoutParams.height
            }
    }

    fun doNext() {
        // The dialog is dismissed on the main thread after saving, whether or not the save
        // succeeded.
        val loading = LoadingDialogs.showLoading(this)
        val resB: (Bitmap) -> Unit = { bitmap ->
            lifecycleScope.launch(Dispatchers.IO) {
                val photoItem = PhotoItem()
                val deliver = DeliverModel()
                if (ImageTintUtil.saveBitmap(bitmap, photoItem, null)) {
                    deliver.photoList.add(photoItem)
                }
                runOnMainThread {
                    loading?.dismiss()
                    if (deliver.photoList.isNotEmpty()) {
                        ResultActivity.start(this@FreeSpliceActivity, pageTitle, spliceModel, deliver)
                    }
                }
            }
        }
        // Drawing the view has to happen on the main thread, so rendering is launched on Main and
        // only the save is moved off it.
        lifecycleScope.launch(Dispatchers.Main) {
            // Pending editor state is flushed before drawing so the bitmap reflects it; when the
            // editor was never created this is skipped.
            photoEditor?.cache?.flush()
            val w = 1500
            // Height follows the ratio, rounded: 9:16 gives 16 * 1500 / 9 = 2666.67, so 2667.
            val bitmap = Bitmap.createBitmap(w, Math.round(canvasSize.hRatio * w / canvasSize.wRatio.toFloat()), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            //对比例放大
            val s = w.toFloat() / previewWidth
            canvas.scale(s, s)
            // Bitmap filtering and anti-aliasing soften the up-scaled drawing.
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
            binding.photoEditorView.draw(canvas)
            resB(bitmap)
        }
    }

    /**
     * Photos are decoded one at a time on IO and added in list order, so later photos are stacked
     * above earlier ones.
     */
    private fun initImageOnPhotoEditView(photoList: List<PhotoItem>) {
        lifecycleScope.launch {
            for (photoItem in photoList) {
                // Items with an empty path or a bitmap that fails to decode are skipped without
                // stopping the loop.
                val path = photoItem.path.takeIf { it.isNotEmpty() } ?: continue
                val currentBitmap = withContext(Dispatchers.IO) {
                    BitmapLoader.decodeBitmap(path)
                } ?: continue
                val model = FreeSpliceModel(path)
                //随机角度
                model.rotate = Random.nextInt(-180, 180).toFloat()
                //随机位置，横纵方向共用同一个偏移量
                val offset = previewWidth / 10
                // Each index falls between -1 and 4, so a sticker can start up to one offset step
                // left of or above the canvas edge. Example: offset 90, xIndex -1, jitter 30 gives
                // marginX -60.
                val xIndex = Random.nextInt(-1, 5)
                val yIndex = Random.nextInt(-1, 5)
                val jitter = Random.nextInt(0, offset)
                model.marginX = xIndex * offset + jitter
                // Vertical steps are stretched by the canvas height-to-width ratio. E.g. offset 90,
                // ratio 2, yIndex 3 and jitter 30 give 570.
                model.marginY = (yIndex * offset * canvasSize.hRatio.toFloat() / canvasSize.wRatio).toInt() + jitter
                model.scale = 0.5f
                // When the editor does not exist yet, the decoded bitmap is dropped and nothing is
                // added for that photo.
                val impl = photoEditor
                if (impl != null) {
                    // Each sticker gets its own touch listener built from the editor's shared
                    // view, image view, listener and view state.
                    val multiTouchListener = MultiTouchListener(
                        null,
                        impl.photoEditorView,
                        impl.imageView,
                        true,
                        impl.onPhotoEditorListener,
                        impl.viewState,
                        true,
                        FreeSpliceModel()
                    )
                    val graphicManager = impl.graphicManager
                    val sticker = Sticker(impl.photoEditorView, multiTouchListener, impl.viewState, graphicManager)
                    sticker.imageView?.setImageBitmap(currentBitmap)
                    impl.cache.flush()
                    // -2 is WRAP_CONTENT, so the sticker keeps its bitmap's size and is positioned
                    // only by the top and left margins.
                    val params = RelativeLayout.LayoutParams(-2, -2)
                    params.setMargins(model.marginX, model.marginY, 0, 0)
                    val stickerView = sticker.rootView
                    // Rotation and the 0.5 scale act about the view's pivot, by default its
                    // centre, so the margins set the unscaled top-left corner.
                    stickerView.rotation = model.rotate
                    stickerView.scaleX = model.scale
                    stickerView.scaleY = model.scale
                    graphicManager.viewGroup.addView(stickerView, params)
                    val viewState = graphicManager.viewState
                    // The view list and the map keyed by the view's hashCode are the shared state
                    // the editor uses to track stickers; the map entry is only added when the
                    // sticker has an image view.
                    viewState.viewList.add(stickerView)
                    sticker.imageView?.let {
                        viewState.viewMap.put(stickerView.hashCode(), FreeSpliceMap(model, stickerView, it))
                    }
                    if (graphicManager.onPhotoEditorListener != null) {
                        viewState.viewList.size
                    }
                    // After the loop the most recently added sticker is left as the view state's
                    // root view.
                    impl.viewState.rootView = stickerView
                }
            }
        }
    }

}
