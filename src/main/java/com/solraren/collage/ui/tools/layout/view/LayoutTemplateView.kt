package com.solraren.collage.ui.tools.layout.view

import android.content.ClipData
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.tools.layout.ImageItem
import com.solraren.collage.ui.tools.layout.RatioBean
import com.solraren.collage.widget.FrameChangeListener
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * 布局拼图画布：按模板的 ImageItem 多边形（dp）切出格子，每格一个 AsymmetricRectangleView2，
 * 并应用边框（内间距、外边距、圆角、颜色）。
 *
 * The page is the bounding box of all cell points ([bgRect], in px, origin included). Cells are
 * child views placed at their bounds; the outer margin shrinks every cell about the page centre,
 * the inner spacing and the corner are handed to each cell through its LayoutSettingModel, and the
 * frame colour fills the page behind the cells.
 */
class LayoutTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), FrameChangeListener {

    /** The cells of the current template, coordinates in dp after LayoutStyleUtils.setLayoutWH. */
    var photoItems: List<ImageItem>? = null

    /** Number of pictures the template is built for (LayoutSettingModel.picCount). */
    var templateCount = 2

    /** The variant of the template for [templateCount] (LayoutSettingModel.childType). */
    var selectedIndex = 0

    private var photoListener: PhotoSelectListener? = null

    /** Told about every photo that lands in a cell by swap or replace. */
    val replaceListener: PhotoSelectListener?
        get() = photoListener

    /** Paths of the pictures by cell index; swapped together with [photoList]. */
    var picPaths: MutableList<String?>? = null

    /** The pictures by cell index. */
    val photoList: MutableList<PhotoItem?> = ArrayList()

    /** One cell view per ImageItem, by index. */
    val views = ArrayList<AsymmetricRectangleView2?>()

    val rectangleViews: List<AsymmetricRectangleView2?>
        get() = views

    /** Page bounds in px: the background, and the area cut out when rendering. */
    var bgRect: RectF? = null
        private set

    /** Largest pixel width and height among the pictures; only ever raised. */
    var maxWidth: Long = 0
        private set
    var maxHeight: Long = 0
        private set

    /** Index of the cell whose photo is being dragged, and of the cell it hovers over. */
    var dragSourceIndex: Int? = null
    var swapIndex: Int? = null

    /** Output resolution per view unit; every cell re-decodes at it (see RenderPhotoView). */
    var renderScale = 1f
        set(value) {
            field = value
            views.forEach { it?.setRenderScale(value) }
        }

    private var layoutWidth = 0
    private var layoutHeight = 0

    /** Inner spacing 0..1, outer margin 0..1, corner in percent of half the short side. */
    private var insideRatio = 0f
    private var outsideRatio = 0f
    private var cornerPercent = 0

    /** Set when cell bounds or border values changed; applied once the cells are laid out. */
    private var settingsDirty = false

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }

    init {
        setWillNotDraw(false)
    }

    fun setReplaceListener(listener: PhotoSelectListener) {
        photoListener = listener
    }

    /**
     * Takes the pictures for the cells; a null list leaves the cells empty. The largest picture
     * size is read from the file headers only.
     */
    fun setPics(photoData: List<PhotoItem>?) {
        val paths = ArrayList<String?>()
        photoList.clear()
        photoData?.forEach {
            paths.add(it.path)
            photoList.add(it)
        }
        picPaths = paths
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        paths.forEach {
            BitmapFactory.decodeFile(it, options)
            maxWidth = maxOf(maxWidth, options.outWidth.toLong())
            maxHeight = maxOf(maxHeight, options.outHeight.toLong())
        }
    }

    /**
     * Rebuilds the cells from [photoItems]. The ratio has already been applied to the coordinates,
     * so it is only kept for reference here.
     */
    fun updateLayout(ratio: RatioBean?) {
        val items = photoItems ?: return
        val cellRects = items.map { item ->
            val points = item.coordinates ?: return@map RectF()
            if (points.isEmpty()) return@map RectF()
            // A null axis counts as 0.
            val xs = points.map { dp2px(it?.x ?: 0f) }
            val ys = points.map { dp2px(it?.y ?: 0f) }
            RectF(xs.min(), ys.min(), xs.max(), ys.max())
        }
        // The page always spans the origin and at least one pixel.
        var maxX = 1f
        var maxY = 1f
        cellRects.forEach {
            maxX = maxOf(maxX, it.right)
            maxY = maxOf(maxY, it.bottom)
        }
        bgRect = RectF(0f, 0f, maxX, maxY)
        layoutWidth = maxX.roundToInt()
        layoutHeight = maxY.roundToInt()

        // Cells are reused by index, so a photo keeps its cell when only the variant changes.
        while (views.size > cellRects.size) {
            views.removeAt(views.size - 1)?.let { removeView(it) }
        }
        for (index in cellRects.indices) {
            if (index >= views.size) {
                val view = createCell(index)
                views.add(view)
                addView(view)
                loadImage(view, picPaths?.getOrNull(index), index, false)
            }
        }
        placeCells(cellRects)
        requestLayout()
        invalidate()
    }

    private var cellBounds: List<RectF> = emptyList()

    private fun placeCells(cellRects: List<RectF> = cellBounds) {
        cellBounds = cellRects
        val page = bgRect ?: return
        // The outer margin shrinks the whole collage about the page centre, up to a third.
        val scale = 1f - outsideRatio / 3f
        val cx = page.centerX()
        val cy = page.centerY()
        cellRects.forEachIndexed { index, rect ->
            val view = views.getOrNull(index) ?: return@forEachIndexed
            val left = cx + (rect.left - cx) * scale
            val top = cy + (rect.top - cy) * scale
            val width = (rect.width() * scale).roundToInt().coerceAtLeast(1)
            val height = (rect.height() * scale).roundToInt().coerceAtLeast(1)
            val params = (view.layoutParams as? LayoutParams) ?: LayoutParams(width, height)
            params.width = width
            params.height = height
            params.leftMargin = left.roundToInt()
            params.topMargin = top.roundToInt()
            view.layoutParams = params
        }
        settingsDirty = true
        requestLayout()
    }

    private fun createCell(index: Int): AsymmetricRectangleView2 {
        val view = AsymmetricRectangleView2(context)
        view.tag = index
        view.templateListener = ChoosePopTask(view, index, this)
        view.setOnDragListener(ViewDragListener(this, ViewDragListener.LAYOUT))
        view.setOnDragStartListener {
            val from = view.tag as? Int ?: return@setOnDragStartListener false
            // A swap needs two cells, and a cell without a picture cannot be dragged.
            if (views.count { it != null } <= 1 || picPaths?.getOrNull(from) == null) {
                return@setOnDragStartListener false
            }
            dragSourceIndex = from
            swapIndex = null
            resetHighlights()
            val started = view.startDragAndDrop(
                ClipData.newPlainText("", ""),
                View.DragShadowBuilder(view),
                null,
                View.DRAG_FLAG_OPAQUE
            )
            if (started) view.setDragSourceHidden(true) else clearSwapState()
            started
        }
        return view
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (settingsDirty) {
            settingsDirty = false
            applyCellSettings()
        }
    }

    /** Hands every cell its size, neighbours' gap, corner and position in the template. */
    private fun applyCellSettings() {
        views.forEachIndexed { index, view ->
            view ?: return@forEachIndexed
            val model = LayoutSettingModel(index, outsideRatio, templateCount, selectedIndex).apply {
                borderRatio = insideRatio
                selectedState = cornerPercent
                leftOffset = view.width
                topOffset = view.height
                rect = RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
            }
            view.setRoundRect(model)
        }
    }

    /** Shows [path] in [view] (cell [index]); a replace starts the photo from its initial fit too. */
    fun loadImage(view: AsymmetricRectangleView2, path: String?, index: Int, replace: Boolean) {
        view.tag = index
        view.setImagePath(path)
    }

    /** Puts [photo] into cell [index] and tells the replace listener. */
    fun replacePhoto(index: Int, photo: PhotoItem) {
        val paths = picPaths ?: return
        if (index !in paths.indices) return
        paths[index] = photo.path
        if (index in photoList.indices) photoList[index] = photo
        views.getOrNull(index)?.let { loadImage(it, photo.path, index, true) }
        photoListener?.onPhotoSelected(index, photo)
        clearChooseState()
    }

    /** True when both cells hold a picture, so they can swap. */
    fun hasPicsAt(indexA: Int, indexB: Int): Boolean {
        val paths = picPaths ?: return false
        if (indexA !in views.indices || indexB !in views.indices) return false
        return paths.getOrNull(indexA) != null && paths.getOrNull(indexB) != null
    }

    /** Drops the selection frame of every cell. */
    fun clearChooseState() {
        views.forEach { view ->
            if (view != null && view.getIsChoose()) {
                view.chosen = false
                view.chooseIndex = -1
                view.invalidate()
            }
        }
    }

    fun resetHighlights() {
        views.forEach {
            it?.setDragSourceHidden(false)
            it?.setSwapHighlight(false)
        }
    }

    /** Ends a swap drag: shows the source again and drops the target highlight. */
    fun clearSwapState() {
        dragSourceIndex?.let { views.getOrNull(it)?.setDragSourceHidden(false) }
        swapIndex?.let { views.getOrNull(it)?.setSwapHighlight(false) }
        resetHighlights()
        dragSourceIndex = null
        swapIndex = null
    }

    /** Suspends until every cell has finished its latest decode, e.g. after [renderScale]. */
    suspend fun awaitRenderReady() {
        views.forEach { it?.awaitLoaded() }
    }

    // ---- border: the frame panel's values (see widget.FunFrameView) ----

    /** Inner spacing in percent (0..100). */
    override fun onStyleChanged(value: Int) {
        if (value < 0 || value > 100) return
        insideRatio = percent(value)
        placeCells()
    }

    /** Outer margin in percent. */
    override fun onRotationChanged(value: Int) {
        outsideRatio = percentToFloat(value)
        placeCells()
    }

    /** Corner in percent of half the cell's short side. */
    override fun onColorChanged(value: Int) {
        if (value < 0) return
        cornerPercent = value
        placeCells()
    }

    /** Frame colour behind the cells. */
    override fun onAlphaChanged(value: Int) {
        bgPaint.color = value
        invalidate()
    }

    /** All four saved values at once; -1 leaves a value unchanged. */
    override fun onBoundsChanged(left: Int, top: Int, right: Int, bottom: Int) {
        if (left in 0..100) insideRatio = percent(left)
        if (top >= 0) outsideRatio = percentToFloat(top)
        if (right >= 0) cornerPercent = right
        bgPaint.color = bottom
        placeCells()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = bgRect ?: return
        if (views.isNotEmpty() && bgPaint.color != 0) {
            canvas.drawRect(page, bgPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Always the page size, whatever the parent offers.
        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    private fun dp2px(dp: Float): Float =
        if (dp <= 0f) 0f else dp * resources.displayMetrics.density

    companion object {
        private fun percent(value: Int): Float =
            BigDecimal.valueOf(value.toLong()).divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP).toFloat()

        /** 5 or below gives 0, above 95 gives 1, otherwise the percent with two decimals. */
        fun percentToFloat(percent: Int): Float =
            if (percent <= 5) 0f else if (percent > 95) 1f else percent(percent)
    }
}
