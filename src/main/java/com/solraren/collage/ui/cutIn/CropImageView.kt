/*
 * Draws a crop overlay above an ImageViewTouch: a darkened mask around a movable crop rectangle,
 * optional grid lines, four corner handle bitmaps and an optional pixel-size label.
 * dispatchTouchEvent picks a mode on the first touch (corner handle, drag inside, or a second
 * finger inside for zoom). Each move reshapes cropRect inside imageRect, which is refreshed from
 * mainView's bitmapRect on every move. updatePercentInfo then turns the crop into fractions of the
 * image and reports them to the listener. setCropRatio should run first to set imageRect, the
 * ratio and the starting rectangle. draw recomputes the handle rectangles that the next touch-down
 * tests, and the corner bitmaps are decoded in init, recycled on detach and decoded again on
 * attach.
 */
package com.solraren.collage.ui.cutIn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.solraren.collage.R
import com.solraren.collage.ui.cutIn.touchImageView.ImageViewTouch
import com.solraren.component.util.AppUtils.dp2px
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 功能：自定义剪切view
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Receives percentInf and freeRatio after every crop change made by touch, through
     * updatePercentInfo.
     */
    private var cutInListener: CutInListener? = null

    // the main UI, which handles multi-touch events
    var mainView: ImageViewTouch? = null

    /**
     * When hasLine is true, draw adds heightLines + 1 horizontal and widthLines + 1 vertical
     * lines, counting both edges of the crop, so a value of 3 splits each axis into thirds.
     */
    var hasLine = false
    var widthLines = 0
    var heightLines = 0

    // ratio of original bitmap
    var mOriRatio = 1f

    // original width of bitmap
    var mOriWidth = 0f

    // original height of bitmap
    var mOriHeight = 0f

    /**
     * Integer pixel size of the source image, used only by updateSizeText to turn fractions into
     * pixels.
     */
    var oriWidth = 0
    var oriHeight = 0

    //show crop text or not
    private var showText = false
    /**
     * Label drawn inside the crop when showText is on; it is rebuilt by updateSizeText and never
     * cleared here.
     */
    private var sizeText = ""

    /**
     * Set on ACTION_DOWN or ACTION_POINTER_DOWN and reset to TOUCH_MODE_NONE when any pointer
     * lifts or the gesture is cancelled.
     */
    private var touchMode = TOUCH_MODE_NONE
    /**
     * Written at the end of every event, so a drag moves by the distance since the previous event,
     * not since the first touch.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    // distance between two fingers
    private var lastSpacing = 1f

    // -1 means the ratio is not fixed
    private var fixedRatio = -1f
    /**
     * Width over height of the crop, recorded after each free-form handle drag or set through
     * setFreeRatio; -1 means not yet known.
     */
    private var freeRatio = -1f

    ///rect of crop
    val cropRect = RectF()
    /**
     * Snapshot of cropRect taken before each move edit, so restoreIfInvalid or the free-mode size
     * check can undo that single step.
     */
    private val backupCropRect = RectF()

    /**
     * Vertical padding and corner radius of the label background; fontRectSize2 is its horizontal
     * padding.
     */
    private val fontRectSize by lazy {
        dp2px(context, 4F)
    }
    private val fontRectSize2 by lazy {
        dp2px(context, 8F)
    }
    /**
     * Fills the four bands outside the crop.
     */
    private val backgroundPaint by lazy {
        Paint().apply{
            color = ContextCompat.getColor(context, R.color.crop_transparent_half)
        }
    }
    private val shapePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            alpha = 220
        }
    }
    /**
     * Draws the grid lines.
     */
    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.save_highlight_color)
            strokeWidth = dp2px(context, 2F).toFloat()
        }
    }
    /**
     * Centre alignment makes the x passed to drawText the middle of the label.
     */
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.save_highlight_color)
            textSize = dp2px(context, 14F).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }
    private val textBackgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80000000")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Distance between pointers 0 and 1; callers use it only when a second pointer is present.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    /**
     * Set a listener for the change of the percentage information of the clipper.
     */
    fun setPercentListener(listener: CutInListener) {
        cutInListener = listener
    }

    /**
     * Makes bounds the image rect and sets the crop to the centred half-size of it; for example
     * bounds (0,0,400,200) give the crop (100,50,300,150).
     */
    private fun setCropRect(v: RectF?) {
        if (v == null) {
            return
        }
        imageRect.set(v)
        cropRect.set(v)
        scaleRect(cropRect, 0.5f, 0.5f)
        invalidate()
    }

    // position of the crop rect as fractions of the image rect
    private var percentInf: RectF = RectF(EMPTY_RECT)

    ///rect of image
    private var imageRect = RectF()

    /**
     * Keeps the caller's RectF itself, so the writes in updatePercentInfo change that object and
     * setCropRatio later reads it to restore a position.
     */
    fun setPercentInf(percentInf: RectF) {
        this.percentInf = percentInf
    }

    /**
     * Build the "width:height" text of the crop area in pixels of the original image.
     */
    private fun updateSizeText() {
        // A negative fraction counts as unset: left and top fall back to 0 and right to 1 (full
        // width).
        val percentLeft = if (percentInf.left < 0) 0f else percentInf.left
        val percentRight = if (percentInf.right < 0) 1f else percentInf.right
        val percentTop = if (percentInf.top < 0) 0f else percentInf.top
        val w = oriWidth.toFloat()
        val h = oriHeight.toFloat()
        // Fractions become rounded pixels. Example: oriWidth 1000, oriHeight 800, left 0.1, right
        // 0.6, top 0.2, freeRatio 2 give left 100, right 600, width 500, top 160 and height 250,
        // so the label reads "500:250".
        val left = (percentLeft * w + 0.5f).toInt()
        val top = (percentTop * h + 0.5f).toInt()
        val right = (percentRight * w + 0.5f).toInt()
        var width = Math.abs(right - left)
        // Height comes from width and freeRatio (1 when unset), not from percentInf.bottom.
        val height = Math.abs((width / (if (freeRatio < 0) 1f else freeRatio) + 0.5f).toInt())
        // Width and height are cut back so the label never exceeds the original image edges.
        if (left + width > oriWidth) width = oriWidth - left
        sizeText =
            width.toString() + ":" + if (top + height > oriHeight) (oriHeight - top).toString() else height.toString()
    }

    /**
     * Refresh percent information of the cutting square.
     */
    private fun updatePercentInfo() {
        // Each edge becomes a fraction of the image rect. Example: image left 50, width 400, crop
        // left 150, width 200 give left 0.25 and right 0.75.
        val imgW = imageRect.width()
        val imgH = imageRect.height()
        val imgL = imageRect.left
        val imgT = imageRect.top
        percentInf.left = Math.abs(cropRect.left - imgL) / imgW
        percentInf.top = Math.abs(cropRect.top - imgT) / imgH
        percentInf.bottom = (cropRect.top - imgT + cropRect.height()) / imgH
        percentInf.right = (cropRect.left - imgL + cropRect.width()) / imgW
        // The listener gets the same percentInf object that this view keeps changing.
        cutInListener?.setNowPercentInf(percentInf, freeRatio)
        if (showText) updateSizeText()
    }

    /**
     * If the cutting cursor moves out of the picture, resize the picture.
     */
    private fun restoreIfInvalid() {
        // Fixed-ratio handle drags and zoom call this, reverting the whole step if the crop leaves
        // the image or either side drops under 46 px. Drag and free-form handle moves clamp
        // instead.
        val isOutRect =
            cropRect.left < imageRect.left || cropRect.right > imageRect.right || cropRect.top < imageRect.top || cropRect.bottom > imageRect.bottom
        val isTooSmall = cropRect.width() < 46f || cropRect.height() < 46f
        if (isOutRect || isTooSmall) cropRect.set(backupCropRect)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Most branches replace the super result. Returning false on ACTION_DOWN lets the parent
        // offer a touch outside the crop to other views, so this view gets no more events of that
        // gesture.
        var ret = super.dispatchTouchEvent(event)
        val action = event.action
        val x = event.x
        val y = event.y
        when (action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> {
                //test handleRect
                val handleMode = when {
                    // Handles are tested in this order, so where handles overlap on a small crop,
                    // top-left wins, then top-right, then bottom-left.
                    topLeftHandleRect.contains(x, y) -> 1
                    topRightHandleRect.contains(x, y) -> 2
                    bottomLeftHandleRect.contains(x, y) -> 3
                    bottomRightHandleRect.contains(x, y) -> 4
                    else -> -1
                }
                if (handleMode > 0) {
                    ret = true
                    activeHandle = handleMode
                    touchMode = TOUCH_MODE_ACTIVE_HANDLE
                } else if (cropRect.contains(x, y)) {
                    ret = true
                    touchMode = TOUCH_MODE_DRAG
                } else ret = false
            }
            // The lift of any pointer ends the current mode, even when one finger is still down.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                touchMode = TOUCH_MODE_NONE
                ret = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Zoom starts only if the second pointer lands inside the crop, and its spacing
                // becomes the baseline for the ratio.
                if (cropRect.contains(event.getX(1), event.getY(1))) {
                    lastSpacing = spacing(event)
                    touchMode = TOUCH_MODE_ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The crop is bounded by the image's on-screen rect as mainView currently shows
                // it.
                mainView?.bitmapRect?.let { imageRect = it }
                when (touchMode) {
                    TOUCH_MODE_DRAG -> {
                        //move cropView
                        val dx = x - lastTouchX
                        val dy = y - lastTouchY
                        backupCropRect.set(cropRect)
                        cropRect.left += dx
                        cropRect.right += dx
                        cropRect.top += dy
                        cropRect.bottom += dy
                        var x_offset = 0f
                        var y_offset = 0f
                        // A crop pushed past an edge is shifted back. Example: image 0..400, crop
                        // moved to 350..450 gives an offset of -50 and a crop of 300..400. When
                        // the crop is wider than the image, the left edge check wins.
                        x_offset = if (cropRect.left < imageRect.left) imageRect.left - cropRect.left
                        else if (cropRect.right > imageRect.right) imageRect.right - cropRect.right
                        else 0f
                        y_offset = if (cropRect.top < imageRect.top) imageRect.top - cropRect.top
                        else if (cropRect.bottom > imageRect.bottom) imageRect.bottom - cropRect.bottom
                        else 0f
                        if (x_offset != 0f || y_offset != 0f) {
                            cropRect.left += x_offset
                            cropRect.right += x_offset
                            cropRect.top += y_offset
                            cropRect.bottom += y_offset
                        }
                        updatePercentInfo()
                        invalidate()
                    }
                    TOUCH_MODE_ACTIVE_HANDLE -> {
                        //change view's size
                        backupCropRect.set(cropRect)
                        // Handle 1 is top-left, 2 top-right, 3 bottom-left and 4 bottom-right, and
                        // the chosen corner jumps to the finger.
                        when (activeHandle) {
                            1 -> {
                                cropRect.left = x
                                cropRect.top = y
                            }
                            2 -> {
                                cropRect.right = x
                                cropRect.top = y
                            }
                            3 -> {
                                cropRect.left = x
                                cropRect.bottom = y
                            }
                            4 -> {
                                cropRect.right = x
                                cropRect.bottom = y
                            }
                        }
                        // In free mode, an axis that would fall under 46 px reverts on that axis
                        // only. The edges are then clamped to the image, and the resulting aspect
                        // is stored, for example 200x100 giving freeRatio 2.
                        if (fixedRatio == -1f) {
                            when {
                                cropRect.width() < 46f -> {
                                    cropRect.left = backupCropRect.left
                                    cropRect.right = backupCropRect.right
                                }
                            }
                            when {
                                cropRect.height() < 46f -> {
                                    cropRect.top = backupCropRect.top
                                    cropRect.bottom = backupCropRect.bottom
                                }
                            }
                            cropRect.left = max(cropRect.left, imageRect.left)
                            cropRect.right = min(cropRect.right, imageRect.right)
                            cropRect.top = max(cropRect.top, imageRect.top)
                            cropRect.bottom = min(cropRect.bottom, imageRect.bottom)
                            freeRatio = cropRect.width() / cropRect.height()
                        } else {
                            // With a fixed ratio, the finger sets the width and the height
                            // follows. Top handles move the top edge and bottom handles the bottom
                            // edge; for example ratio 1.5 with width 300 gives height 200.
                            when (activeHandle) {
                                1, 2 -> cropRect.top = cropRect.bottom - cropRect.width() / fixedRatio
                                3, 4 -> cropRect.bottom = cropRect.top + cropRect.width() / fixedRatio
                            }
                            restoreIfInvalid()
                        }
                        updatePercentInfo()
                        invalidate()
                    }
                    TOUCH_MODE_ZOOM -> {
                        backupCropRect.set(cropRect)
                        val spacing = spacing(event)
                        // Each side moves by a third of the spacing change. Example: spacing 100
                        // to 130 gives ratio 1.3 and dw2 0.1, so a 300-wide crop grows 30 on each
                        // side to 360, and the height scales alike, keeping the aspect.
                        val ratio = spacing / lastSpacing
                        lastSpacing = spacing
                        val dw = ratio - 1
                        val dh = ratio - 1
                        val dw2 = (dw / 3)
                        val dh2 = (dh / 3)
                        val w = cropRect.width()
                        val h = cropRect.height()
                        cropRect.left -= dw2 * w
                        cropRect.right += dw2 * w
                        cropRect.top -= dh2 * h
                        cropRect.bottom += dh2 * h
                        restoreIfInvalid()
                        updatePercentInfo()
                        invalidate()
                    }
                    else -> ret = false
                }
            }
        }
        // Recorded for every action, including down, so the first move of a drag measures from the
        // touch point.
        lastTouchX = x
        lastTouchY = y
        return ret
    }

    // Draw the outer dark background.
    public override fun draw(canvas: Canvas) {
        // The mask is four bands: full-width strips above and below the crop, plus side strips
        // only as tall as the crop, so no area is darkened twice.
        super.draw(canvas)
        if (width <= 0 || height <= 0) return

        val top = topRect
        // Kotlin indexed assignment on RectF, r[l, t, rt] = b, calls set(l, t, rt, b).
        top[0f, 0f, width.toFloat()] = cropRect.top
        val left = leftRect
        left[0f, cropRect.top, cropRect.left] = cropRect.bottom
        val right = rightRect
        right[cropRect.right, cropRect.top, width.toFloat()] = cropRect.bottom
        val bottom = bottomRect
        bottom[0f, cropRect.bottom, width.toFloat()] = height.toFloat()
        canvas.apply {
            drawRect(top, backgroundPaint)
            drawRect(left, backgroundPaint)
            drawRect(right, backgroundPaint)
            drawRect(bottom, backgroundPaint)
            if (hasLine) { //draw square line
                for (i in -1 until heightLines) {
                    // Adding 0.5 before toInt rounds each grid line to a whole pixel.
                    val y = ((cropRect.top + cropRect.height() * (i + 1) / heightLines + 0.5f).toInt().toFloat())
                    drawLine(cropRect.left, y, cropRect.right, y, linePaint)
                }
                for (i in -1 until widthLines) {
                    val x = ((cropRect.left + cropRect.width() * (i + 1) / widthLines + 0.5f).toInt().toFloat())
                    drawLine(x, cropRect.top, x, cropRect.bottom, linePaint)
                }
            }
        }
        //draw corner handles
        topLeftHandleRect[cropRect.left - 23, cropRect.top - 23, cropRect.left + 23] = cropRect.top + 23f
        topRightHandleRect[cropRect.right - 23, cropRect.top - 23, cropRect.right + 23] = cropRect.top + 23f
        bottomLeftHandleRect[cropRect.left - 23, cropRect.bottom - 23, cropRect.left + 23] =
            cropRect.bottom + 23f
        bottomRightHandleRect[cropRect.right - 23, cropRect.bottom - 23, cropRect.right + 23] =
            cropRect.bottom + 23f
        // Each bitmap is scaled from its source rect into its handle square.
        topLeftBitmap?.run { canvas.drawBitmap(this, topLeftSrcRect, topLeftHandleRect, null) }
        topRightBitmap?.run { canvas.drawBitmap(this, topRightSrcRect, topRightHandleRect, null) }
        bottomLeftBitmap?.run { canvas.drawBitmap(this, bottomLeftSrcRect, bottomLeftHandleRect, null) }
        bottomRightBitmap?.run { canvas.drawBitmap(this, bottomRightSrcRect, bottomRightHandleRect, null) }
        //draw currentText
        if (showText && sizeText.isNotEmpty()) {
            val textX = cropRect.centerX()
            val textY = cropRect.top + dp2px(context, 20F)
            val w = textPaint.measureText(sizeText)
            val h = textPaint.textSize
            canvas.drawRoundRect(
                RectF(
                    textX - w / 2 - fontRectSize2,
                    textY - h - fontRectSize,
                    textX + w / 2 + fontRectSize2,
                    textY + fontRectSize
                ), fontRectSize.toFloat(), fontRectSize.toFloat(), textBackgroundPaint
            )
            canvas.drawText(sizeText, textX, textY, textPaint)
        }
    }

    /**
     * Ratio -1 means free-form, and a positive ratio is fixed. Any other value that is zero or
     * below falls back to setCropRect's centred half rect and skips the steps below.
     */
    fun setCropRatio(bounds: RectF, ratio: Float, showText: Boolean) {
        fixedRatio = ratio
        this.showText = showText
        if (ratio <= 0 && ratio != -1f) {
            setCropRect(bounds)
            return
        }
        val desRatio = when {
            // When showText is on, the free ratio (or 1) is used in place of the requested ratio,
            // and the label is rebuilt first.
            showText -> freeRatioOrOne.also { updateSizeText() }
            ratio == -1f -> if (freeRatio == -1f) 1f else freeRatio
            else -> ratio
        }
        imageRect.set(bounds)
        cropRect.set(bounds)
        var rectW: Float
        var rectH: Float
        // Finds the largest rectangle of desRatio that fits the bounds. Example: bounds 400x200
        // with desRatio 1 give 200x200, so the scale is 0.5 by 1, and scaleRect centres it at
        // 100..300.
        if (desRatio > bounds.width() / bounds.height()) {
            rectW = bounds.width() / 1
            rectH = rectW / desRatio
        } else {
            rectH = bounds.height() / 1
            rectW = rectH * desRatio
        }
        val scaleX = rectW / cropRect.width()
        val scaleY = rectH / cropRect.height()
        // If any fraction is negative, as with EMPTY_RECT, the crop is centred. Otherwise the
        // saved position is rebuilt from top, left and right, with the bottom taken from width /
        // desRatio.
        if (!(percentInf.top >= 0 && percentInf.left >= 0 && percentInf.right >= 0 && percentInf.bottom >= 0)) {
            scaleRect(cropRect, scaleX, scaleY)
        } else {
            //use percent info
            cropRect.top = bounds.top + bounds.height() * percentInf.top
            cropRect.left = bounds.left + bounds.width() * percentInf.left
            cropRect.right = bounds.left + bounds.width() * percentInf.right
            if (cropRect.right > bounds.right) cropRect.right = bounds.right
            cropRect.bottom =
                (cropRect.top + cropRect.width() / desRatio).also { cropRect.bottom = it }
            // An overflowing bottom is clamped and the width shrunk to keep the ratio. Example:
            // bounds (0,0,400,200), left 0.5, top 0.5, right 1, desRatio 1 give (200,100,400,300),
            // then bottom 200 and right 300.
            if (cropRect.bottom > bounds.bottom) {
                cropRect.bottom = bounds.bottom
                val cropH = cropRect.height() * desRatio
                if (cropH < cropRect.width()) {
                    cropRect.right = cropRect.left + cropH
                }
            }
        }
        invalidate()
    }

    private val freeRatioOrOne: Float
        get() = if (freeRatio > 0) freeRatio else 1f

    fun getFreeRatio(): Float = freeRatioOrOne

    /**
     * Changes the ratio used by updateSizeText and by setCropRatio in free or text mode.
     */
    fun setFreeRatio(ratio: Float) {
        freeRatio = ratio
    }

    /**
     * Corner images; all four source rects take the size of the bottom-right bitmap, set in init.
     */
    private var bottomRightBitmap: Bitmap?
    private var topLeftBitmap: Bitmap?
    private var bottomLeftBitmap: Bitmap?
    private var topRightBitmap: Bitmap?
    //source image rect
    private val topLeftSrcRect: Rect = Rect()
    private val bottomLeftSrcRect: Rect = Rect()
    private val topRightSrcRect: Rect = Rect()
    private val bottomRightSrcRect: Rect = Rect()
    // circle rect
    private val topLeftHandleRect: RectF = RectF()
    private val topRightHandleRect: RectF = RectF()
    private val bottomLeftHandleRect: RectF = RectF()
    private val bottomRightHandleRect: RectF = RectF()
    // index of the touched corner handle (1..4)
    private var activeHandle = 0
    // four rectangles surrounding the cropRect
    private val topRect = RectF()
    private val leftRect = RectF()
    private val rightRect = RectF()
    private val bottomRect = RectF()

    /**
     * Handle rectangles start as a 46 px square at the origin and get their real places on the
     * first draw.
     */
    init {
        // init cropEvent detect circle bitmap
        bottomRightBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.bottom_right)
        bottomLeftBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.bottom_left)
        topLeftBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.top_left)
        topRightBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.top_right)
        bottomRightBitmap?.run {
            topLeftSrcRect[0, 0, getWidth()] = getHeight()
            bottomLeftSrcRect.set(topLeftSrcRect)
            topRightSrcRect.set(topLeftSrcRect)
            bottomRightSrcRect.set(topLeftSrcRect)
        }
        topLeftHandleRect[0f, 0f, 46f] = 46f
        topRightHandleRect.set(topLeftHandleRect)
        bottomLeftHandleRect.set(topLeftHandleRect)
        bottomRightHandleRect.set(topLeftHandleRect)
    }

    /**
     * Decodes the resource again only when the bitmap is non-null and already recycled.
     */
    private fun reloadIfRecycled(b: Bitmap?, id: Int): Bitmap? =
        if (b?.isRecycled == true) BitmapFactory.decodeResource(context.resources, id) else b

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bottomRightBitmap = reloadIfRecycled(bottomRightBitmap, R.mipmap.bottom_right)
        bottomLeftBitmap = reloadIfRecycled(bottomLeftBitmap, R.mipmap.bottom_left)
        topLeftBitmap = reloadIfRecycled(topLeftBitmap, R.mipmap.top_left)
        topRightBitmap = reloadIfRecycled(topRightBitmap, R.mipmap.top_right)
    }

    /**
     * Recycles all four corner bitmaps. onAttachedToWindow decodes them again, so a view that is
     * detached and then attached draws its handles again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listOf<Bitmap?>(topLeftBitmap, topRightBitmap, bottomLeftBitmap, bottomRightBitmap, null).forEach {
            it?.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setMaskMode(mode: Boolean) {

    }

    companion object {
        /**
         * Touch modes held in touchMode while a gesture runs.
         */
        private const val TOUCH_MODE_NONE = 1
        private const val TOUCH_MODE_DRAG = 2
        private const val TOUCH_MODE_ACTIVE_HANDLE = 3
        private const val TOUCH_MODE_ZOOM = 4

        /**
         * All-negative edges mark percent info as unset; the negative checks in setCropRatio and
         * updateSizeText treat it that way.
         */
        val EMPTY_RECT = RectF(-1f, -1f, -1f, -1f)

        // Scale a rectangle around its center by the given ratios.
        fun scaleRect(rect: RectF, x: Float, y: Float) {
            val oldWidth = rect.width()
            val oldHeight = rect.height()
            val postX = (x * oldWidth - oldWidth) / 2
            val postY = (y * oldHeight - oldHeight) / 2
            rect.left -= postX
            rect.top -= postY
            rect.right += postX
            rect.bottom += postY
        }
    }
}
