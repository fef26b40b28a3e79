/*
 * Arranges the delivered photos into a chosen template and renders them into one image. Three tabs
 * pick the layout, the aspect ratio or the border, and the finished bitmap is saved and handed to
 * ResultActivity2. setupViews wires the views. applyTemplate turns the photo count and the chosen
 * layout index into a slot list, stores it in picList and pushes it to templateView, and the
 * replace listener edits entries of that same list in place. doNext calls drawPhotoView, which
 * snapshots templateView on the main thread and crops it to the background area; the result is
 * then saved on the IO dispatcher. currentTab and templateCount are shared with the companion's
 * switchTab, which decides what funLayout shows.
 */
package com.solraren.collage.ui.layout

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import bindings.ActivityLayoutBinding
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType
import com.solraren.collage.model.DeliverModel
import com.solraren.collage.model.IconModel
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.layout.utils.LayoutUtils
import com.solraren.collage.ui.result.ResultActivity2
import com.solraren.collage.ui.vhsplice.VhSpliceConfig
import com.solraren.collage.util.ProgressAlertDialog
import com.solraren.component.BasicApplication
import com.bumptech.glide.c
import helper.PhotoItemHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LayoutActivity : BaseFunctionActivity2() {

    /**
     * Inflated lazily on first access. setupViews touches it first through setContentView, so
     * every later use of binding reaches that same inflated view tree.
     */
    private val binding: ActivityLayoutBinding by lazy {
        ActivityLayoutBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    /**
     * Number of the tab whose panel funLayout shows: 1 layout, 2 ratio, 3 border, the same values
     * ProxyClick passes to switchTab. Because it starts at 1, a first tap on the layout tab
     * toggles the panel instead of switching to it.
     */
    private var currentTab = 1
    /**
     * Photo count used as the key of the when in applyTemplate and for funLayout.loadLayouts. It
     * is 2 when no photo list arrives, and only counts 2 to 9 have templates in applyTemplate.
     */
    private var templateCount = 2
    /**
     * Ratio handed to LayoutUtils.computeShowSize, LayoutUtils.applyRatio and
     * templateView.layoutByRatio. It starts as null.
     */
    private var selectedRatio: RatioBean? = null
    /**
     * Slot list of the template in use, built by applyTemplate and also given to templateView as
     * imageItems. The replace listener changes its entries in place, so the activity and the view
     * see the same updated items.
     */
    private var picList: List<ImageItem>? = null
    /**
     * Index of the layout last tapped in funLayout, passed to applyTemplate as which.
     */
    private var currentPos = 0

    /**
     * setContentView has to come first because every later step reaches views through binding.
     * templateCount is set before funLayout loads layouts for it. setPics runs before the default
     * template replaces the view's items.
     */
    override fun setupViews() {
        setContentView(binding.root)
        titleRes = "\u5e03\u5c40\u62fc\u56fe"
        val tabs = binding.tabs
        // Clicks on the three tab views are routed through ProxyClick to switchTab.
        tabs.proxyClick = ProxyClick()
        // Only a null deliver or a null list falls back to 2. An empty list gives 0, which is
        // outside 1..9 below, so no default template is applied.
        templateCount = deliver?.photoList?.size ?: 2

        // funLayout receives the activity, spliceModel and the layouts for templateCount. The
        // second argument of loadLayouts is true here and false when switchTab reloads the layout
        // tab.
        binding.funLayout.run {
            setupSplice(this@LayoutActivity, spliceModel)
            loadLayouts(templateCount, true)
            setOnClick { position ->
                currentPos = position
                // Each tapped position is remembered and applied at once, which rebuilds picList
                // and redraws templateView.
                applyTemplate(position)
            }
        }

        // templateView gets its replace listener and the delivered photos before any template is
        // applied.
        binding.templateView.run {
            // index is the slot the user wants to replace. Write permission is checked before the
            // photo picker opens.
            setReplaceListener { index ->
                checkWritePermission {
                    buildPhoto {}.choose { result ->
                        result ?: return@choose
                        // getOrNull drops an index outside picList instead of throwing; index 3
                        // with three items does nothing. The new path is written into the shared
                        // item itself, not into a copy.
                        picList?.getOrNull(index)?.imagePath = result
                        // Reassigning the same list and posting an invalidate makes templateView
                        // redraw from the updated item; postInvalidate can be called from any
                        // thread.
                        imageItems = picList
                        postInvalidate()
                    }
                }
            }
            // Shows the delivered photos before a template is chosen. Without deliver this passes
            // null.
            setPics(deliver?.photoList)
        }

        // A default template is only applied for 1 to 9 photos. Count 1 matches no branch in
        // applyTemplate, so for a single photo only borderMode and spacing change here.
        if (templateCount in 1..9) {
            binding.templateView.run {
                // borderMode takes the photo count, and spacing starts at 0 before the first
                // layout is drawn.
                borderMode = templateCount
                spacing = 0
                currentPos = 0
                // Layout 0 for the current count is shown first, the same result as tapping the
                // first layout in funLayout.
                applyTemplate(currentPos)
            }
        }

        binding.titleBar.tvRight.setOnClickListener {
            // The title bar's right button starts the render, save and open sequence.
            doNext()
        }

    }

    /**
     * Renders the collage with drawPhotoView, passing no loading dialog, then saves it and opens
     * ResultActivity2 with one photo. If saveBitmap returns false, nothing further happens and the
     * user stays on this screen.
     */
    private fun doNext() {
        drawPhotoView({
            // Empty item that saveBitmap fills for the saved image. It becomes the only entry in
            // the delivered photo list.
            val resultPhoto = PhotoItem()
            // Saving the collage is file work, so it runs off the main thread
            GlobalScope.launch(Dispatchers.IO) {
                // it is the cropped bitmap from drawPhotoView. Only a true result goes on to
                // saveBorderSettings and to starting the next screen.
                if (PhotoItemHelper.saveBitmap(it, resultPhoto, null)) {
                    // saveBorderSettings runs only after a successful save, so a failed save
                    // leaves it uncalled.
                    binding.funLayout.saveBorderSettings()

                    val model = DeliverModel()
                    // The view's maxWidth and maxHeight are copied onto the saved photo before it
                    // is delivered.
                    resultPhoto.oriMaxWidth = binding.templateView.maxWidth
                    resultPhoto.oriMaxHight = binding.templateView.maxHeight
                    // The icon model marks the delivery with the layout tool type.
                    model.iconModel = IconModel().apply {
                        type = ToolsType.ICON_TOOL_LAYOUT
                    }
                    model.photoList.add(resultPhoto)

                    // titleRes and spliceModel are forwarded unchanged, together with the
                    // one-photo model.
                    ResultActivity2.start(
                        this@LayoutActivity,
                        titleRes,
                        spliceModel,
                        model
                    )
                }
            }
        }, null)
    }

    /**
     * Draws templateView into an offscreen bitmap, crops it to the size
     * LayoutUtils.computeShowSize reports for selectedRatio, passes the result to resB and then
     * dismisses loading if one was given. resB runs from a coroutine launched inside the size
     * callback, so it is not called before that coroutine is dispatched.
     */
    private fun drawPhotoView(resB: (Bitmap) -> Unit, loading: ProgressAlertDialog?) {
        // The callback's third value is ignored. showW and canvasH become the size of the final
        // bitmap.
        LayoutUtils.computeShowSize(selectedRatio) { showW: Int, canvasH: Int, _: Float ->
            lifecycleScope.launch(Dispatchers.Main) {
                // A view that is not laid out yet reports width 0, so the computed size is used
                // instead. Bitmap.createBitmap throws for a zero width or height.
                val bitmapW: Int = binding.templateView.width.run {
                    if (this > 0) this else showW
                }
                val bitmapH: Int = binding.templateView.height.run {
                    if (this > 0) this else canvasH
                }
                // ARGB_8888 keeps an alpha channel, so any area templateView leaves undrawn stays
                // transparent in the snapshot.
                val viewBitmap: Bitmap =
                    Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888)
                val bitmapCanvas = Canvas(viewBitmap).apply {
                    // The draw filter sets anti-aliasing and bitmap filtering on every paint used
                    // on this canvas while templateView draws, and clears no flags.
                    drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                }
                // Draws the whole view at its on-screen size into viewBitmap.
                binding.templateView.draw(bitmapCanvas)
                // The final bitmap is always showW by canvasH, whatever the view's size; the crop
                // below is scaled to fill it.
                val drawedBitmap = Bitmap.createBitmap(showW, canvasH, Bitmap.Config.ARGB_8888)
                Canvas(drawedBitmap).apply {
                    drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    // Crop the view snapshot to the background area, or take it whole
                    val drawTarget = binding.templateView.bgRect
                    // bgRect edges are truncated toward zero, so a left of 10.7 starts at pixel
                    // 10. A null bgRect makes each edge fall back to the full snapshot bounds.
                    val left = drawTarget?.left?.toInt() ?: 0
                    val top = drawTarget?.top?.toInt() ?: 0
                    val right = drawTarget?.right?.toInt() ?: bitmapW
                    val bottom = drawTarget?.bottom?.toInt() ?: bitmapH
                    // Source and destination are scaled independently. A 1080 by 1080 source drawn
                    // into 720 by 960 is scaled by 0.667 across and 0.889 down, so the aspect
                    // changes unless both rectangles share it.
                    val dstRect = RectF(0f, 0f, showW.toFloat(), canvasH.toFloat())
                    drawBitmap(
                        viewBitmap,
                        Rect(left, top, right, bottom),
                        dstRect,
                        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    )
                }
                // The snapshot is no longer needed once copied into drawedBitmap. Recycling frees
                // its pixels now, so viewBitmap must not be used after this line.
                viewBitmap.recycle()

                val maxPhotoCount = VhSpliceConfig.maxPhotoCount

                // The callback receives drawedBitmap, which is not recycled in this method.
                resB(drawedBitmap)
                // Dismissal comes after resB returns. doNext passes null, so nothing is dismissed
                // on that path.
                loading?.dismiss()
            }
        }
    }

    /**
     * Picks the slot list for templateCount photos and the layout index which, then fits it to
     * selectedRatio and shows it. Each count from 2 to 9 has its own set of layouts. An index past
     * the last numbered case falls to that count's else branch, so every index yields a list. Each
     * list holds exactly templateCount entries, and every list begins with an entry whose first
     * two arguments are 0f. Any other count, including 1, yields null and leaves picList and the
     * view untouched.
     */
    private fun applyTemplate(which: Int) {
        // A new TemplateBean is built on every call, so no layout state carries over from the
        // previous choice.
        val temp = when (templateCount) {
            // Two photos: cases 0 to 4 plus else, six layouts of two entries each.
            2 -> {
                TemplateBean().apply {
                    // which is the position funLayout reports, used directly, so reordering these
                    // cases changes which layout a tapped position shows.
                    pic = when (which) {
                        0 -> {
                            // Entries are in slot order. Index i of this list is the item the
                            // replace listener edits when slot i is replaced.
                            listOf(
                                c.D(0f, 0f, -1f, -8f),
                                c.D(0f, -8f, -1f, -2f)
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -2f),
                                c.D(-7f, 0f, -1f, -2f)
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -2f),
                                c.D(-5f, 0f, -1f, -2f)
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -4f),
                                c.D(0f, -4f, -1f, -2f)
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -2f)
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -1f, -3f),
                                c.D(0f, -3f, -1f, -2f)
                            )
                        }
                    }
                }
            }

            // Three photos: cases 0 to 4 plus else, six layouts of three entries each.
            3 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -3f),
                                c.D(0f, -3f, -1f, -4f),
                                c.D(0f, -4f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -1f, -8f),
                                c.D(0f, -8f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -1f, -2f),
                                c.D(0f, -8f, -7f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -8f),
                                c.D(0f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -7f, -2f),
                                c.D(-7f, 0f, -1f, -8f),
                                c.D(-7f, -8f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            // Four photos: cases 0 to 5 plus else, seven layouts of four entries each.
            4 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -1f, -8f),
                                c.D(0f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -9f, -2f),
                                c.D(-9f, 0f, -7f, -2f),
                                c.D(-7f, 0f, -11f, -2f),
                                c.D(-11f, 0f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -10f),
                                c.D(0f, -10f, -1f, -8f),
                                c.D(0f, -8f, -1f, -12f),
                                c.D(0f, -12f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -2f),
                                c.D(0f, -3f, -7f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(-5f, 0f, -6f, -8f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(0f, -8f, -1f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -2f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(-7f, -3f, -1f, -4f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -1f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, -8f, -6f, -2f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            // Five photos: cases 0 to 7 plus else, nine layouts of five entries each.
            5 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(-6f, -4f, -1f, -2f),
                                c.D(0f, -3f, -6f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -14f),
                                c.D(0f, -14f, -1f, -16f),
                                c.D(0f, -16f, -1f, -18f),
                                c.D(0f, -18f, -1f, -20f),
                                c.D(0f, -20f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(0f, -3f, -5f, -2f),
                                c.D(-5f, -4f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -2f),
                                c.D(-5f, -3f, -6f, -2f),
                                c.D(-6f, -3f, -1f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(-5f, 0f, -1f, -3f),
                                c.D(-5f, -3f, -1f, -4f),
                                c.D(-5f, -4f, -1f, -2f),
                                c.D(0f, -8f, -5f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -4f),
                                c.D(-5f, 0f, -6f, -4f),
                                c.D(-6f, 0f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        6 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(0f, -3f, -6f, -4f),
                                c.D(0f, -4f, -6f, -2f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }

                        7 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            // Six photos: cases 0 to 9 plus else, eleven layouts of six entries each.
            6 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(-5f, 0f, -6f, -8f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, -8f, -6f, -2f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -7f, -4f),
                                c.D(-7f, -3f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(-6f, -4f, -1f, -2f),
                                c.D(0f, -3f, -6f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -3f, -1f, -2f),
                            )
                        }

                        6 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -1f, -4f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        7 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -4f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        8 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -4f),
                                c.D(0f, -4f, -13f, -2f),
                                c.D(-13f, -4f, -15f, -2f),
                                c.D(-15f, -4f, -17f, -2f),
                                c.D(-17f, -4f, -19f, -2f),
                                c.D(-19f, -4f, -1f, -2f),
                            )
                        }

                        9 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -2f),
                                c.D(-5f, -3f, -1f, -4f),
                                c.D(-5f, -4f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(-6f, -8f, -1f, -2f),
                                c.D(0f, -3f, -5f, -2f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-5f, -4f, -6f, -2f),
                            )
                        }
                    }
                }
            }

            // Seven photos: cases 0 to 7 plus else, nine layouts of seven entries each.
            7 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -9f, -8f),
                                c.D(-9f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -11f, -8f),
                                c.D(-11f, 0f, -1f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, -8f, -6f, -2f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(0f, -3f, -7f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, 0f, -1f, -10f),
                                c.D(-7f, -10f, -1f, -8f),
                                c.D(-7f, -8f, -1f, -12f),
                                c.D(-7f, -12f, -1f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(-5f, 0f, -6f, -8f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(0f, -8f, -9f, -2f),
                                c.D(-9f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -11f, -2f),
                                c.D(-11f, -8f, -1f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -8f),
                                c.D(-6f, -8f, -1f, -2f),
                            )
                        }

                        6 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        7 -> {
                            listOf(
                                c.D(0f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            // Eight photos: cases 0 to 6 plus else, eight layouts of eight entries each.
            8 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -10f),
                                c.D(-7f, 0f, -1f, -10f),
                                c.D(0f, -10f, -7f, -8f),
                                c.D(-7f, -10f, -1f, -8f),
                                c.D(0f, -8f, -7f, -12f),
                                c.D(-7f, -8f, -1f, -12f),
                                c.D(0f, -12f, -7f, -2f),
                                c.D(-7f, -12f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -9f, -8f),
                                c.D(-9f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -11f, -8f),
                                c.D(-11f, 0f, -1f, -8f),
                                c.D(0f, -8f, -9f, -2f),
                                c.D(-9f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -11f, -2f),
                                c.D(-11f, -8f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -7f, -4f),
                                c.D(-7f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -8f),
                                c.D(-5f, -8f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -1f, -3f),
                                c.D(0f, -3f, -9f, -4f),
                                c.D(-9f, -3f, -7f, -4f),
                                c.D(-7f, -3f, -11f, -4f),
                                c.D(-11f, -3f, -1f, -4f),
                                c.D(0f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -1f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -8f),
                                c.D(0f, -8f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        6 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -10f),
                                c.D(0f, -10f, -7f, -8f),
                                c.D(-7f, 0f, -11f, -8f),
                                c.D(-11f, 0f, -1f, -8f),
                                c.D(0f, -8f, -9f, -2f),
                                c.D(-9f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -1f, -12f),
                                c.D(-7f, -12f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -7f, -10f),
                                c.D(-7f, 0f, -1f, -10f),
                                c.D(0f, -10f, -7f, -8f),
                                c.D(-7f, -10f, -1f, -8f),
                                c.D(0f, -8f, -9f, -2f),
                                c.D(-9f, -8f, -7f, -2f),
                                c.D(-7f, -8f, -11f, -2f),
                                c.D(-11f, -8f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            // Nine photos: cases 0 to 6 plus else, eight layouts of nine entries each.
            9 -> {
                TemplateBean().apply {
                    pic = when (which) {
                        0 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        1 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -10f),
                                c.D(0f, -10f, -5f, -8f),
                                c.D(0f, -8f, -5f, -12f),
                                c.D(0f, -12f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -10f),
                                c.D(-6f, -10f, -1f, -8f),
                                c.D(-6f, -8f, -1f, -12f),
                                c.D(-6f, -12f, -1f, -2f),
                            )
                        }

                        2 -> {
                            listOf(
                                c.D(0f, 0f, -9f, -3f),
                                c.D(-9f, 0f, -7f, -3f),
                                c.D(-7f, 0f, -11f, -3f),
                                c.D(-11f, 0f, -1f, -3f),
                                c.D(0f, -3f, -1f, -4f),
                                c.D(0f, -4f, -9f, -2f),
                                c.D(-9f, -4f, -7f, -2f),
                                c.D(-7f, -4f, -11f, -2f),
                                c.D(-11f, -4f, -1f, -2f),
                            )
                        }

                        3 -> {
                            listOf(
                                c.D(0f, 0f, -7f, -8f),
                                c.D(-7f, 0f, -11f, -8f),
                                c.D(-11f, 0f, -1f, -8f),
                                c.D(0f, -8f, -7f, -12f),
                                c.D(-7f, -8f, -11f, -12f),
                                c.D(-11f, -8f, -1f, -12f),
                                c.D(0f, -12f, -7f, -2f),
                                c.D(-7f, -12f, -11f, -2f),
                                c.D(-11f, -12f, -1f, -2f),
                            )
                        }

                        4 -> {
                            listOf(
                                c.D(0f, 0f, -1f, -8f),
                                c.D(0f, -8f, -9f, -12f),
                                c.D(-9f, -8f, -7f, -12f),
                                c.D(-7f, -8f, -11f, -12f),
                                c.D(-11f, -8f, -1f, -12f),
                                c.D(0f, -12f, -9f, -2f),
                                c.D(-9f, -12f, -7f, -2f),
                                c.D(-7f, -12f, -11f, -2f),
                                c.D(-11f, -12f, -1f, -2f),
                            )
                        }

                        5 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -9f, -4f),
                                c.D(-9f, -3f, -11f, -4f),
                                c.D(-11f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        6 -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, 0f, -6f, -10f),
                                c.D(-5f, -10f, -6f, -12f),
                                c.D(-5f, -12f, -6f, -2f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }

                        else -> {
                            listOf(
                                c.D(0f, 0f, -5f, -3f),
                                c.D(-5f, 0f, -6f, -3f),
                                c.D(-6f, 0f, -1f, -3f),
                                c.D(0f, -3f, -5f, -4f),
                                c.D(-5f, -3f, -6f, -4f),
                                c.D(-6f, -3f, -1f, -4f),
                                c.D(0f, -4f, -5f, -2f),
                                c.D(-5f, -4f, -6f, -2f),
                                c.D(-6f, -4f, -1f, -2f),
                            )
                        }
                    }
                }
            }

            else -> null
        }
        // Runs only when a template was built. Inside run, this is the new pic list.
        temp?.pic?.run {
            // applyRatio receives the list before it is stored or shown, and its return value is
            // not used, so any change it makes has to be on the list's own entries.
            LayoutUtils.applyRatio(selectedRatio, this)
            // picList is replaced even for an empty list, so the replace listener then edits the
            // new list.
            picList = this
            // An empty list is not pushed to templateView, which keeps drawing its previous items.
            if (this.size > 0) {
                binding.templateView.run {
                    // imageItems is set before layoutByRatio, so the layout pass works on the new
                    // entries; postInvalidate then requests a redraw.
                    imageItems = picList
                    layoutByRatio(selectedRatio)
                    postInvalidate()
                }
            }
        }
    }

    /**
     * Builds funLayout's nine ratio models only when its list is null or empty, and passes the
     * list to the adapter on every call. An existing non-empty list is kept as it is, including
     * whatever selection it holds.
     */
    private fun initRatioList() {
        binding.funLayout.run {

            if (models.isNullOrEmpty()) {
                models = ArrayList()
                // The base button side is 50 dp in pixels. At density 3.0 this gives 50 * 3 + 0.5
                // = 150.5, and toInt truncates it to 150.
                val btnLen = (50 * BasicApplication.getContext().resources.displayMetrics.density + .5f).toInt()

                // Only the 1:1 item starts selected. Ids run from 0 to 8 in list order.
                val item1 = FunRatioModel(0, "1:1", width = btnLen, height = btnLen, selected = true)
                // Portrait ratios keep the full height and shrink the width; landscape ratios do
                // the reverse. At 150 px, 150 * 0.67 = 100.5 truncates to 100 for 2:3.
                val item2 = FunRatioModel(1, "2:3", width = (btnLen * 0.67).toInt(), height = btnLen)
                val item3 = FunRatioModel(2, "3:2", width = btnLen, height = (btnLen * 0.67).toInt())
                val item4 = FunRatioModel(3, "3:4", width = (btnLen * 0.75).toInt(), height = btnLen)
                val item5 = FunRatioModel(4, "4:3", width = btnLen, height = (btnLen * 0.75).toInt())
                // 9:16 uses 0.56, so at 150 px the width is 84. 1:2 and 2:1 use exactly half, 75
                // px.
                val item6 = FunRatioModel(5, "9:16", width = (btnLen * 0.56).toInt(), height = btnLen)
                val item7 = FunRatioModel(6, "16:9", width = btnLen, height = (btnLen * 0.56).toInt())
                val item8 = FunRatioModel(7, "1:2", width = (btnLen * 0.5).toInt(), height = btnLen)
                val item9 = FunRatioModel(8, "2:1", width = btnLen, height = (btnLen * 0.5).toInt())
                // Added in the same order as their ids, so each item's list position equals its
                // id.
                models?.run {
                    add(item1)
                    add(item2)
                    add(item3)
                    add(item4)
                    add(item5)
                    add(item6)
                    add(item7)
                    add(item8)
                    add(item9)
                }
            }
            // With a null adapter the models are built but not handed over.
            adapter?.I(models)
        }
    }

    /**
     * Click target for the tab bar. It matches the clicked view against the three tab views by
     * equality and ignores any other view.
     */
    inner class ProxyClick {
        fun onClick(v: View) {
            when (v) {
                binding.tabs.tabLayout -> {
                    // 1, 2 and 3 are the tab numbers switchTab and currentTab use for layout,
                    // ratio and border.
                    switchTab(this@LayoutActivity, 1)
                }

                binding.tabs.tabRatio -> {
                    switchTab(this@LayoutActivity, 2)
                }

                binding.tabs.tabBorder -> {
                    switchTab(this@LayoutActivity, 3)
                }
            }
        }
    }

    /**
     * switchTab sits in the companion but takes the activity as a parameter. Being inside the
     * class, it can still read and write the private binding, currentTab and templateCount.
     */
    companion object {
        /**
         * Tapping the selected tab again only toggles funLayout between visible and gone. Tapping
         * another tab shows funLayout, records the new tab, recolors all three tabs and loads that
         * tab's content.
         */
        fun switchTab(activity: LayoutActivity, which: Int) {
            if (activity.currentTab == which) {
                // Example: with currentTab 1, tapping the layout tab again hides a visible panel
                // or shows a gone one, and nothing is reloaded.
                activity.binding.funLayout.visibility = when {
                    (activity.binding.funLayout.visibility == View.VISIBLE) -> View.GONE
                    else -> View.VISIBLE
                }
            } else {
                // setFrameVisible gets true only for the border tab, 3.
                activity.binding.funLayout.setFrameVisible(which == 3)
                activity.binding.funLayout.visibility = View.VISIBLE
                // currentTab changes before the content loads, so the next tap on the same tab
                // toggles the panel instead of reloading it.
                activity.currentTab = which
                // The checked text color and checked tint both come from the orange resource, and
                // the unchecked ones from light_gray.
                val colorTabChecked = ContextCompat.getColor(activity, R.color.orange)
                val colorTabUnchecked = ContextCompat.getColor(activity, R.color.light_gray)
                val csslColorChecked = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.orange))
                val csslListUnchecked = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.light_gray))
                activity.binding.tabs.run {
                    // Every tab is reset to the unchecked look first, so only the chosen tab ends
                    // up orange, whichever tab was chosen before.
                    tabLayout.setTextColor(colorTabUnchecked)
                    tabRatio.setTextColor(colorTabUnchecked)
                    tabBorder.setTextColor(colorTabUnchecked)
                    tabLayout.compoundDrawableTintList = csslListUnchecked
                    tabRatio.compoundDrawableTintList = csslListUnchecked
                    tabBorder.compoundDrawableTintList = csslListUnchecked
                    when (which) {
                        1 -> {
                            tabLayout.setTextColor(colorTabChecked)
                            tabLayout.compoundDrawableTintList = csslColorChecked
                            // Layouts are reloaded for the current photo count with false as the
                            // second argument, unlike the true passed in setupViews.
                            activity.binding.funLayout.loadLayouts(activity.templateCount, false)
                        }

                        2 -> {
                            tabRatio.setTextColor(colorTabChecked)
                            tabRatio.compoundDrawableTintList = csslColorChecked
                            // Fills the ratio list if needed and hands it to the adapter.
                            activity.initRatioList()
                        }

                        else -> {
                            // Any value other than 1 or 2 counts as the border tab here, and only
                            // its colors change.
                            tabBorder.setTextColor(colorTabChecked)
                            tabBorder.compoundDrawableTintList = csslColorChecked
                        }
                    }
                }

                // For tab 2, initRatioList runs a second time. The models exist by then, so only
                // the adapter call repeats.
                if (2 == which) {
                    activity.initRatioList()
                }
            }
        }
    }
}
