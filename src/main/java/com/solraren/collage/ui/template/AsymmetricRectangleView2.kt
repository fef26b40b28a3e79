/*
 * Shows one picture cell of a collage. A caller sets sourceBitmap and the processing flags, and
 * reLoadView turns that source into renderedBitmap on an IO coroutine. onDraw then paints
 * renderedBitmap through imageMatrix into a rounded rectangle, shrunk by per-side insets.
 * setRoundRect works out those insets from a LayoutSettingModel through the shared RoundRectInsets
 * object, copies them into the view and reloads. Touches on a chosen cell pan the picture and the
 * scale detector zooms it, with constrainImage re-centering or correcting the matrix after each
 * change. viewWidth and viewHeight come from whichever of onSizeChanged and setRoundRect ran last,
 * and pendingReload holds back a reload until the first real size is known.
 */
package com.solraren.collage.ui.template

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat
import app.AppContextHolder
import com.solraren.collage.R
import com.solraren.collage.ui.layout.dragdemo.LayoutSettingModel
import com.solraren.component.LogUtils
import com.solraren.component.util.BitmapUtil
import shape.RoundRectInsets

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * JvmOverloads generates both the one-argument constructor and the two-argument one with an
 * AttributeSet, which layout inflation calls. context may be null; in that case init creates no
 * scale detector, and pinch zoom does nothing.
 */
class AsymmetricRectangleView2 @JvmOverloads constructor(context: Context?,attrs: AttributeSet?=null): View(context,attrs) {
    companion object {
        /**
         * Rebuilds renderedBitmap for the given view without blocking the UI thread. The source is
         * read and processed on Dispatchers.IO, then the matrix is constrained on the main thread
         * and, if asked, a redraw is requested. It lives in the companion, so setRoundRect and
         * onSizeChanged both pass this. isInvalidate is tested with == true, so null behaves like
         * false. An exception from processing or from the main-thread block is only logged by its
         * message. If processing throws, renderedBitmap keeps its previous value.
         */
        fun reLoadView(view: AsymmetricRectangleView2, isInvalidate: Boolean? = true) {
            // Each call starts a new coroutine on a fresh scope. Two quick calls can therefore run
            // at the same time, and whichever finishes processing last decides renderedBitmap.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A null source, or one with zero width or height, ends the coroutine early.
                    // renderedBitmap is not changed and no redraw is requested.
                    val sourcePicBmp = view.sourceBitmap?.let {
                        if (it.width > 0 && it.height>0) {
                            it
                        } else null
                    } ?: return@launch
                    // The arguments are positional: width comes before the flips, and height and
                    // strokeRadius come after the source. Several of them share a type, so
                    // reordering them here would still compile but swap values. The size passed is
                    // viewWidth and viewHeight, so a call made before any size is set passes
                    // zeros.
                    view.renderedBitmap = BitmapUtil.processBitmap(
                        view.cropEnabled,
                        view.viewWidth,
                        view.flipX,
                        view.flipY,
                        sourcePicBmp,
                        view.viewHeight,
                        view.strokeRadius
                    )
                    // constrainImage reads the new bitmap's size, so it must run after the
                    // assignment above. Both it and invalidate touch the view, which is why they
                    // run on the main thread.
                    withContext(Dispatchers.Main) {
                        view.constrainImage()
                        if (isInvalidate == true) {
                            view.invalidate()
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.d("app_log", e.message)
                }
            }

        }
    }



    /**
     * Per-side insets, in view pixels, that shrink the mask rectangle drawn in onDraw;
     * setRoundRect resets them and then copies them from RoundRectInsets. Example: in a 400 by 300
     * view with insetRight and insetBottom of 10, the picture is masked to the rectangle from 0,0
     * to 390,290.
     */
    var insetTop = 0f
    var insetBottom = 0f
    var insetRight = 0f
    var insetLeft = 0f

    var dragStartListener: (() -> Unit)? = null
    private var dragSourceHidden = false
    private var swapHighlight = false
    /**
     * Its onTap is called on ACTION_UP when the press was short and no long press fired. An
     * exception it throws is logged and swallowed, and the event still counts as handled.
     */
    var clickListener: TapListener? = null
    /**
     * Reset to false on every ACTION_DOWN, and nothing in this class sets it true. While it is
     * true, ACTION_MOVE returns early without panning and ACTION_UP skips the tap.
     */
    var longPressed = false
    /**
     * The long-press task posted on ACTION_DOWN. It is kept so that cancelLongPress can remove
     * exactly this instance from the view's message queue.
     */
    private var longPressRunnable: Runnable? = null
    /**
     * Where the first finger went down. ACTION_MOVE measures against this point, not against
     * lastX, to decide whether the finger has left the touch slop.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * The system touch slop in pixels for this context, read on first use. A move beyond it on
     * either axis cancels the pending long press.
     */
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }


    /**
     * An opaque fill used twice in onDraw. First it paints the rounded mask; then, with SRC_IN
     * set, it draws the picture so that only pixels inside the mask survive. Its xfermode is
     * cleared after each use, so the next mask fill draws normally.
     */
    private val picPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 5f
            color = Color.WHITE
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * The frame drawn around a chosen cell; its color is read from resources through the
     * application-wide context. A stroke is centered on the rectangle's edge and the canvas is
     * clipped to the view, so only the inner half of its width is visible.
     */
    private val strokePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 15f
            color = ContextCompat.getColor(AppContextHolder.context, R.color.color_white)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * The frame drawn while the cell is a swap target. It is drawn after the chosen frame, so
     * where both show it covers that frame.
     */
    private val swapHighlightPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 12f
            color = Color.parseColor("#FF5FA2")
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
    /**
     * Passed to processBitmap along with flipX, flipY and strokeRadius. Changing any of these has
     * no visible effect until reLoadView runs again.
     */
    var cropEnabled = false

    /**
     * Created in init and fed from onTouchEvent and setTouchGesture. It stays null when no context
     * is available, and every use goes through a safe call.
     */
    private var scaleDetector: ScaleGestureDetector? = null

    /**
     * Decides whether onScale applies its extra focus-shift translation. onTouchEvent clears it
     * before feeding the detector, while setTouchGesture sets it after feeding. So the value
     * onScale sees depends on which path delivered the previous event.
     */
    private var pinching = false

    /**
     * The model from the last setRoundRect call. onDraw reads its pos to size the corner radius,
     * and a null model gives square corners.
     */
    var layoutSetting: LayoutSettingModel? = null
    /**
     * Replaced on every draw by a canvas over a fresh offscreen bitmap; nothing draws to it
     * outside onDraw.
     */
    private var maskCanvas: Canvas? = null

    var flipX = false
    var flipY = false
    /**
     * A caller sets this when the picture should be processed once the view has a size.
     * onSizeChanged then reloads and clears it. This matters because processing uses viewWidth and
     * viewHeight, which are 0 before the first size.
     */
    var pendingReload = false
    /**
     * Only setChoose sets this true, and nothing in this class clears it. Panning and the chosen
     * frame depend on it, and so does pinch zoom, together with chooseIndex.
     */
    private var chosen = false
    /**
     * -1 means no index has been assigned. onTouchEvent feeds the scale detector only when this is
     * not -1 and the cell is chosen, so setChildIndexChoose alone does not enable zoom.
     */
    private var chooseIndex = -1

    /**
     * The current cell size in pixels. onSizeChanged writes the real layout size and setRoundRect
     * writes the model's values, and whichever runs later wins. Processing, constrainImage, the
     * mask bitmap and both frames all read these two fields.
     */
    var viewWidth = 0f
    var viewHeight = 0f
    /**
     * The input picture for reLoadView. The view recycles it on detach, so a caller must not draw
     * or reuse the bitmap it assigned here once the view has left the window.
     */
    var sourceBitmap:Bitmap? = null
    /**
     * The cumulative pinch zoom, kept between 0.5 and 4 by onScale. It is tracked apart from the
     * matrix: each scale step applies only the ratio of the new value to the old one to
     * imageMatrix. On ACTION_UP an animation back to 1 starts if it is below 1.
     */
    var scale = 1f
    /**
     * The pivot for matrix scaling. It is set when a pinch begins and moved only in the
     * focus-shift branch of onScale.
     */
    private var lastFocusX = 0f
    private var lastFocusY = 0f
    /**
     * True from ACTION_DOWN until a second finger lands or any finger lifts. After that, moving
     * the one remaining finger does not pan until a fresh ACTION_DOWN.
     */
    private var dragging = false
    /**
     * The previous pointer position for panning. translateImage moves the picture by the
     * difference from it and then stores the new position.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The wall-clock time of ACTION_DOWN. ACTION_UP compares the elapsed milliseconds with
     * clickTimeout: a release 80 ms later counts as a tap, one 150 ms later does not.
     */
    private var downTime = 0L
    private val clickTimeout = 100
    var strokeRadius = 0f
    /**
     * A closed rectangle covering the whole view, rebuilt on each size change. onDraw draws
     * nothing while it is still null, which is the case before the first onSizeChanged.
     */
    var clipPath: Path? = null
    /**
     * The processed picture, drawn through imageMatrix. It is assigned from the IO coroutine in
     * reLoadView and recycled on detach. constrainImage and translateImage do nothing while it is
     * null.
     */
    var renderedBitmap:Bitmap? = null
    /**
     * Maps rendered-bitmap pixels to view pixels. Pinching adds scales about the focus, panning
     * adds translations, and constrainImage adds a final correcting translation. Every edit is
     * post-multiplied, so each one acts in view coordinates.
     */
    val imageMatrix = Matrix()
    /**
     * The bounds 0,0 to width,height from the last onSizeChanged; viewWidth and viewHeight are
     * copied from it there.
     */
    val viewRect = RectF()

    fun getIsChoose(): Boolean = chosen

    /**
     * The detector's listener is an inner class, so it reads and changes this view's scale, focus
     * point and matrix directly.
     */
    init {
        val contextRef = WeakReference(context)
        scaleDetector = contextRef.get()?.let {
            ScaleGestureDetector(
                it,
                ScaleListener()
            )
        }
    }

    /**
     * Turns pinch events into matrix scaling. Each onScale multiplies scale by the detector's
     * factor and bounds it. It then post-scales imageMatrix by the ratio of new to old scale
     * around lastFocusX and lastFocusY, and finally constrains and redraws.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Example: at scale 3.8, a factor of 1.2 gives 4.56, which is bounded to 4, so the matrix
         * is scaled by about 1.053. At scale 0.5, a factor of 0.8 gives 0.4, which is bounded back
         * to 0.5, so the ratio is 1 and the matrix scale does not change.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val previousScale = scale
            scale *= detector.scaleFactor
            // The lower bound is applied first, then the upper one. Together they keep scale
            // between 0.5 and 4 whatever factor the detector reports.
            scale = max(0.5f, scale)
            scale = min(4f, scale)
            // When this branch runs, the matrix is shifted by the focus movement since the last
            // event, times one minus the factor, and lastFocus moves to the new focus. Example: a
            // focus that moved 20 pixels right, with factor 1.1, shifts the picture 2 pixels left.
            if (!pinching) {
                val focusX = detector.focusX
                val focusY = detector.focusY
                val dx = focusX - lastFocusX
                val dy = focusY - lastFocusY
                imageMatrix.postTranslate(
                    (1 - detector.scaleFactor) * dx,
                    (1 - detector.scaleFactor) * dy
                )
                lastFocusX = focusX
                lastFocusY = focusY
            }
            // Limit the zoom step of a single scale event to 1.5x
            if(scale/previousScale>1.5f) {
                // Example: from scale 1, a factor of 2 would give 2, which is cut to 1.5. This can
                // only lower scale, so it stays inside the 0.5 to 4 bounds applied above.
                scale = previousScale*1.5f
            }

            // The matrix is scaled by the same ratio that scale changed by, so every change made
            // to scale here is mirrored in the matrix. Scaling about the focus keeps the point
            // under the fingers in place.
            imageMatrix.postScale(scale/previousScale, scale/previousScale,lastFocusX,lastFocusY)

            // Runs after every scale step, so the scaled picture is re-centered or its offset
            // corrected before the redraw.
            constrainImage()
            invalidate()
            return true
        }

        /**
         * Returning true lets the gesture go on. Recording the focus here makes the first onScale
         * measure focus movement from the start of this pinch, not from an earlier one.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            return true
        }
    }

    /**
     * Removes the pending long-press task, if there is one, and forgets it; calling it again then
     * does nothing. It is called on touch down, on a second finger, on moving past the slop, on
     * release and on detach.
     */
    fun cancelLongPress() {
        longPressRunnable?.let {
            removeCallbacks(it)
        }
        longPressRunnable = null
    }



    /**
     * Places the picture after any matrix change, reading only the matrix's scale and translation
     * entries. Each axis is handled on its own. A picture no larger than the view is centered. For
     * a larger one, its current offset and the view size minus the picture size are passed to
     * a_2.a, and the picture is shifted by that result minus the current offset. It returns early
     * without a bitmap or without a positive view size, so calls made before layout leave the
     * matrix unchanged.
     */
    fun constrainImage() {

        if (renderedBitmap == null) {
            return
        }
        if (viewWidth <= 0f || viewHeight <= 0f) {
            return
        }

        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]

        // The displayed size of the picture. Rotation and skew entries are not read, so this size
        // holds for matrices built only from scales and translations.
        val bitmapWidth = renderedBitmap!!.width * scaleX
        val bitmapHeight = renderedBitmap!!.height * scaleY

        var dx = 0f
        var dy = 0f

        val currentTransX = values[Matrix.MTRANS_X]
        val currentTransY = values[Matrix.MTRANS_Y]
        // Center the image when it is smaller than the view, otherwise clamp its offset
        if (bitmapWidth <= viewWidth) {
            // Example: a view 400 wide with a picture 200 wide after scaling and a current offset
            // of 50. The centered offset is 100, so dx is 50.
            dx = (viewWidth - bitmapWidth) / 2 - currentTransX
        } else {
            // Here the picture is wider than the view, so viewWidth - bitmapWidth is negative. A
            // 600-wide picture in a 400-wide view gives -200, the offset at which the picture's
            // right edge meets the view's right edge.
            dx = kotlin.ranges.a_2.a(currentTransX, viewWidth - bitmapWidth) - currentTransX
        }
        if (bitmapHeight <= viewHeight) {
            dy = (viewHeight - bitmapHeight) / 2 - currentTransY
        } else {
            dy = kotlin.ranges.a_2.a(currentTransY, viewHeight - bitmapHeight) - currentTransY
        }
        // A single post-translation applies the corrections on both axes at once, in view pixels,
        // and leaves the scale unchanged.
        imageMatrix.postTranslate(dx, dy)
    }


    /**
     * Updates the size fields from the real layout size, overriding any values setRoundRect took
     * from the model. The clip rectangle is rebuilt to match.
     */
    override fun onSizeChanged(w: Int ,h: Int,oldw: Int,oldh: Int){
        super.onSizeChanged(w,h,oldw,oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        viewWidth = viewRect.width()
        viewHeight = viewRect.height()
        // An explicit four-corner path traced from the origin and brought back to it, covering
        // exactly the view bounds.
        clipPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(viewWidth, 0f)
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewRect.height())
            lineTo(0f, 0f)
        }

        // A reload held back until now runs here, once, with a redraw. The flag is cleared as soon
        // as the coroutine is started, not when processing finishes.
        if (pendingReload) {
            reLoadView(this)
            pendingReload = false
        }

    }
    /**
     * Configures the cell from a layout model. It stores the model, takes viewWidth from order and
     * viewHeight from flags, and works out per-side insets through the shared RoundRectInsets
     * object. It then reprocesses the picture without a redraw at the end, so the change shows
     * only when something else invalidates the view.
     */
    fun setRoundRect(model: LayoutSettingModel) {
        layoutSetting = model
        viewWidth = model.order.toFloat()
        viewHeight = model.flags.toFloat()

        insetTop = 0f
        insetBottom = 0f
        insetLeft = 0f
        insetRight = 0f

        with(RoundRectInsets){
            // The inset amount for every side that gets one, computed left to right. Example:
            // baseSize 100 and model.scale 2 give 100 / 5 = 20, times 2 = 40, halved to 20. It is
            // written into the shared object, so the value stays there for later calls.
            cornerRadius = baseSize / 5 * model.scale / 2
            // The shared object's sides are reset before each lookup because it keeps values from
            // the previous call. Without this, a cell whose picCount, childType or index matches
            // no branch would take on another cell's insets.
            left = 0f
            top = 0f
            right = 0f
            bottom = 0f
            // For a given picture count, childType picks the arrangement and index picks the cell
            // within it. Only the sides assigned below get the inset; every other side stays 0.
            val childType = model.childType
            val index = model.index
            // Round the sides of a cell that border other cells, by picture count, layout type and cell index
            when (model.picCount) {
                // Two pictures. For childType 0, 3 or 5, index 0 gets a bottom inset and any other
                // index a top one. Every other childType gives index 0 a right inset and any other
                // index a left one.
                2 -> {
                    if (childType != 0 && childType != 3 && childType != 5) {
                        if (index == 0) {
                            right = cornerRadius
                        } else {
                            left = cornerRadius
                        }
                    } else {
                        if (index == 0) {
                            bottom = cornerRadius
                        } else {
                            top = cornerRadius
                        }
                    }
                }
                // Three pictures are passed to applyRadius with childType and index. Whatever
                // sides it leaves on the shared object are copied into the view below, like every
                // other case.
                3 -> {
                    applyRadius(childType,index)
                }
                // Four pictures, with childType 0 to 6; any other childType leaves all sides at 0.
                4 -> {
                    when(childType){
                        // Indexes 0 and 1 get a bottom inset and 2 and 3 a top one. Even indexes
                        // get a right inset and odd ones a left one.
                        0 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Only left and right sides are set here: index 0 gets right, index 3 gets
                        // left, and 1 and 2 get both.
                        1 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2-> {
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3-> {
                                    left = cornerRadius
                                }
                            }
                        }
                        // The vertical counterpart of childType 1: only top and bottom sides are
                        // set. Index 0 gets bottom, index 3 gets top, and 1 and 2 get both.
                        2 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 1 gets only a left inset. Indexes 0, 2 and 3 all get a right one,
                        // adding bottom, top and bottom, and top respectively.
                        3 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 1 is the only cell here with three inset sides, while index 3 gets
                        // only a top inset.
                        4 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 0 gets only a right inset. Indexes 1 to 3 get a left one, adding
                        // bottom, top and bottom, and top respectively.
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 0 gets only a bottom inset. The other three all get a top one,
                        // adding right, both sides, and left respectively.
                        6 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                2 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                    }
                }
                // Five pictures, with childType 0 to 8. Each index from 0 to 4 has its own set of
                // sides, and childType 1 sets only top and bottom.
                5 -> {
                    when(childType){
                        0 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        1 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1, 2, 3 -> {
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 2 is inset on all four sides; each of the other four cells gets
                        // two sides.
                        2 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        3 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        4 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                            }
                        }
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        6 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Every cell in this arrangement gets exactly two sides, and index 2 is
                        // the only one with left and right together.
                        7 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        8 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                    }
                }
                // Six pictures, with childType 0 to 10. In childType 2, 3 and 10, one cell gets
                // insets on all four sides.
                6 -> {
                    when(childType){
                        // Indexes 0 to 2 get a bottom inset and 3 to 5 a top one. Within each
                        // group of three, the first gets right, the middle gets left and right,
                        // and the last gets left.
                        0 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        1 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        2 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                }
                            }
                        }
                        3 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        4 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                            }
                        }
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        6 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        7 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Indexes 2, 3 and 4 share one set of sides, and index 0 gets only a
                        // bottom inset.
                        8 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                2, 3, 4 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        9 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        10 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                            }
                        }
                    }
                }
                // Seven pictures, with childType 0 to 8.
                7 -> {
                    when(childType){
                        0 -> {
                            // Indexes 0 to 3 get a bottom inset and 4 to 6 a top one. Left and
                            // right follow the position within each run: the first gets right
                            // only, the last left only, and the rest both.
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1, 2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Index 3 gets only top and bottom. The cells before it get bottom and
                        // those after it get top, plus right, both sides or left by position.
                        1 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        2 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Indexes 0 to 2 all get a right inset and 3 to 6 a left one. In each run
                        // the first cell adds bottom, the last adds top, and those in between add
                        // both.
                        3 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                4, 5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        4 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    right = cornerRadius
                                }
                                4, 5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        6 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        7 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 6 gets a single left inset, the only one-sided cell in this
                        // arrangement.
                        8 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                }
                            }
                        }
                    }
                }
                // Eight pictures, with childType 0 to 7.
                8 -> {
                    when(childType){
                        0 -> {
                            // Even indexes get a right inset and odd ones a left one. Indexes 0
                            // and 1 add bottom, 2 to 5 add top and bottom, and 6 and 7 add top.
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2, 4 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3, 5 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        1 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1, 2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5, 6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        2 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Indexes 0 to 2 get right, 3 and 4 get both sides, and 5 to 7 get left.
                        // Top and bottom follow the position within each run.
                        3 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        4 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                3, 4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                6 -> {
                                    right = cornerRadius
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        6 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        7 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                5, 6 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                    }
                }
                // Nine pictures. childType 0 and 3 share one branch, and childType 5 below
                // produces the same sets of sides.
                9 -> {
                    when(childType){
                        0, 3 -> {
                            // Indexes 0 to 2 add bottom, 3 to 5 top and bottom, and 6 to 8 top.
                            // Indexes 0, 3 and 6 get right; 1, 4 and 7 left and right; 2, 5 and 8
                            // left.
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                6 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                8 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Indexes 0 to 3 get right, index 4 gets only left and right, and 5 to 8
                        // get left. Within each run of four, the first adds bottom, the last adds
                        // top and the two in the middle add both.
                        1 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1, 2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                6, 7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                8 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 4 gets only top and bottom. Indexes 0 to 3 get bottom and 5 to 8
                        // get top, with right for the first of each run, left for the last and
                        // both for the two between.
                        2 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1, 2 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6, 7 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                8 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        // Index 0 gets only a bottom inset, while indexes 2 and 3 get all four
                        // sides.
                        4 -> {
                            when(index){
                                0 -> {
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                2, 3 -> {
                                    top = cornerRadius
                                    bottom = cornerRadius
                                    right = cornerRadius
                                    left = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6, 7 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                8 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                        5 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    bottom = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                2 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                3 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                6 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                7 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                    right = cornerRadius
                                }
                                8 -> {
                                    top = cornerRadius
                                    left = cornerRadius
                                }
                            }
                        }
                        // Indexes 0 to 2 get right, 3 to 5 left and right, and 6 to 8 left.
                        // Indexes 0, 3 and 6 add bottom; 1, 4 and 7 top and bottom; 2, 5 and 8
                        // top.
                        6 -> {
                            when(index){
                                0 -> {
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                1 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                2 -> {
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                3 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    bottom = cornerRadius
                                }
                                4 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                5 -> {
                                    left = cornerRadius
                                    right = cornerRadius
                                    top = cornerRadius
                                }
                                6 -> {
                                    left = cornerRadius
                                    bottom = cornerRadius
                                }
                                7 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                    bottom = cornerRadius
                                }
                                8 -> {
                                    left = cornerRadius
                                    top = cornerRadius
                                }
                            }
                        }
                    }
                }
            }
        }
        // Copied into the view right away because RoundRectInsets is shared: the next setRoundRect
        // on any cell overwrites its sides.
        insetLeft = RoundRectInsets.left
        insetTop = RoundRectInsets.top
        insetRight = RoundRectInsets.right
        insetBottom = RoundRectInsets.bottom
        // false means no redraw when processing finishes. constrainImage still runs on the main
        // thread, using the size taken from the model.
        reLoadView(this, false)
    }

    /**
     * While true, onDraw skips the picture and the chosen frame. The swap highlight is still
     * drawn, by a separate branch.
     */
    fun setDragSourceHidden(hidden: Boolean) {
        dragSourceHidden = hidden
        invalidate()
    }

    /**
     * Toggles the swap frame and redraws. When the picture is hidden the frame is always drawn;
     * when it is visible, the frame appears only once renderedBitmap exists.
     */
    fun setSwapHighlight(active: Boolean) {
        swapHighlight = active
        invalidate()
    }


    fun setOnDragStartListener(listener: (() -> Unit)?) {
        dragStartListener = listener
    }

    /**
     * Pans by the movement since the previous position, only for a chosen cell that has a rendered
     * picture. When it returns early, lastX and lastY are left unchanged, so the next accepted
     * move is measured from the down point or from the last accepted move.
     */
    fun translateImage(x2: Float,y2: Float) {
        if (!getIsChoose() || renderedBitmap == null) {
            return
        }

        val dx = x2 - lastX
        val dy = y2 - lastY

        // postTranslate works in view pixels, so the image follows the finger at any zoom.
        imageMatrix.postTranslate(dx, dy)

        // Runs before the stored position is updated and changes only the matrix. A move the
        // correction holds back still advances lastX and lastY, so reversing the finger moves the
        // picture at once.
        constrainImage()

        lastX = x2
        lastY = y2
    }

    /**
     * Lets other code hand a touch event straight to the pinch detector, skipping onTouchEvent's
     * checks on chosen and chooseIndex. pinching is set after the detector runs, so it affects the
     * next onScale, not this one.
     */
    fun setTouchGesture(event: MotionEvent) {
        scaleDetector?.onTouchEvent(event)
        pinching = true
    }




    /**
     * Consumes every event, so touches never reach views behind the cell. The detector sees the
     * event first; the action then decides between long-press timing, panning and tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Pinch zoom works only on a chosen cell whose index has been assigned. pinching is
        // cleared first, so onScale applies its focus-shift translation for events that come this
        // way.
        if (chooseIndex != -1 && getIsChoose()) {
            pinching = false
            scaleDetector?.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()

                // lastX and lastY start at the down point, so the first move pans by its distance
                // from there.
                lastX = event.x

                lastY = event.y

                downX = event.x
                downY = event.y
                longPressed = false
                cancelLongPress()
                // Any earlier task was just removed by cancelLongPress, so at most one is ever
                // pending. It fires after the system long-press timeout unless a second finger, a
                // move past the slop or a release cancels it.
                longPressRunnable = LongPressRunnable(this, 1)
                postDelayed(longPressRunnable,ViewConfiguration.getLongPressTimeout().toLong())
                dragging = true
            }

            // A second finger cancels the long press and stops single-finger panning for the rest
            // of this gesture.
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelLongPress()
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Distance is measured from the down point, on each axis separately. Once the slop
                // is crossed, the long press cannot fire for this gesture.
                if (!longPressed && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {

                    cancelLongPress()
                }
                if (longPressed) {
                    return true
                }

                // Panning needs exactly one pointer and the dragging flag. translateImage still
                // checks chosen and the bitmap itself.
                if(event.pointerCount == 1 ) {


                if (dragging) {
                    translateImage(event.x,event.y)
                    invalidate()
                }
                }
            }
            // All three endings cancel the long press and stop panning. Only a full ACTION_UP goes
            // on to the zoom-back and tap checks.
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                cancelLongPress()
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    val clickDuration = System.currentTimeMillis() - downTime

                    // Animate back to the original scale after zooming out
                    if (scale < 1f) {
                        // Runs for 300 ms from the current scale to 1, and each animated value is
                        // handed to ZoomAnimationListener. Scales above 1 are left as they are.
                        val va = ValueAnimator.ofFloat(scale, 1f)
                        va.apply {
                            duration = 300
                            addUpdateListener(ZoomAnimationListener(this@AsymmetricRectangleView2, 1))
                            start()
                        }
                    }
                    // A tap is a release within clickTimeout, 100 ms, of touch down, with no long
                    // press. How far the finger moved is not part of this check.
                    if (!longPressed && clickDuration < clickTimeout) {
                        val averageX = event.x
                        val averageY = event.y
                        // An exception from onTap is logged, and the event is still reported as
                        // handled.
                        try {
                            clickListener?.onTap()
                        } catch (e: Exception) {
                            LogUtils.d("app_log", e.message)
                        }
                        return true
                    }
                }
            }
        }
        return true
    }


    /**
     * Releases what the view holds: the pending long-press task, both listeners and both bitmaps.
     * The bitmaps are recycled and nulled, so after reattaching nothing is drawn until a new
     * sourceBitmap is set and reLoadView runs.
     */
    override fun onDetachedFromWindow(){
        super.onDetachedFromWindow()
        cancelLongPress()
        dragStartListener = null
        clickListener?.let {
            clickListener = null
        }
        sourceBitmap?.let {
            it.recycle()
            sourceBitmap = null
        }
        renderedBitmap?.let {
            it.recycle()
            renderedBitmap = null
        }
    }

    /**
     * Marks the cell chosen, which turns on panning and the chosen frame. It also records the
     * index, which lets pinch zoom work, and redraws to show the frame.
     */
    fun setChoose(index: Int){
        chosen = true
        chooseIndex = index
        invalidate()
    }

    /**
     * Records the index only, without redrawing. Zoom stays off until setChoose has also run.
     */
    fun setChildIndexChoose(index: Int){
        chooseIndex = index
    }

    /**
     * Composites in an offscreen bitmap the size of the view. The rounded, inset rectangle is
     * filled, the picture is drawn over it with SRC_IN so only its inside remains, and the result
     * is copied to the canvas. The frames are drawn on top afterwards.
     */
    override fun onDraw(canvas: Canvas){
        super.onDraw(canvas)
        clipPath?.let {
            // Everything below is limited to the view rectangle, which also cuts off the outer
            // half of each frame stroke.
            canvas.clipPath(it)

            if (!dragSourceHidden) {
                renderedBitmap?.let {
                    canvas.save()

                    val  matrix = imageMatrix
                    val picPaint = picPaint

                    // At least 1 by 1, so createBitmap never gets a zero size; a view not yet
                    // sized yields a one-pixel bitmap. A new one is allocated on every draw and
                    // recycled below.
                    val overlapBitmap = Bitmap.createBitmap(max(viewWidth,1f).roundToInt(), max(viewHeight, 1f).roundToInt(), Bitmap.Config.ARGB_8888)
                    // The corner radius is a percentage of half the shorter side, taken from the
                    // model's pos when pos is above 1. Example: a 400 by 300 cell has maxRadius
                    // 150, so pos 40 gives 60. A pos of 0 or 1, or a null model, gives square
                    // corners.
                    val maxRadius = min(viewWidth, viewHeight)/2
                    val startPos = layoutSetting?.pos ?: 0
                    val radius = if (startPos>1) maxRadius*((layoutSetting?.pos
                        ?: 0).toDouble()/100).toFloat() else 0f
                    maskCanvas = Canvas(overlapBitmap)
                    // Each side with an inset is pulled in by that many pixels. The radius applies
                    // to all four corners of this inner rectangle.
                    val rect = RectF(
                        insetLeft,
                        insetTop,
                        viewWidth - insetRight,
                        viewHeight - insetBottom
                    )
                    maskCanvas?.drawRoundRect(
                        rect,
                        radius,
                        radius,
                        picPaint
                    )
                    // SRC_IN keeps the picture only where the mask already has alpha, so
                    // everything outside the rounded rectangle stays transparent. The mode is
                    // removed right after, so it does not affect the next mask fill.
                    picPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    maskCanvas?.drawBitmap(it, matrix, picPaint)
                    picPaint.xfermode = null
                    canvas.drawBitmap(overlapBitmap, 0f, 0f, null)
                    // The chosen frame follows the full view bounds, not the inset rectangle.
                    if(chosen){
                        canvas.drawRect(RectF(0f, 0f, viewWidth, viewHeight), strokePaint)
                    }
                    if (swapHighlight) {
                        canvas.drawRect(RectF(0f, 0f, viewWidth, viewHeight), swapHighlightPaint)
                    }
                    // The offscreen bitmap has already been copied onto the canvas, so it is
                    // released here rather than left for garbage collection.
                    if (!overlapBitmap.isRecycled) {
                        overlapBitmap.recycle()
                    }
                    canvas.restore()
                }

            }

            // When the picture is hidden the block above is skipped, so the swap frame is drawn
            // here instead; only one of the two branches draws it.
            if (dragSourceHidden && swapHighlight) {
                canvas.drawRect(RectF(0f, 0f, viewWidth, viewHeight), swapHighlightPaint)
            }

        }


    }

}
