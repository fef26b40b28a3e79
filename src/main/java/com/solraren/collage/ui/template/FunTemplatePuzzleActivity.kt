/*
 * Builds the template puzzle screen. setupViews reads the chosen template from the intent,
 * inflates its layout into the puzzle view and binds up to eight photo frames to the delivered
 * photos. Photos missing from the bitmap cache are loaded in an IO coroutine while a loading
 * dialog shows. DrawPhotoCallback renders the finished layout into a scaled bitmap on the main
 * thread and hands it on, and DoNextCallback wraps such a bitmap in a PhotoItem and opens the
 * result screen. Both callbacks launch on the scope field, so they do nothing while it is null.
 */
package com.solraren.collage.ui.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView

import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.layout.BaseFunctionActivity2
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.toolbox.TemplateEnum
import com.solraren.collage.ui.vhsplice.VhSpliceConfig
import com.solraren.collage.util.DialogUtils
import com.solraren.collage.util.ProgressAlertDialog

import app.analytics.EventTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import databinding.FunTemplateBinding

import helper.PhotoItemHelper

import listener.FunFrameListener

import task.AnimateCornerTask

/**
 * 模板拼图详情页
 */
class FunTemplatePuzzleActivity : BaseFunctionActivity2() {

    val binding: FunTemplateBinding by lazy {
        FunTemplateBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    /**
     * Reference size used by DrawPhotoCallback; while either value is 0, the callback uses its
     * uniform scale argument instead.
     */
    var sourceWidth = 0
    var sourceHeight = 0

    var scope: CoroutineScope? = null
    override fun setupViews() {
        setContentView(binding.root)
        val templateEnum: TemplateEnum =
            intent.getSerializableExtra("template_enum") as TemplateEnum
        val viewPage = templateEnum.type
        // Type 41 always uses two frames; other templates use nums, which decides how many frame
        // slots are looked up below.
        val count = if (templateEnum.type == 41) 2 else templateEnum.nums
        val photoList = deliver?.photoList

        val puzzleView = binding.puzzleView
        // 取消上一次未完成的加载并清空旧布局
        puzzleView.loadJob?.cancel()
        // Clearing the references lets the null check further down create a fresh dialog and job
        // for this template.
        puzzleView.loadJob = null
        puzzleView.loadingDialog?.dismiss()
        puzzleView.loadingDialog = null
        puzzleView.templateType = viewPage
        puzzleView.container?.removeAllViews()
        puzzleView.frameListener = FunFrameListener(this, 14)
        // A type missing from the layout map gives -1, which skips all frame and photo setup
        // below.
        val layoutId = TemplateLayoutConfig.layouts.getOrDefault(viewPage, -1)
        if (layoutId != -1) {
            val view = LayoutInflater.from(puzzleView.context).inflate(layoutId, null)
            puzzleView.childView = view
            if (view != null) {
                puzzleView.photoCount = photoList?.size ?: 0
                puzzleView.loadedCount = 0
                val photoItems = puzzleView.photoItems
                // Resetting the slots stops photos from an earlier template from lingering; photos
                // past the array size are dropped by the bounds check.
                photoItems.fill(null)
                puzzleView.photoScales.fill(0f)
                photoList?.forEachIndexed { index, item ->
                    if (index >= 0 && index < photoItems.size) {
                        photoItems[index] = item
                    }
                }
                // 只为模板需要的数量查找照片框，其余置空
                val rectViews = puzzleView.rectViews
                // All eight slots are written every time: for count 3, slots 0-2 look up their
                // view ids and slots 3-7 become null.
                for (index in 0 until 8) {
                    rectViews[index] = if (index < count) {
                        TemplateLayoutConfig.rectViewIds[index]?.let {
                            view.findViewById<AsymmetricRectangleView>(it)
                        }
                    } else {
                        null
                    }
                }
                // The safe calls skip null slots, so only existing frames get an index tag and
                // swap-drag handlers.
                rectViews.forEachIndexed { index, rectView ->
                    rectView?.tag = index
                    rectView?.setOnDragStartListener { puzzleView.startSwapDrag(rectView) }
                    rectView?.setOnDragListener(SwapDragListener(puzzleView))
                }
                if (!photoList.isNullOrEmpty()) {
                    // 缓存中没有的图片稍后异步加载
                    val pending = ArrayList<Pair<String, Int>>()
                    // Photos past the last bound frame are neither shown nor queued. A cached
                    // bitmap is set at once and counted, and each cache miss is queued with its
                    // 1-based position (index 2 goes in as 3), the same position that setPhoto
                    // receives.
                    photoList.forEachIndexed { index, item ->
                        if (index < rectViews.size && rectViews[index] != null) {
                            val path = item.path
                            val bitmap = puzzleView.bitmapCache.get(path)
                            if (bitmap != null) {
                                puzzleView.setPhoto(rectViews[index]!!, bitmap, false, index + 1)
                                puzzleView.loadedCount++
                            } else {
                                pending.add(Pair(path, index + 1))
                            }
                        }
                    }
                    if (pending.isNotEmpty()) {
                        if (puzzleView.loadingDialog == null) {
                            puzzleView.loadingDialog = DialogUtils.createLoadingDialog(puzzleView.context)
                        }
                        puzzleView.loadingDialog?.show()
                        // The job runs on IO in its own scope, not the activity's, and is kept so
                        // the next setupViews call can cancel it.
                        puzzleView.loadJob = CoroutineScope(Dispatchers.IO).launch {
                            puzzleView.loadPendingImages(pending)
                        }
                    }
                }
                puzzleView.frameView = view.findViewById(2131230898)
                val title = TemplateLayoutConfig.titles[viewPage]?.invoke()
                if (title != null) {
                    view.findViewById<AppCompatTextView>(2131231630)?.text = title
                }
                // Label templates get both start and end label views; type 14 gets only the end
                // one.
                if (TemplateLayoutConfig.labelTypes.contains(viewPage)) {
                    puzzleView.startLabelView = view.findViewById(2131231810)
                    puzzleView.endLabelView = view.findViewById(2131231811)
                } else if (viewPage == 14) {
                    puzzleView.endLabelView = view.findViewById(2131231811)
                }
            }
        }
        // Whatever childView is set at this point is attached to the container.
        puzzleView.childView?.let { puzzleView.container?.addView(it) }

        // eventName is passed on to the result screen by DoNextCallback.
        eventName = "模板拼图详情页面_模板$viewPage"
        val eventName2 = "模板拼图详情页面曝光_模板$viewPage"
        EventTracker.track(
            "模板拼图列表页面",
            "模板拼图详情页面",
            eventName2,
            "event_fun"
        )

        val childView = binding.puzzleView.childView
        // Posting queues the corner task on the view, so it runs after this setup has finished.
        childView?.let { it.post(AnimateCornerTask(this, 9, it)) }
        binding.titleBar.tvRight.setOnClickListener(
            NextClickListener(
                this
            )
        )
    }

    /**
     * Takes a target width, height and fallback scale, draws childView into a new ARGB_8888 bitmap
     * of that size, passes it to resB and then dismisses the dialog.
     */
    internal class DrawPhotoCallback(
        private val activity: FunTemplatePuzzleActivity,
        private val resB: (Bitmap) -> Unit,
        private val loading: ProgressAlertDialog?
    ) : (Int, Int, Float) -> Unit {

        override fun invoke(
            width: Int,
            height: Int,
            scale:Float
        ) {
            activity.scope?.launch(Dispatchers.Main) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                val scaleXx: Float
                val scaleYyy: Float
                // With a known source size, the axes scale separately: a 540x960 source drawn to
                // 1080x1920 gives 2.0 on both axes, but drawn to 1080x1080 it gives 2.0 and 1.125,
                // which stretches the image.
                if (activity.sourceWidth > 0 && activity.sourceHeight > 0) {
                    scaleXx = width.toFloat() / activity.sourceWidth
                    scaleYyy = height.toFloat() / activity.sourceHeight
                    canvas.scale(scaleXx, scaleYyy)
                } else {
                    canvas.scale(scale, scale)
                }

                // Anti-aliasing and bitmap filtering apply to every draw on this canvas, which
                // smooths the scaled photos.
                canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                activity.binding.puzzleView.childView?.draw(canvas)
                val maxPhotoCount = VhSpliceConfig.maxPhotoCount
                resB(bitmap)
                loading?.dismiss()
            }
        }
    }

    /**
     * Saves the bitmap as a PhotoItem on IO and starts the result screen only when
     * PhotoItemHelper.isReady returns true.
     */
    internal class DoNextCallback(private val activity: FunTemplatePuzzleActivity) : (Bitmap) -> Unit {
        override fun invoke(paramBitmap: Bitmap) {
            val canvasPhotoItem = PhotoItem()
            activity.scope?.launch(Dispatchers.IO) {
                if (PhotoItemHelper.isReady(paramBitmap, canvasPhotoItem, null)) {
                    val iconModel = activity.deliver?.iconModel
                    val deliverModel = DeliverModel().apply {
                        var oriMaxH = activity.binding.puzzleView.getMaxHeight()
                        // Floor on the output height: 1500 is kept, while anything of 1024 or
                        // less, such as 800, becomes 2048.
                        canvasPhotoItem.oriMaxHight = if (oriMaxH > 1024) oriMaxH else 2048
                        this.photoList.add(canvasPhotoItem)
                        iconModel?.let { this.iconModel = it }
                    }
                    ResultActivity2.start(activity, activity.eventName, activity.spliceModel, deliverModel)
                }
            }
        }
    }

    companion object
}
