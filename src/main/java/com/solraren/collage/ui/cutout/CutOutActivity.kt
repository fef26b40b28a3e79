/*
 * Cuts a subject out of one photo, then lets the result be placed on a resizable canvas and saved
 * as one picture. The photo path comes from the "new_cut_out" extra or from the collage's first
 * item, and BitmapLoader.upload's callback path becomes the intelligent result; manual mode crops
 * a drawn rectangle and passes that crop to upload instead. handleApply feeds applyCutOut, which
 * either reports the chosen path through CutOutConfig's listener and finishes, or unlocks the
 * bottom tools on this page. Those tools call initEditor before changing canvas ratio, color or
 * background, and doNext renders viewEdit into a bitmap 1500 pixels wide for the result page.
 * CutOutConfig holds shared static state, which onDestroy resets only on a page opened from the
 * collage.
 */
package com.solraren.collage.ui.cutout

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solraren.collage.R
import com.solraren.collage.config.BottomFunEnum
import com.solraren.collage.loginandpay.login.isLogin
import com.solraren.collage.model.CanvasSize
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.FreeSpliceModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.BottomAdapter
import com.solraren.collage.myutil.VipDialog
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.myutil.ViewUtils
import com.solraren.collage.loginandpay.login.isVip2
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity
import com.solraren.collage.ui.tools.free.CanvasSizeAdapter
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.free.editor.PhotoEditor
import com.solraren.collage.ui.tools.free.editor.PhotoEditorImpl
import com.solraren.collage.util.LoadingDialog
import com.solraren.collage.util.SystemUtil
import dialog.LoadingDialogs
import imaging.ImageTintUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import com.solraren.component.util.ToastHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import databinding.CutOutBinding

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CutOutActivity : BaseFunctionActivity() {
    /**
     * Set in initView and used as the Context for dialogs, Glide and the grid layout manager.
     */
    lateinit var mActivity: CutOutActivity
    val binding by lazy { CutOutBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Set while handleApply is busy, and held until the upload callback returns on the manual
     * path.
     */
    var isProcessing = false
    /**
     * Becomes true only in applyCutOut on a collage page; after that, handleApply and applyCutOut
     * return at once and the bottom tools start acting.
     */
    var isLoaded = false
    /**
     * Cut-out state: path is the source photo, ktIntelligentPath and ktManualPath hold each mode's
     * result, cropPath holds the manual crop, and ktPath holds the chosen result.
     */
    val spliceModel = FreeSpliceModel()
    lateinit var bottomAdapter: BottomAdapter

    /**
     * True when no "new_cut_out" extra was given; it decides whether applyCutOut stays on this
     * page and whether onDestroy clears CutOutConfig.
     */
    var fromCollage = true
    /**
     * Chooses which result path applyCutOut takes and whether handleApply crops first.
     */
    var isIntelligent = true

    override fun initView() {
        setContentView(binding.root)
        mActivity = this
        pageTitle = "抠图拼接"

        binding.titleBar.visibility = View.GONE
        binding.titleBar.tvRight.setOnClickListener { doNext() }

        // Stays true until applyCutOut accepts a result on a collage page.
        CutOutConfig.enabled = true
        val bottomList = ArrayList<BottomFunEnum>().apply {
            add(BottomFunEnum.FUN_ADD_IMG)
            add(BottomFunEnum.FUN_CANVAS_SIZE)
            add(BottomFunEnum.FUN_CANVAS_COLOR)
            add(BottomFunEnum.FUN_ADD_CANVAS)
        }

        // No tool starts selected.
        bottomList.forEach { it.choose = false }

        // The callback gets the tapped tool and its new on state; the size and color panels follow
        // that state and hide each other, so at most one panel shows.
        bottomAdapter = BottomAdapter(bottomList, true) { type, enable ->
            when (type) {
                BottomFunEnum.FUN_ADD_IMG -> {
                    ViewUtils.setViewVisible(binding.flCanvasSize, false)
                    ViewUtils.setViewVisible(binding.flCanvasColor, false)
                    // Adding another cut-out needs an accepted result, isVip2 and fewer than nine
                    // counted uploads. Each successful upload raises cutOutCount, so after nine
                    // the limit toast shows.
                    if (isLoaded) {
                        if (!isVip2()) {
                            LogUtils.d("bayes_log", "[addNewKTPicture]: do not login or isn`t seniorUser")
                            VipDialog(pageTitle, this, isLogin()).show()
                        } else if (CutOutConfig.cutOutCount >= 9) {
                            // at most 9 cutouts per session
                            LogUtils.d("bayes_log", "[addNewKTPicture]: once size more than limit")
                            val text = getString(R.string.cut_out_limit_tip)
                            showToast(text)
                        } else {
                            // The picked photo opens a new CutOutActivity with no collage flag,
                            // which hands its paths to the cutOutListener registered here from its
                            // applyCutOut.
                            MyUtils.startPicSelect(this, pageTitle, spliceData, false) { photos ->
                                CutOutConfig.cutOutListener = KTPictureListener(this)
                                startCutOut(this, photos[0].path)
                            }
                        }
                    }
                }
                BottomFunEnum.FUN_CANVAS_SIZE -> {
                    ViewUtils.setViewVisible(binding.flCanvasColor, false)
                    ViewUtils.setViewVisible(binding.flCanvasSize, enable)
                }
                BottomFunEnum.FUN_CANVAS_COLOR -> {
                    ViewUtils.setViewVisible(binding.flCanvasSize, false)
                    ViewUtils.setViewVisible(binding.flCanvasColor, enable)
                }
                BottomFunEnum.FUN_ADD_CANVAS -> {
                    ViewUtils.setViewVisible(binding.flCanvasSize, false)
                    ViewUtils.setViewVisible(binding.flCanvasColor, false)
                    // The picked photo becomes the canvas background, and the ratio is set to its
                    // pixel size: a 3000x2000 photo gives canvasR 1.5. Presets are deselected
                    // because none of them matches that ratio.
                    MyUtils.startPicSelect(this, pageTitle, spliceData, false) { photoList ->
                        initEditor()
                        val view = binding.viewEdit
                        val bitmap = BitmapLoader.loadBitmap(photoList[0].path)
                        if (bitmap != null) {
                            canvasRatio.wRatio = bitmap.width
                            canvasRatio.hRatio = bitmap.height
                            updateCanvasLayout()
                            canvasSizes.forEach { it.isSelected = false }
                            binding.cavasView.adapter?.notifyDataSetChanged()
                            view.source.setImageDrawable(BitmapDrawable(view.resources, bitmap))
                            view.source.scaleType = ImageView.ScaleType.FIT_XY
                            // Keeps doNext from hiding this background when saving.
                            isDefaultBackground = false
                        }
                    }
                }
                else -> {
                }
            }
        }
        binding.bottomView.adapter = bottomAdapter
        // One column per tool, so all four tools sit in one row.
        binding.bottomView.layoutManager = GridLayoutManager(mActivity, bottomList.size)

        //从合拼界面进入时
        val newCutOutPath = intent.getStringExtra("new_cut_out")
        // Without the extra, the page works on the collage's first item; when the collage has no
        // items, path keeps its initial value and the isEmpty check below decides.
        if (newCutOutPath == null) {
            fromCollage = true
            CutOutConfig.imageView = binding.ivRightOperate
            if (spliceData.dataList.size > 0) {
                spliceModel.path = (spliceData.dataList[0] as SplicePhotoModel).photoItem.path
                CutOutConfig.hashMap = HashMap()
            }
        } else {
            fromCollage = false
            binding.titleBar.setTitle(getString(R.string.cut_out_title))
            spliceModel.path = newCutOutPath
        }

        // inJustDecodeBounds reads only the size, not the pixels; a 4000x3000 photo starts the
        // canvas at wRatio 4000 and hRatio 3000.
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(spliceModel.path, this)
            canvasRatio.hRatio = outHeight
            canvasRatio.wRatio = outWidth
        }

        var viewWidth = 0
        var viewHeight = 0
        binding.flDragArea.post {
            viewWidth = binding.flDragArea.width
            viewHeight = binding.flDragArea.height
        }

        // Swallows every touch, so the views under the mask get none while it shows in intelligent
        // mode.
        binding.maskView.setOnTouchListener { _, _ -> true }
        // Edits the current result; a successfully saved edit replaces ktPath, and the bitmap
        // shows in the editor's cut-out image once the editor exists, otherwise in the preview.
        binding.ivRightOperate.setOnClickListener {
            spliceModel.run {
                CutOutEditor.edit(this@CutOutActivity, ktPath) { bitmap ->
                    val item = PhotoItem()
                    if (ImageTintUtil.saveBitmap(bitmap, item, null)) {
                        ktPath = item.path
                    }
                    if (this@CutOutActivity.isInitialized) {
                        CutOutConfig.cutOutImg?.imageView?.setImageBitmap(bitmap)
                    } else {
                        binding.ivPreview.setImageBitmap(bitmap)
                    }
                }
            }
        }
        binding.moveView.setOnClickListener { }
        binding.zoomView.setOnClickListener { }
        // Cut keeps the cut-out; uncut passes isApply false, so applyCutOut falls back to the
        // source photo.
        binding.cutBtn.setOnClickListener { handleApply(true) }
        binding.uncutBtn.setOnClickListener { handleApply(false) }
        binding.return2Choose.setOnClickListener { }
        binding.tvManual.setOnClickListener {
            isIntelligent = false
            updateModeTabs()
        }
        binding.tvIntelligent.setOnClickListener {
            isIntelligent = true
            updateModeTabs()
        }

        // Presets act only after a result is accepted; while the background is still the default,
        // it is replaced after layout by a small editor bitmap at 1/25 of the view, so a 1000x1500
        // view asks for 40x60.
        val csAdapter = CanvasSizeAdapter(canvasSizes) {
            if (isLoaded) {
                initEditor()
                canvasRatio.wRatio = it.wRatio
                canvasRatio.hRatio = it.hRatio
                updateCanvasLayout()
                if (isDefaultBackground) {
                    binding.viewEdit.post {
                        photoEditor?.getSmallBitmap(binding.viewEdit.width / 25, binding.viewEdit.height / 25)?.let { small ->
                            binding.viewEdit.source.setImageDrawable(
                                BitmapDrawable(binding.viewEdit.resources, small)
                            )
                        }
                    }
                }
            }
        }
        binding.cavasView.adapter = csAdapter
        binding.cavasView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A picked color clears the source image, so only the background color shows.
        MyUtils.initFrameColorPicker(this, spliceData, binding.ivAcoColorPicker, binding.rvAcoColors, true) { colorInt ->
            if (isLoaded) {
                initEditor()
                binding.viewEdit.source.setImageDrawable(null)
                binding.viewEdit.setBackgroundColor(colorInt)
                isDefaultBackground = false
            }
        }

        if (fromCollage) {
            // Lets a page started through startCutOut close this collage page through the shared
            // callback.
            CutOutConfig.cutOutCallback = CutOutCallback { finish() }
        }

        val path = spliceModel.path
        if (path.isEmpty()) {
            val text = getString(R.string.cut_out_no_image)
            showToast(text)
        } else {
            // Shows the original photo right away while the worker thread waits for the upload
            // callback.
            val dialog = LoadingDialog(mActivity, getString(R.string.cut_out_processing), false)
            dialog.show()
            Glide.with(mActivity).load(path).into(binding.ivPreview)
            var apiResult = false
            var shadow: Bitmap? = null
            thread {
                // A non-empty path becomes the intelligent result and counts toward the limit, and
                // its grey, transparent version replaces the preview. An empty or null path makes
                // intelligent mode fall back to the original photo.
                BitmapLoader.upload(path) { processPath ->
                    if (!processPath.isNullOrEmpty()) {
                        apiResult = true
                        CutOutConfig.cutOutCount++
                        spliceModel.ktIntelligentPath = processPath
                        shadow = BitmapLoader.greyAndTransparentBitmap(BitmapLoader.loadBitmap(processPath))
                    } else {
                        apiResult = false
                        spliceModel.ktIntelligentPath = path
                    }
                    // The dialog and the preview are touched on the UI thread, because views may
                    // only change there.
                    runOnUiThread {
                        dialog.dismiss()
                        if (apiResult) {
                            shadow?.let { binding.ivPreview.setImageBitmap(it) }
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs createEditor only once, whatever the caller. Every canvas tool calls this first, and
     * isInitialized later decides how doNext saves and where an edited cut-out appears.
     */
    @Synchronized
    fun initEditor() {
        if (!isInitialized) {
            isInitialized = true
            binding.ivPreview.visibility = View.GONE
            createEditor()
            applyModelToEditor(spliceModel)
        }
    }

    var viewHeight: Int = 0
    var screenWidth: Int = 0
    /**
     * Reads the screen width and drag-area height as they stand now, so this must run after
     * layout; these two values bound every later updateCanvasLayout.
     */
    fun createEditor() {
        screenWidth = SystemUtil.getScreenWidth()
        viewHeight = binding.flDragArea.height
        photoEditor = PhotoEditorImpl(PhotoEditor.Builder(mActivity, binding.viewEdit))
        updateCanvasLayout()
        binding.viewEdit.setBackgroundColor(Color.WHITE)
    }

    var photoEditor: PhotoEditorImpl? = null
    var isInitialized: Boolean = false
    /**
     * Loads the chosen result as the editor background; a failure is only logged, and the editor
     * stays without a background.
     */
    fun applyModelToEditor(model: FreeSpliceModel) {
        try {
            photoEditor?.setBackgroundImage(BitmapLoader.loadBitmap(model.ktPath), model)
        } catch (e: Exception) {
            LogUtils.e("bayes_log", e.message)
        }
    }

    /**
     * True until a color or image background is chosen; when doNext sees true, it hides the source
     * image and the background so they are left out of the saved picture.
     */
    var isDefaultBackground = true
    /**
     * Preset width:height ratios, disabled until applyCutOut enables them.
     */
    val canvasSizes = arrayListOf(
        CanvasSize(1, 1, canUse = false), CanvasSize(2, 3, canUse = false), CanvasSize(3, 4, canUse = false),
        CanvasSize(4, 5, canUse = false), CanvasSize(5, 7, canUse = false), CanvasSize(9, 16, canUse = false)
    )

    /**
     * The current width:height of the canvas, either a preset or the raw pixel size of a photo.
     */
    val canvasRatio = CanvasSize(1, 1)
    var fittedWidth = 0

    /**
     * Fits the canvas into screenWidth by viewHeight. With 1080 by 1600 the screen ratio is 0.675:
     * a 1:1 canvas (1.0) is wider, so it becomes 1080x1080, and a 9:16 canvas (0.5625) is taller,
     * so it becomes 900x1600. The source image copies that height.
     */
    fun updateCanvasLayout() {
        val screenRatio = screenWidth.toFloat() / viewHeight.toFloat()
        val canvasR = canvasRatio.wRatio.toFloat() / canvasRatio.hRatio.toFloat()
        val width: Int
        val height: Int
        if (screenRatio > canvasR) {
            height = viewHeight
            width = (height * canvasR).toInt()
        } else {
            width = screenWidth
            height = (width / canvasR).toInt()
        }
        // doNext scales from this width to the output width.
        fittedWidth = width
        binding.viewEdit.updateLayoutParams {
            this.width = width
            this.height = height
        }
        binding.viewEdit.source.updateLayoutParams {
            this.height = binding.viewEdit.layoutParams.height
        }
    }

    /**
     * Without an editor, the accepted result path goes straight to the result page. Otherwise the
     * helper box is cleared so it is left out of the render.
     */
    fun doNext() {
        val dialog = LoadingDialogs.showLoading(this)
        if (isInitialized) {
            photoEditor?.let { it.boxHelper.clearHelperBox() }
            if (isDefaultBackground) {
                binding.viewEdit.source.visibility = View.GONE
                binding.viewEdit.background?.alpha = 0
            }
            // width of the saved image
            val minL = 1500
            lifecycleScope.launch(Dispatchers.Default) {
                try {
                    // Keeps the canvas ratio using integer math: 3:4 gives 1500*4/3 = 2000, and a
                    // zero wRatio is treated as 1.
                    val saveH = minL * canvasRatio.hRatio / (if (canvasRatio.wRatio > 0) canvasRatio.wRatio else 1)
                    val resultBitmap = Bitmap.createBitmap(minL, saveH, Bitmap.Config.ARGB_8888)
                    withContext(Dispatchers.Default) {
                        val canvas = Canvas(resultBitmap)
                        // Scales the on-screen layout up to 1500 pixels: a fitted width of 1080
                        // gives about 1.389.
                        val scale = minL / (if (fittedWidth > 0) fittedWidth.toFloat() else 1f)
                        canvas.scale(scale, scale)
                        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                        // The view is drawn on the UI thread, which owns it; saving and delivery
                        // follow there, and so does dismissing the dialog.
                        binding.viewEdit.post {
                            binding.viewEdit.draw(canvas)
                            val item = PhotoItem()
                            if (ImageTintUtil.saveBitmap(resultBitmap, item, null)) {
                                deliverPath(item.path)
                            }
                            dialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("bayes_log", e.message)
                    val text = getString(R.string.cut_out_failed)
                    runOnUiThread {
                        dialog?.dismiss()
                        showToast(text)
                    }
                }
            }
        } else {
            deliverPath(spliceModel.ktPath)
            dialog?.dismiss()
        }
    }

    /**
     * Accepts the cut-out once. The chosen mode's path must be non-empty even when uncut falls
     * back to the source photo.
     */
    @Synchronized
    fun applyCutOut(isApply: Boolean, dialog: LoadingDialog) {
        if (isLoaded) {
            dialog.dismiss()
            return
        }
        spliceModel.ktPath = if (isIntelligent) spliceModel.ktIntelligentPath else spliceModel.ktManualPath
        if (spliceModel.ktPath.isEmpty()) {
            dialog.dismiss()
            return
        }
        if (!isApply) {
            spliceModel.ktPath = spliceModel.path
        }
        // A page opened with a path hands back the source and result paths, then closes instead of
        // editing.
        if (!fromCollage) {
            CutOutConfig.cutOutListener?.execute(spliceModel.path, spliceModel.ktPath)
            dialog.dismiss()
            finish()
            return
        }
        // From here on the page switches from cutting to composing: the cut controls are hidden,
        // the presets and bottom tools unlock, and the preview shows the result.
        isLoaded = true
        binding.titleBar.visibility = View.VISIBLE
        CutOutConfig.enabled = false
        canvasSizes.forEach { it.canUse = true }
        binding.cavasView.adapter?.notifyDataSetChanged()
        binding.modeTabView.visibility = View.GONE
        binding.moveView.visibility = View.GONE
        binding.zoomView.visibility = View.GONE
        binding.drawView.visibility = View.GONE
        binding.intelligentHint.visibility = View.GONE
        binding.hintTv.visibility = View.GONE
        binding.maskView.visibility = View.GONE
        binding.cutBtn.visibility = View.GONE
        binding.uncutBtn.visibility = View.GONE
        binding.ivRightOperate.visibility = View.VISIBLE
        Glide.with(this).load(spliceModel.ktPath).into(binding.ivPreview)
        bottomAdapter.locked = false
        bottomAdapter.notifyDataSetChanged()
        dialog.dismiss()
    }

    /**
     * Only the collage page resets the shared CutOutConfig state; pages opened from it leave that
     * state to the page that opened them.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (fromCollage) {
            CutOutConfig.run {
                cropWidth = 0
                cutOutCount = 0
                cutOutCallback = null
                cutOutListener = null
                cutOutPaintSet = null
                hashMap = null
                freeSpliceModel = null
                cutOutImg = null
                imageView = null
            }
        }
    }

    /**
     * Wraps the single saved path for the result page.
     */
    fun deliverPath(path: String) {
        val deliverModel = DeliverModel()
        deliverModel.photoList.add(PhotoItem(
            path = path
        ))
        finishAndDeliver(spliceData, deliverModel)
    }

    /**
     * The collage's own splice model (BaseFunctionActivity's), which the picker and the result page
     * take; this page's spliceModel is the cut-out's FreeSpliceModel.
     */
    private val spliceData: SpliceModel
        get() = (this as BaseFunctionActivity).spliceModel

    /**
     * Opens the result page with the finished picture and closes this page.
     */
    private fun finishAndDeliver(model: SpliceModel, deliverModel: DeliverModel) {
        ResultActivity.start(this, pageTitle, model, deliverModel)
        finish()
    }

    /**
     * Intelligent mode applies at once. Manual mode first crops the drawn area, sends the crop to
     * upload, and applies only when the callback returns a non-empty path.
     */
    fun handleApply(isApply: Boolean) {
        if (isLoaded) {
            return
        }
        if (isProcessing) {
            val text = getString(R.string.cut_out_processing)
            showToast(text)
            isProcessing = false
            return
        }

        isProcessing = true
        val dialog = LoadingDialog(this, getString(R.string.cut_out_processing), false)
        dialog.show()

        if (isIntelligent) {
            applyCutOut(isApply, dialog)
            isProcessing = false
        } else {
            val drawArea = binding.drawView.drawArea
            LogUtils.d("bayes_log", "[drawArea]: $drawArea")

            val opts = BitmapFactory.Options()
            val bitmap = BitmapLoader.decodeBitmap(spliceModel.path, opts, null)
            if (bitmap != null) {
                // drawArea holds fractions of the photo: left 0.1 and right 0.6 on a
                // 2000-pixel-wide bitmap give left 200 and width 1000.
                val left = (drawArea.left * bitmap.width).toInt()
                val top = (drawArea.top * bitmap.height).toInt()
                var width = ((drawArea.right - drawArea.left) * bitmap.width).toInt()
                var height = ((drawArea.bottom - drawArea.top) * bitmap.height).toInt()
                // Keeps the crop inside the bitmap, because createBitmap throws when the
                // rectangle passes its edge.
                if ((left + width) > bitmap.width) {
                    width = bitmap.width - left
                }
                if ((top + height) > bitmap.height) {
                    height = bitmap.height - top
                }
                if (width > 0 && height > 0) {
                    val croppedBitmap = Bitmap.createBitmap(bitmap, left, top, width, height)
                    val item = PhotoItem()
                    if (ImageTintUtil.saveBitmap(croppedBitmap, item, null)) {
                        spliceModel.cropPath = item.path
                        // When it succeeds, the crop becomes the source photo and the returned
                        // path becomes the manual result before applyCutOut runs.
                        BitmapLoader.upload(spliceModel.cropPath) { remotePath ->
                            isProcessing = false
                            if (!remotePath.isNullOrEmpty()) {
                                CutOutConfig.cutOutCount++
                                spliceModel.path = spliceModel.cropPath
                                spliceModel.ktManualPath = remotePath
                                val cropBitmap = BitmapFactory.decodeFile(spliceModel.path)
                                Glide.with(mActivity).load(cropBitmap)
                                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(binding.ivPreview)
                                applyCutOut(isApply, dialog)
                            } else {
                                dialog.dismiss()
                                LogUtils.d("bayes_log", "ktPath==null")
                                val text = getString(R.string.cut_out_failed)
                                showToast(text)
                            }
                        }
                        // Returns here so the crop-failed toast below is not shown while the
                        // upload is pending.
                        return
                    }
                } else {
                    val text = getString(R.string.cut_out_empty_area)
                    showToast(text)
                }
            }
            // Reached when the photo cannot be decoded, the area is empty or the crop cannot be
            // saved.
            dialog.dismiss()
            val text = getString(R.string.cut_out_crop_failed)
            showToast(text)
            isProcessing = false
        }
    }

    /**
     * Swaps the tab background and text colors between the two modes; intelligent mode shows the
     * touch mask, and manual mode shows the drawing area and the cut buttons.
     */
    fun updateModeTabs() {
        if (isIntelligent) {
            binding.modeTabView.setBackgroundResource(2131492875)
            binding.tvManual.setTextColor(ContextCompat.getColor(BasicApplication.getInstance(), 2131034147))
            binding.tvIntelligent.setTextColor(ContextCompat.getColor(BasicApplication.getInstance(), 2131034310))
            binding.intelligentHint.visibility = View.VISIBLE
            binding.maskView.visibility = View.VISIBLE
            binding.drawView.visibility = View.GONE
            binding.cutBtn.visibility = View.GONE
            binding.uncutBtn.visibility = View.GONE
        } else {
            binding.modeTabView.setBackgroundResource(2131492874)
            binding.tvManual.setTextColor(ContextCompat.getColor(BasicApplication.getInstance(), 2131034310))
            binding.tvIntelligent.setTextColor(ContextCompat.getColor(BasicApplication.getInstance(), 2131034147))
            binding.intelligentHint.visibility = View.GONE
            binding.maskView.visibility = View.GONE
            // The drawing area covers the photo as ivPreview shows it, so drawArea's fractions are
            // the photo's. Posted so ivPreview is laid out first with the buttons below showing.
            binding.ivPreview.post {
                binding.ivPreview.drawable?.let {
                    // Mapping the drawable bounds through the image matrix gives the photo's size
                    // on screen: a 4000x3000 photo fitted to a width of 1080 gives 1080x810.
                    val shown = RectF(it.bounds).apply { binding.ivPreview.imageMatrix.mapRect(this) }
                    setViewSize(binding.drawView, shown.width().toInt(), shown.height().toInt())
                }
            }
            binding.drawView.visibility = View.VISIBLE
            binding.cutBtn.visibility = View.VISIBLE
            binding.uncutBtn.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The extra marks the new page as not opened from the collage, so it returns its result
         * through CutOutConfig.cutOutListener.
         */
        fun startCutOut(context: Context, path: String) {
            val intent = Intent(context, CutOutActivity::class.java)
            intent.putExtra("new_cut_out", path)
            context.startActivity(intent)
        }

        @JvmStatic
        fun setViewSize(view: View?, width: Int, height: Int) {
            if (view != null) {
                val layoutParams = view.layoutParams
                layoutParams.width = width
                layoutParams.height = height
                view.layoutParams = layoutParams
            }
        }
    }
}

// Reuses one Toast instance; long duration for texts over 15 characters.
private fun showToast(text: String) {
    val application = BasicApplication.getInstance()
    // Empty text shows nothing.
    if ("" != text) {
        val duration = if (text.length > 15) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = ToastHolder.toast
        // After the first call, only the text and duration of the held Toast change, instead of a
        // new Toast being built.
        if (toast != null) {
            toast.setText(text)
            toast.duration = duration
        } else {
            ToastHolder.toast = Toast.makeText(application, text, duration)
        }
        ToastHolder.toast?.show()
    }
}
