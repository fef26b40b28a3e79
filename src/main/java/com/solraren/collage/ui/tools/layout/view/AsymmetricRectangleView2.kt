/*
 * Displays one photo inside a rectangular collage cell. The user can pan and pinch-zoom it,
 * long-press to start a drag, and tap to notify a template callback. Changing the path, rotation,
 * flips, render scale or layout leads to reloadView, directly or once the cell has a size.
 * reloadView turns the matrix scale and cell size into a target pixel size and a dedup key, then
 * launches a coroutine that decodes the file on the IO dispatcher through loadChangeBitmap and
 * decodeSource. Decodes are power-of-two sampled, cached per view by path and sample size, and
 * throttled by a semaphore shared by every instance; only the newest load's result is kept in
 * sourceBitmap. Touch handling edits imageMatrix, and onDraw combines it with bitmapScale and
 * renderScale to paint the bitmap through an inset, rounded mask in an offscreen buffer.
 */
package com.solraren.collage.ui.tools.layout.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.template.TemplateCallback
import com.solraren.component.LogUtils
import com.solraren.component.util.AppUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import s2.RoundRectInsets
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class AsymmetricRectangleView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Bounds of the view as last reported by onSizeChanged; only its width and height are read
     * back, into viewWidth and viewHeight.
     */
    private val viewRect: RectF = RectF()

    //缩放和平移
    private var zoom = 1f
    /**
     * Point in view coordinates about which pinch scaling and the release animation scale
     * imageMatrix. It is set when a pinch begins and follows the gesture focus during the pinch
     * unless suppressPan is set.
     */
    private var pivotX = 0f
    private var pivotY = 0f
    /**
     * Previous touch position. panImage moves the image by the difference from it, so ACTION_DOWN
     * must reset it or the first move of a new gesture would jump by the distance from the old
     * one.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * True from ACTION_DOWN until a second finger lands or a finger lifts. Once it is cleared, the
     * remaining finger does not pan until the next ACTION_DOWN.
     */
    private var dragging = false

    /**
     * Pan and zoom of the photo in view pixels. drawClippedBitmap first shrinks the bitmap by
     * bitmapScale, so this matrix does not depend on the resolution the photo was decoded at and
     * survives reloads at other sizes. It starts as identity, so its scale equals the product of
     * all pinch steps.
     */
    private val imageMatrix = Matrix()

    /**
     * Rectangle covering the whole view, built in onSizeChanged; onDraw draws nothing while it is
     * null.
     */
    private var clipPath: Path? = null
    private var sourcePath: String? = null

    /**
     * Bitmap currently drawn, as produced by loadChangeBitmap for the newest load that landed. Its
     * pixel size divided by bitmapScale gives its size in view pixels. It is null from
     * resetImageState until the next load lands.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Path and sample size, as "path:sampleSize", of cachedBitmap. Both fields are volatile
     * because decodeSource writes them on the IO dispatcher while other loads of the same view may
     * read them.
     */
    @Volatile
    private var cachedKey: String? = null

    /**
     * Pixel size of the source file from a bounds-only decode. Zero means not read yet, which
     * makes loadChangeBitmap read the file header again.
     */
    @Volatile
    private var imageWidth = 0

    @Volatile
    private var imageHeight = 0
    /**
     * Cell size in view pixels. setRoundRect sets it from the layout model and onSizeChanged
     * overwrites it with the measured size. reloadView, clampTranslation and the clip path need
     * both values above zero.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Gaps between this cell's photo and the cell's edges, in view pixels, chosen by setRoundRect.
     * drawClippedBitmap multiplies them by renderScale and shrinks the mask by them; they never
     * affect decoding.
     */
    private var insetLeft = 0f
    private var insetTop = 0f
    private var insetRight = 0f
    private var insetBottom = 0f
    /**
     * Passed to AppUtils.getZoomPicAsync2 on each load and part of the reload key, so a different
     * value produces a new load.
     */
    private var cornerRadius = 0f
    /**
     * Passed to AppUtils.getZoomPicAsync2 together with keepRatio on each load. flipImage toggles
     * the two flips and setImagePath clears them.
     */
    private var flipHorizontal = false
    private var flipVertical = false
    private var keepRatio = false
    /**
     * Clockwise turn applied to a copy of the decoded bitmap. rotateImage keeps it at 0, 90, 180
     * or 270 by working modulo 360, and setImagePath returns it to 0.
     */
    private var rotateDegrees = 0f
    /**
     * Layout model from setRoundRect. Drawing reads its selectedState to size the mask's corners,
     * and a null model gives square corners.
     */
    private var layoutSettings: LayoutSettingModel? = null

    /**
     * Last decoded, orientation-fixed bitmap, before rotation and the getZoomPicAsync2 step. It is
     * reused while path and sample size repeat, and only one entry is kept per view.
     */
    @Volatile
    private var cachedBitmap: Bitmap? = null
    /**
     * Pixels of sourceBitmap per view pixel, set together with the bitmap when a load lands.
     * Example: a 500-wide cell loaded at a 1250 px target gives 2.5.
     */
    private var bitmapScale = 1f
    /**
     * Multiplier for both the decode target and the offscreen draw buffer. setRenderScale keeps it
     * above zero.
     */
    private var renderScale = 1f

    /**
     * Compared with 3 in reloadView: a request whose key equals previousKey is skipped at that
     * count. Each successful load and each resetImageState sets it back to 0.
     */
    private var sameSizeRetries = 0

    //长按
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    /**
     * Where and when the current gesture started. The position drives the touch-slop check, and
     * the time separates a tap, released within tapTimeout, from a longer press.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * Set once the long-press runnable fires. From then on moves are ignored and the release is
     * not taken as a tap, until the next ACTION_DOWN clears it.
     */
    var gestureHandled = false
    /**
     * Most recently launched load. awaitLoaded joins it and onDetachedFromWindow cancels it. Older
     * jobs are not cancelled when a new one starts; their results are dropped when they land.
     */
    private var reloadJob: Job? = null
    /**
     * Key of the most recently started load, used to skip duplicate requests. previousKey is the
     * key of the last load that landed, and loadSerial numbers each launch so that only the newest
     * one may publish its bitmap.
     */
    private var lastKey: String? = null
    private var previousKey: String? = null
    private var loadSerial = 0

    //多指事件
    private var suppressPan = false
    /**
     * Longest time in milliseconds from ACTION_DOWN to ACTION_UP that still counts as a tap.
     */
    private val tapTimeout = 100
    /**
     * Selection flag. panImage needs it, onTouchEvent feeds the pinch detector only while it is
     * set, and drawing adds a white border around the cell.
     */
    var chosen = false
    /**
     * Runnable posted on ACTION_DOWN that starts a drag after the system long-press timeout;
     * cancelLongPress removes it.
     */
    private var pendingLongPress: Runnable? = null
    /**
     * Canvas over the offscreen buffer of the current draw, replaced on every drawClippedBitmap
     * call.
     */
    private var bitmapCanvas: Canvas? = null
    /**
     * When true, onDraw skips the photo and paints only the swap highlight, if that is also on.
     */
    private var dragSourceHidden = false
    private var swapHighlight = false
    /**
     * Told through onUpdate when the user taps. Exceptions it throws are logged under the
     * "bayes_log" tag instead of propagating.
     */
    var templateListener: TemplateCallback? = null
    /**
     * Invoked when a long press fires; its Boolean result is not read.
     */
    var dragStartListener: (() -> Boolean)? = null
    /**
     * onTouchEvent feeds the pinch detector only while this is not -1 and the view is chosen.
     */
    var chooseIndex = -1
    /**
     * Zoom level, one of zoomSteps, that the current decode resolution was chosen for. reloadView
     * changes it only when the matrix zoom leaves the band around it.
     */
    private var zoomStep = 1f
    /**
     * Set when a load is requested before the cell has a size. onSizeChanged then runs the load
     * and clears the flag.
     */
    private var reloadPending = false
    /**
     * Shared by the mask, the photo and the final blit. Its default colour is opaque, which makes
     * the round-rect mask fully opaque, and its bitmap filtering smooths the buffer-to-view
     * downscale.
     */
    private val picPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) }
    /**
     * White outline, 4 px wide, drawn around a chosen cell.
     */
    private val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.WHITE
        }
    }
    /**
     * Translucent white fill laid over the cell while swapHighlight is on.
     */
    private val swapHighlightPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = 0x33FFFFFF
        }
    }

    fun getIsChoose(): Boolean = chosen

    /**
     * Pinch detector wired to ScaleListener, fed by onTouchEvent while the view is chosen and by
     * setTouchGesture. Every use goes through a safe call, so a null detector only disables
     * pinching.
     */
    private val scaleDetector: ScaleGestureDetector? =
        WeakReference(context).get()?.let {
            ScaleGestureDetector(it, ScaleListener())
        }

    /**
     * Builds the bitmap for one load on the IO dispatcher. It reads the file's size once, picks a
     * power-of-two sample size from the short side, and reuses or decodes the sampled bitmap. It
     * then turns a copy by rotateDegrees and hands the result to AppUtils.getZoomPicAsync2 with
     * the flip, keepRatio and cornerRadius settings. reloadView passes the target pixel width as
     * scaleForSCompared and the target pixel height as the last argument. The method returns null
     * when the file has no readable size or cannot be decoded.
     */
    private suspend fun loadChangeBitmap(
        folder: String,
        screenWidth: Int,
        scaleForSCompared: Float,
        scaleForViewWidth: Float,
    ): Bitmap? {
        // 先只读取图片尺寸
        if (imageWidth <= 0 || imageHeight <= 0) {
            // With inJustDecodeBounds only the header is read and no pixels are allocated. An
            // unreadable file leaves outWidth and outHeight non-positive, and an exception is
            // caught; either way the result is null, which ends the load.
            val size = try {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(folder, options)
                if (options.outWidth > 0 && options.outHeight > 0) {
                    Pair(options.outWidth, options.outHeight)
                } else {
                    null
                }
            } catch (_: Exception) {
                null
            } ?: return null
            imageWidth = size.first
            imageHeight = size.second
        }
        // 按短边取最大的 2 的幂采样率，保证解码后短边不小于 screenWidth
        val minSide = min(imageWidth, imageHeight)
        // Doubles the sample size while the next halving still keeps the short side at or above
        // screenWidth. Example: short side 4000 and screenWidth 900: 4000/2 = 2000 and 4000/4 =
        // 1000 pass, 4000/8 = 500 fails, so ratio is 4 and the decoded short side is about 1000. A
        // source whose short side is already under twice the target stays at 1.
        var ratio = 1
        if (minSide > 0 && screenWidth > 0) {
            while (minSide / (ratio * 2) >= screenWidth) {
                ratio *= 2
            }
        }
        // Key of the single cached decode. A different path or sample size misses, so a zoom that
        // raises the target past a power-of-two boundary decodes again.
        val cacheKey = "$folder:$ratio"
        // A cache hit skips the semaphore entirely. A miss goes through decodeSource, which checks
        // the cache again after waiting for a permit.
        val bitmap = (if (cachedKey == cacheKey) {
            cachedBitmap
        } else {
            null
        }) ?: decodeSource(folder, ratio, cacheKey) ?: return null
        // A decode with no pixels counts as a failure, and the previous bitmap stays on screen.
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return null
        }
        // The quarter turns are applied to a copy, so the cached decode stays upright.
        val turned = if (rotateDegrees != 0f) Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotateDegrees) }, true
        ) else bitmap
        // The returned bitmap becomes sourceBitmap. clampTranslation and drawClippedBitmap divide
        // its pixel size by bitmapScale to get its size in view pixels.
        return AppUtils.getZoomPicAsync2(
            flipHorizontal,
            scaleForSCompared,
            flipVertical,
            keepRatio,
            turned,
            scaleForViewWidth,
            cornerRadius
        )
    }

    /**
     * Decodes the file at the given sample size while holding a permit from decodeSemaphore, so at
     * most four decodes run at once across all instances of this view. The result goes through
     * BitmapLoader.fixOrientation with the path and becomes the view's single cache entry. The
     * method returns null on a failed decode or an OutOfMemoryError; other exceptions reach the
     * caller. The permit is taken before the try block, so a cancellation while waiting never
     * releases a permit that was not acquired.
     */
    private suspend fun decodeSource(
        folder: String,
        sampleSize: Int,
        cacheKey: String
    ): Bitmap? {
        decodeSemaphore.acquire()
        try {
            // double check：等信号量期间缓存可能已到位
            val cached = if (cachedKey == cacheKey) cachedBitmap else null
            cached?.let { return it }
            val decoded = try {
                val opts = BitmapFactory.Options().apply {
                    // Values below 1 are raised to 1, which is a full-size decode.
                    inSampleSize = if (sampleSize >= 1) sampleSize else 1
                }
                BitmapFactory.decodeFile(folder, opts)?.let {
                    BitmapLoader.fixOrientation(it, null, folder)
                }
            } catch (_: OutOfMemoryError) {
                null
            } ?: return null
            // The bitmap is written before its key. Since both fields are volatile, a reader that
            // sees the new key also sees the new bitmap.
            cachedBitmap = decoded
            cachedKey = cacheKey
            return decoded
        } finally {
            decodeSemaphore.release()
        }
    }

    /**
     * Shows the photo at [path] from its initial fit. Before the cell has a size the load waits
     * for onSizeChanged.
     */
    fun setImagePath(path: String?) {
        sourcePath = path
        // Clearing the size makes the next load read the new file's header. cachedKey can stay as
        // it is because it contains the path and so cannot match a different file.
        imageWidth = 0
        imageHeight = 0
        // Rotation and flips belong to the previous photo and are cleared with it.
        rotateDegrees = 0f
        flipHorizontal = false
        flipVertical = false
        resetImageState()
    }

    /** Turns the photo a quarter turn clockwise; four turns bring it back. */
    fun rotateImage() {
        // Example: 270 + 90 = 360, which wraps to 0. resetImageState also resets pan and zoom and
        // drops the current bitmap, so the turned photo starts again from its initial fit.
        rotateDegrees = (rotateDegrees + 90f) % 360f
        resetImageState()
    }

    /** Mirrors the photo top to bottom ([vertical]) or left to right, keeping pan and zoom. */
    fun flipImage(vertical: Boolean) {
        if (vertical) flipVertical = !flipVertical else flipHorizontal = !flipHorizontal
        // The flip flags are part of the reload key, so reloadView starts a new load while
        // imageMatrix stays as it is.
        reloadView()
        invalidate()
    }

    /**
     * Returns the photo to its starting state: an identity matrix, zoom 1, the lowest decode step,
     * and cleared load keys so the next reloadView cannot be skipped as a duplicate. sourceBitmap
     * is dropped, so the cell shows no photo until the new load lands.
     */
    private fun resetImageState() {
        imageMatrix.reset()
        zoom = 1f
        zoomStep = 1f
        lastKey = null
        previousKey = null
        sameSizeRetries = 0
        sourceBitmap = null
        // Before the cell has a size, reloadView would return without loading, so the request is
        // parked for onSizeChanged.
        if (viewWidth > 0f && viewHeight > 0f) reloadView() else reloadPending = true
        invalidate()
    }

    /** Suspends until the latest requested load has landed (or failed). */
    suspend fun awaitLoaded() {
        // Joins only the job that exists at the time of the call. A load launched later is not
        // awaited, and with no job the call returns at once. A job whose result is dropped as
        // superseded still completes the join.
        reloadJob?.join()
    }

    fun setRenderScale(scale: Float) {
        // Zero, negative and unchanged values do nothing. A new scale changes the target size in
        // the reload key, except when the target is already clamped to 2048 px; then the key
        // repeats and no load starts.
        if (scale <= 0f || scale == renderScale) return
        renderScale = scale
        reloadView()
    }

    /**
     * Takes this cell's layout model, sets the cell size from its leftOffset and topOffset, and
     * chooses which sides get an inner gap from picCount, childType and index before starting a
     * reload. Each table entry only lists the sides that receive the gap unit. A combination that
     * matches no entry, such as an unlisted picCount or child type, leaves all four insets at
     * zero.
     */
    fun setRoundRect(
        layoutSettings: LayoutSettingModel,
    ) {
        this@AsymmetricRectangleView2.layoutSettings = layoutSettings
        viewWidth = layoutSettings.leftOffset.toFloat()
        viewHeight = layoutSettings.topOffset.toFloat()
        insetLeft = 0f
        insetTop = 0f
        insetRight = 0f
        insetBottom = 0f

        // RoundRectInsets is a single shared object, so its four sides are zeroed before each
        // lookup and copied into this view's inset fields right after the tables run.
        val pairs = RoundRectInsets.apply {
            // 内部留白长度，由 borderRatio 决定
            unit = (width / 5) * layoutSettings.borderRatio / 2f
            left = 0F
            top = 0F
            right = 0F
            bottom = 0F
            // Two photos: child types 0, 3 and 5 give index 0 a bottom gap and any other index a
            // top gap. Every other child type gives index 0 a right gap and any other index a left
            // gap.
            when (layoutSettings.picCount) {
                2 -> {
                    if (layoutSettings.childType == 0 || layoutSettings.childType == 3 || layoutSettings.childType == 5) {
                        if (layoutSettings.index == 0) {
                            bottom = unit
                        } else {
                            top = unit
                        }
                    } else {
                        if (layoutSettings.index == 0) {
                            right = unit
                        } else {
                            left = unit
                        }
                    }
                }

                // Three photos: the when has only an else branch, so every child type goes to
                // RoundRectInsets.fill with the child type and index.
                3 -> when (layoutSettings.childType) {

                    else -> {
                        fill(
                            layoutSettings.childType,
                            layoutSettings.index
                        )
                    }
                }

                // Four photos, child types 0 to 6. Example: child type 0 gives index 2 top and
                // right gaps, and child type 1 gives both middle indexes left and right gaps.
                4 -> {
                    when (layoutSettings.childType) {
                        0 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    top = unit
                                    right = unit
                                }

                                3 -> {
                                    top = unit
                                    left = unit
                                }
                            }
                        1 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                }

                                1 -> {
                                    left = unit
                                    right = unit
                                }

                                2 -> {
                                    left = unit
                                    right = unit
                                }

                                3 -> {
                                    left = unit
                                }
                            }
                        2 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                }

                                1 -> {
                                    top = unit
                                    bottom = unit
                                }

                                2 -> {
                                    top = unit
                                    bottom = unit
                                }

                                3 -> {
                                    top = unit
                                }
                            }
                        3 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                }

                                2 -> {
                                    right = unit
                                    top = unit
                                    bottom = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }
                            }
                        4 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    right = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                }

                                3 -> {
                                    top = unit
                                }
                            }
                        5 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                    top = unit
                                }

                                3 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        6 -> when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                            }

                            1 -> {
                                top = unit
                                right = unit
                            }

                            2 -> {
                                right = unit
                                left = unit
                                top = unit
                            }

                            3 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }
                }

                // Five photos, child types 0 to 8. Example: in child type 2, index 2 is the only
                // index that gets gaps on all four sides.
                5 -> {
                    when (layoutSettings.childType) {
                        0 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                    top = unit
                                }

                                3 -> {
                                    top = unit
                                    left = unit
                                }

                                4 -> {
                                    top = unit
                                    right = unit
                                }
                            }

                        1 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                }

                                1 -> {
                                    top = unit
                                    bottom = unit
                                }

                                2 -> {
                                    top = unit
                                    bottom = unit
                                }

                                3 -> {
                                    top = unit
                                    bottom = unit
                                }

                                4 -> {
                                    top = unit
                                }
                            }

                        2 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                    top = unit
                                    right = unit
                                }

                                3 -> {
                                    top = unit
                                    right = unit
                                }

                                4 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        3 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    top = unit
                                    right = unit
                                }

                                3 -> {
                                    top = unit
                                    right = unit
                                    left = unit
                                }

                                4 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        4 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                    top = unit
                                }

                                3 -> {
                                    top = unit
                                    left = unit
                                }

                                4 -> {
                                    top = unit
                                    right = unit
                                }
                            }

                        5 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    right = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                }

                                3 -> {
                                    top = unit
                                    right = unit
                                }

                                4 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        6 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    right = unit
                                    top = unit
                                }

                                3 -> {
                                    top = unit
                                    right = unit
                                }

                                4 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        7 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    right = unit
                                    top = unit
                                }

                                2 -> {
                                    right = unit
                                    left = unit
                                }

                                3 -> {
                                    left = unit
                                    bottom = unit
                                }

                                4 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        8 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                    right = unit
                                }

                                1 -> {
                                    left = unit
                                    bottom = unit
                                }

                                2 -> {
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }

                                4 -> {
                                    left = unit
                                    top = unit
                                }
                            }
                    }
                }

                // Six photos, child types 0 to 10. Example: child type 3 gives index 0 only a
                // bottom gap and index 2 all four sides.
                6 -> {
                    when (layoutSettings.childType) {
                        0 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                    right = unit
                                    bottom = unit
                                }

                                2 -> {
                                    left = unit
                                    bottom = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }

                                4 -> {
                                    left = unit
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        1 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                    bottom = unit
                                }

                                2 -> {
                                    right = unit
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    left = unit
                                    bottom = unit
                                    top = unit
                                }

                                4 -> {
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        2 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                    bottom = unit
                                }

                                2 -> {
                                    right = unit
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    left = unit
                                    bottom = unit
                                    top = unit
                                    right = unit
                                }

                                4 -> {
                                    left = unit
                                    bottom = unit
                                    top = unit
                                }

                                5 -> {
                                    top = unit
                                }
                            }

                        3 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    bottom = unit
                                }

                                1 -> {
                                    right = unit
                                    bottom = unit
                                    top = unit
                                }

                                2 -> {
                                    left = unit
                                    right = unit
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    left = unit
                                    bottom = unit
                                    top = unit
                                }

                                4 -> {
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    top = unit
                                    left = unit
                                }
                            }

                        4 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    right = unit
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                }

                                3 -> {
                                    bottom = unit
                                    left = unit
                                    top = unit
                                }

                                4 -> {
                                    left = unit
                                    top = unit
                                }

                                5 -> {
                                    top = unit
                                    right = unit
                                }
                            }

                        5 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    right = unit
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    bottom = unit
                                    left = unit
                                }

                                3 -> {
                                    bottom = unit
                                    top = unit
                                    right = unit
                                }

                                4 -> {
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        6 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                    bottom = unit
                                }

                                2 -> {
                                    right = unit
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                    left = unit
                                }

                                4 -> {
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        7 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    left = unit
                                    bottom = unit
                                }

                                2 -> {
                                    left = unit
                                    bottom = unit
                                    top = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }

                                4 -> {
                                    left = unit
                                    right = unit
                                    top = unit
                                }

                                5 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        8 ->
                            when (layoutSettings.index) {
                                0 -> bottom = unit

                                1 -> {
                                    right = unit
                                    top = unit
                                }

                                // Indexes 2, 3 and 4 share one case, each with top, right and left
                                // gaps.
                                2, 3, 4 -> {
                                    top = unit
                                    right = unit
                                    left = unit
                                }

                                5 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        9 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    right = unit
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    left = unit
                                    bottom = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }

                                4 -> {
                                    left = unit
                                    top = unit
                                    bottom = unit
                                }

                                5 -> {
                                    left = unit
                                    top = unit
                                }
                            }

                        10 ->
                            when (layoutSettings.index) {
                                0 -> {
                                    right = unit
                                    bottom = unit
                                }

                                1 -> {
                                    bottom = unit
                                    left = unit
                                }

                                2 -> {
                                    left = unit
                                    top = unit
                                }

                                3 -> {
                                    right = unit
                                    top = unit
                                }

                                4 -> {
                                    top = unit
                                    bottom = unit
                                    right = unit
                                    left = unit
                                }

                                5 -> {
                                    top = unit
                                    left = unit
                                    right = unit
                                }
                            }
                    }
                }

                // Seven photos, child types 0 to 8. Example: in child type 0, indexes 1 and 2 both
                // get bottom, right and left gaps.
                7 -> when (layoutSettings.childType) {
                    0 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            3 -> {
                                bottom = unit
                                left = unit
                            }

                            4 -> {
                                top = unit
                                right = unit
                            }

                            5 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    1 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                bottom = unit
                                top = unit
                            }

                            4 -> {
                                top = unit
                                right = unit
                            }

                            5 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    2 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            3 -> {
                                bottom = unit
                                right = unit
                                left = unit
                                top = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            5 -> {
                                right = unit
                                top = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    3 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            2 -> {
                                top = unit
                                right = unit
                            }

                            3 -> {
                                bottom = unit
                                left = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            5 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    4 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                top = unit
                                right = unit
                            }

                            4 -> {
                                top = unit
                                left = unit
                                right = unit
                            }

                            5 -> {
                                top = unit
                                left = unit
                                right = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    5 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                right = unit
                                top = unit
                            }

                            2 -> {
                                right = unit
                                left = unit
                                bottom = unit
                            }

                            3 -> {
                                bottom = unit
                                top = unit
                                right = unit
                                left = unit
                            }

                            4 -> {
                                right = unit
                                left = unit
                                top = unit
                            }

                            5 -> {
                                bottom = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    6 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            5 -> {
                                right = unit
                                top = unit
                            }

                            6 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    7 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                right = unit
                                bottom = unit
                            }

                            1 -> {
                                left = unit
                                bottom = unit
                            }

                            2 -> {
                                right = unit
                                top = unit
                                bottom = unit
                            }

                            3 -> {
                                top = unit
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            4 -> {
                                left = unit
                                top = unit
                                bottom = unit
                            }

                            5 -> {
                                right = unit
                                top = unit
                            }

                            6 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    8 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                right = unit
                                bottom = unit
                            }

                            1 -> {
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            2 -> {
                                right = unit
                                top = unit
                                bottom = unit
                            }

                            3 -> {
                                left = unit
                                right = unit
                                top = unit
                                bottom = unit
                            }

                            4 -> {
                                right = unit
                                top = unit
                            }

                            5 -> {
                                left = unit
                                right = unit
                                top = unit
                            }

                            6 -> {
                                left = unit
                            }
                        }
                    }
                }

                // Eight photos, child types 0 to 7. Several indexes share a case, such as 2 and 4
                // in child type 0, which both get bottom, right and top gaps.
                8 -> when (layoutSettings.childType) {
                    0 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                left = unit
                                bottom = unit
                            }

                            2, 4 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            3, 5 -> {
                                left = unit
                                top = unit
                                bottom = unit
                            }

                            6 -> {
                                right = unit
                                top = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    1 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1, 2 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            3 -> {
                                left = unit
                                bottom = unit
                            }

                            4 -> {
                                right = unit
                                top = unit
                            }

                            5, 6 -> {
                                right = unit
                                top = unit
                                left = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    2 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            5 -> {
                                right = unit
                                top = unit
                            }

                            6 -> {
                                right = unit
                                top = unit
                                left = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    3 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                right = unit
                                bottom = unit
                            }

                            1 -> {
                                top = unit
                                right = unit
                                bottom = unit
                            }

                            2 -> {
                                top = unit
                                right = unit
                            }

                            3 -> {
                                left = unit
                                bottom = unit
                                right = unit
                            }

                            4 -> {
                                left = unit
                                right = unit
                                top = unit
                            }

                            5 -> {
                                left = unit
                                bottom = unit
                            }

                            6 -> {
                                left = unit
                                bottom = unit
                                top = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    4 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            3, 4 -> {
                                bottom = unit
                                left = unit
                                right = unit
                                top = unit
                            }

                            5 -> {
                                bottom = unit
                                left = unit
                                top = unit
                            }

                            6 -> {
                                top = unit
                                right = unit
                            }

                            7 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    5 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                top = unit
                                right = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            3 -> {
                                left = unit
                                bottom = unit
                            }

                            4 -> {
                                left = unit
                                right = unit
                                top = unit
                                bottom = unit
                            }

                            5 -> {
                                left = unit
                                bottom = unit
                                top = unit
                            }

                            6 -> {
                                right = unit
                                top = unit
                                left = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    6 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            3 -> {
                                bottom = unit
                                left = unit
                            }

                            4 -> {
                                top = unit
                                right = unit
                            }

                            5 -> {
                                left = unit
                                right = unit
                                top = unit
                            }

                            6 -> {
                                left = unit
                                top = unit
                                bottom = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }

                    7 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                right = unit
                                bottom = unit
                            }

                            1 -> {
                                left = unit
                                bottom = unit
                            }

                            2 -> {
                                top = unit
                                right = unit
                                bottom = unit
                            }

                            3 -> {
                                left = unit
                                top = unit
                                bottom = unit
                            }

                            4 -> {
                                right = unit
                                top = unit
                            }

                            5 -> {
                                right = unit
                                top = unit
                                left = unit
                            }

                            6 -> {
                                right = unit
                                left = unit
                                top = unit
                            }

                            7 -> {
                                left = unit
                                top = unit
                            }
                        }
                    }
                }

                // Nine photos: child types 0 and 3 share one table, and 1, 2, 4, 5 and 6 have
                // their own. Any other child type leaves all insets at zero.
                9 -> when (layoutSettings.childType) {
                    0, 3 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                bottom = unit
                                right = unit
                                top = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                                right = unit
                            }

                            5 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                right = unit
                            }

                            7 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    1 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1, 2 -> {
                                top = unit
                                bottom = unit
                                right = unit
                            }

                            3 -> {
                                top = unit
                                right = unit
                            }

                            4 -> {
                                right = unit
                                left = unit
                            }

                            5 -> {
                                left = unit
                                bottom = unit
                            }

                            6, 7 -> {
                                top = unit
                                bottom = unit
                                left = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    2 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1, 2 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            3 -> {
                                left = unit
                                bottom = unit
                            }

                            4 -> {
                                top = unit
                                bottom = unit
                            }

                            5 -> {
                                top = unit
                                right = unit
                            }

                            6, 7 -> {
                                top = unit
                                left = unit
                                right = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    // Example: child type 4 gives index 0 just a bottom gap and indexes 2 and 3
                    // all four sides.
                    4 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                            }

                            1 -> {
                                top = unit
                                bottom = unit
                                right = unit
                            }

                            2, 3 -> {
                                top = unit
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            5 -> {
                                top = unit
                                right = unit
                            }

                            6, 7 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    5 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            2 -> {
                                bottom = unit
                                left = unit
                            }

                            3 -> {
                                top = unit
                                right = unit
                                bottom = unit
                            }

                            4 -> {
                                top = unit
                                bottom = unit
                                left = unit
                                right = unit
                            }

                            5 -> {
                                top = unit
                                bottom = unit
                                left = unit
                            }

                            6 -> {
                                top = unit
                                right = unit
                            }

                            7 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }

                    6 -> {
                        when (layoutSettings.index) {
                            0 -> {
                                bottom = unit
                                right = unit
                            }

                            1 -> {
                                top = unit
                                bottom = unit
                                right = unit
                            }

                            2 -> {
                                top = unit
                                right = unit
                            }

                            3 -> {
                                bottom = unit
                                right = unit
                                left = unit
                            }

                            4 -> {
                                bottom = unit
                                top = unit
                                right = unit
                                left = unit
                            }

                            5 -> {
                                top = unit
                                right = unit
                                left = unit
                            }

                            6 -> {
                                bottom = unit
                                left = unit
                            }

                            7 -> {
                                bottom = unit
                                top = unit
                                left = unit
                            }

                            8 -> {
                                top = unit
                                left = unit
                            }
                        }
                    }
                }
            }
        }

        // Copied out of the shared object at once, before any other cell's call can reuse it.
        insetLeft = pairs.left
        insetTop = pairs.top
        insetRight = pairs.right
        insetBottom = pairs.bottom

        // Insets are applied at draw time, not by the load. reloadView starts a load only if the
        // new size changes its key.
        reloadView()
    }

    /**
     * Marks this cell as selected, so it accepts pan and pinch and draws its border, and records
     * the index that onTouchEvent checks.
     */
    fun setChoose(
        index: Int,
    ) {
        chosen = true
        chooseIndex = index
        invalidate()
    }


    /**
     * Changes only the index; unlike setChoose it neither selects the cell nor redraws.
     */
    fun setChildIndexChoose(
        index: Int,
    ) {
        chooseIndex = index
    }

    /**
     * Redraws so the photo disappears or comes back at once.
     */
    fun setDragSourceHidden(hidden: Boolean) {
        dragSourceHidden = hidden
        invalidate()
    }

    fun setSwapHighlight(enabled: Boolean) {
        swapHighlight = enabled
        invalidate()
    }

    fun setOnDragStartListener(listener: (() -> Boolean)?) {
        dragStartListener = listener
    }

    /**
     * Keeps the panned photo covering the cell. On each axis an image smaller than the cell is
     * centred, and a larger one is clamped so that its edges never come inside the view's edges.
     * Display size is the bitmap's pixel size divided by bitmapScale, times the matrix scale.
     * Example: in a 300-wide cell a 450-wide image allows translations from -150 to 0, so 20 snaps
     * back to 0, while a 200-wide image is placed at 50. Only the scale and translation entries
     * are read, which works because rotation is built into the bitmap.
     */
    private fun clampTranslation() {
        val bmp = sourceBitmap ?: return
        if (viewWidth <= 0f || viewHeight <= 0f) return

        val values = FloatArray(9)
        imageMatrix.getValues(values)

        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]

        val dispW = bmp.width * scaleX / bitmapScale
        val dispH = bmp.height * scaleY / bitmapScale

        var tx = values[Matrix.MTRANS_X]
        var ty = values[Matrix.MTRANS_Y]

        val minX = viewWidth - dispW
        val maxX = 0f
        val minY = viewHeight - dispH
        val maxY = 0f

        val targetTx = if (dispW <= viewWidth) (viewWidth - dispW) / 2 else tx.coerceIn(minX, maxX)
        val targetTy =
            if (dispH <= viewHeight) (viewHeight - dispH) / 2 else ty.coerceIn(minY, maxY)

        // Applied as a correction on top of the matrix instead of overwriting its entries, so the
        // scale stays untouched.
        imageMatrix.postTranslate(targetTx - tx, targetTy - ty)
    }

    private val mPicPaint: Paint
        get() = picPaint

    private val mStrokePaint: Paint
        get() = strokePaint

    private val mSwapHighlightPaint: Paint
        get() = swapHighlightPaint

    /**
     * The image follows the finger at any zoom. Panning needs the view to be chosen and a bitmap
     * to be loaded.
     */
    private fun panImage(currentX: Float, currentY: Float) {
        if (!chosen || sourceBitmap == null) return
        val dx = currentX - lastX
        val dy = currentY - lastY
        // lastX and lastY follow the finger even when clamping absorbed part of the move, so
        // reversing direction moves the image at once instead of first undoing the overshoot.
        imageMatrix.postTranslate(dx.toFloat(), dy.toFloat())
        clampTranslation()
        lastX = currentX
        lastY = currentY
    }

    /**
     * Besides the framework's own pending long press, removes this view's drag-start runnable, so
     * it cannot fire after the finger moved, a second finger landed or the gesture ended.
     */
    override fun cancelLongPress() {
        super.cancelLongPress()
        pendingLongPress?.let { removeCallbacks(it) }
        pendingLongPress = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // suppressPan is cleared before the detector sees the event, so pinches in this view's own
        // touch stream move the pivot with the gesture focus.
        if (chooseIndex != -1 && chosen) {
            suppressPan = false
            scaleDetector?.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture records its start point and time, clears the previous long press
                // and arms a fresh one, so at most one drag-start runnable is ever pending.
                downTime = System.currentTimeMillis()
                lastX = event.x
                lastY = event.y
                downX = event.x
                downY = event.y
                gestureHandled = false
                cancelLongPress()
                // 长按：开始拖拽
                pendingLongPress = Runnable {
                    // Marks the gesture as consumed first, so later moves are ignored and the
                    // release is not taken as a tap.
                    gestureHandled = true
                    dragStartListener?.invoke()
                }.also { postDelayed(it, ViewConfiguration.getLongPressTimeout().toLong()) }
                dragging = true
                // Claiming ACTION_DOWN makes the framework deliver the rest of the gesture to this
                // view.
                return true
            }

            // A second finger cancels the pending drag and stops single-finger panning for the
            // rest of the gesture; scaling then goes through the detector.
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelLongPress()
                dragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {

                // Moving past the touch slop before the long-press timeout turns the press into a
                // pan and cancels the drag start.
                if (!gestureHandled && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                    cancelLongPress()
                }
                // Once a drag has started, moves belong to the drag and the image stays where it
                // is.
                if (gestureHandled) return true
                if (event.pointerCount == 1 && dragging) {
                    panImage(event.x, event.y)
                    invalidate()
                }
                return true
            }

            // Any finger lifting, or a cancel, ends panning and the pending drag start. Only
            // ACTION_UP, when the last finger lifts, runs the zoom animation and the tap check.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                cancelLongPress()
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    val upTime = System.currentTimeMillis()
                    val duration: Long = upTime - downTime
                    // A zoom below 1 is animated back to 1 over 300 ms; each frame scales
                    // imageMatrix by the same step about the pivot and redraws.
                    if (zoom < 1f) {
                        val anim = ValueAnimator.ofFloat(zoom, 1f).apply {
                            setDuration(300)
                            addUpdateListener {
                                // Each frame scales by the ratio to the previous value, so the
                                // product over all frames is 1 divided by the starting zoom.
                                // Example: from 0.8 the frames together scale by 1.25 and end at
                                // zoom 1. The animation does not call reloadView.
                                val oldZoom = zoom
                                zoom = it.animatedValue as Float
                                imageMatrix.postScale(zoom / oldZoom, zoom / oldZoom, pivotX, pivotY)
                                clampTranslation()
                                invalidate()
                            }
                        }
                        anim.start()
                    }
                    // A tap is a release within tapTimeout with no long press. A slower release
                    // that never reached the long-press timeout does nothing.
                    if (!gestureHandled && duration < tapTimeout) {
                        //处理单击事件

                        val upX = event.x
                        val upY = event.y
                        try {
                            // Errors from the listener are logged and swallowed, so they do not
                            // escape from touch handling.
                            templateListener?.onUpdate()
                        } catch (e: Exception) {
                            LogUtils.logError("bayes_log", e.message)
                        }
                        return true
                    }
                }
            }
        }
        return true
    }

    /**
     * Stops pending work and drops the listeners, path, cache, size and bitmap. A view reattached
     * afterwards stays empty until setImagePath is called again, because reloadView needs
     * sourcePath.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelLongPress()
        // Cancelling the job keeps a load that finishes later from storing a bitmap in the
        // detached view.
        reloadJob?.cancel()
        reloadJob = null
        lastKey = null
        previousKey = null
        dragStartListener = null
        templateListener?.let { templateListener = null }

        sourcePath = null
        cachedBitmap = null
        cachedKey = null
        imageWidth = 0
        imageHeight = 0
        sourceBitmap = null
    }

    /**
     * Decides whether the photo must be decoded again and, if so, starts the load. The decode
     * target is the cell's longer side times a zoom step times renderScale. The key combines path,
     * target size and image settings, so a call with nothing changed returns the existing job.
     * Each launch gets a serial number, and its result is stored only if it is still the newest;
     * superseded jobs keep running but store nothing. The returned job may be null.
     */
    private fun reloadView(): Job? {
        // With no path nothing can load, and the current job is returned unchanged.
        val folder = sourcePath?.takeIf { it.isNotEmpty() } ?: return reloadJob
        // 缩放档位 × renderScale，跳档才重新解码
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        // The matrix scale is read here, not the zoom field, which this local shadows. A value
        // under 1 during a pinch-out counts as 1.
        val zoom = values[Matrix.MSCALE_X].coerceIn(1f, 4f)
        // 落在当前档的 1.25 容差内沿用当前档，否则取不小于 zoom 的最近一档
        val step = if (zoom <= zoomStep && zoom * 1.25f >= zoomStep) {
            // Example: at step 2, zoom 1.7 keeps step 2 since 1.7 × 1.25 = 2.125 ≥ 2; zoom 2.1
            // moves up to 2.5; zoom 1.5 drops to 1.6 because 1.5 × 1.25 = 1.875 is under 2.
            zoomStep
        } else {
            zoomSteps.firstOrNull { it >= zoom } ?: 4f
        }
        zoomStep = step
        val effectiveScale = step * renderScale
        val sScaleForFolder = max(viewWidth, viewHeight)
        // Longer side of the cell; with no size yet there is nothing to fit.
        if (sScaleForFolder <= 0f) return reloadJob

        // 目标解码边长，限制在 1..2048 像素
        val displayPx = (sScaleForFolder * effectiveScale).roundToInt().coerceIn(1, 2048)
        // Example: a 500×300 cell at step 1.25 and renderScale 2 gives 500 × 2.5 = 1250 px, so the
        // target is 1250×750. screenWidth is the smallest short side the sampled decode may have.
        val screenWidth = displayPx
        // Output pixels per view pixel, stored as bitmapScale when the load lands, so the photo
        // keeps its on-screen size at any resolution. The clamp lowers it: a 1000-wide cell at
        // step 4 gives 2048 / 1000 = 2.048 instead of 4.
        val scaleForViewWidth = displayPx / sScaleForFolder
        val scaleForSCompared = viewWidth * scaleForViewWidth
        val scaleForViewHeight = viewHeight * scaleForViewWidth
        if (scaleForSCompared <= 0f || scaleForViewHeight <= 0f) return reloadJob
        // 去重键：路径 + 目标尺寸 + 翻转/圆角/比例参数
        val key =
            "$folder:${scaleForSCompared}x${scaleForViewHeight}:${flipHorizontal}:${cornerRadius}:${flipVertical}:${keepRatio}:${rotateDegrees}"
        // Insets and the selectedState corner are applied when drawing, so they are not in the key
        // and never start a load.
        if (key == lastKey) return reloadJob
        // 同一尺寸已重试多次则不再重新加载
        if (key == previousKey && sameSizeRetries >= 3) return reloadJob
        // Recording the key now makes later calls with the same parameters return this job instead
        // of launching a duplicate while it runs.
        lastKey = key
        val serial = ++loadSerial
        // A new Main-dispatcher scope is created for each load. The decode runs on IO and the
        // result is applied on the main thread, where drawing reads it; only reloadJob is
        // cancelled on detach.
        reloadJob = CoroutineScope(Dispatchers.Main).launch {
            val reloadBitmap = withContext(Dispatchers.IO) {
                loadChangeBitmap(
                    folder,
                    screenWidth,
                    scaleForSCompared,
                    scaleForViewHeight
                )
            } ?: return@launch
            // A null result has already ended the job above, leaving the previous bitmap in place;
            // this check drops the result of a cancelled job.
            if (!isActive) return@launch
            // 只接收最新一次加载的结果
            if (lastKey != key || serial != loadSerial) return@launch
            // bitmapScale changes together with the bitmap, because drawing divides this bitmap's
            // size by it.
            sourceBitmap = reloadBitmap
            bitmapScale = scaleForViewWidth
            previousKey = key
            sameSizeRetries = 0
            invalidate()
        }
        return reloadJob
    }

    /**
     * Paints the photo through an inset, rounded mask in an offscreen ARGB buffer the size of the
     * view times renderScale. The round rect goes into the buffer first as an opaque mask, the
     * bitmap is then composited into it, and the buffer is drawn back over the whole view with
     * filtering. A buffer is allocated and recycled on every call. The border and swap highlight
     * are drawn over the view afterwards.
     */
    private fun drawClippedBitmap(
        bmp: Bitmap,
        matrix: Matrix,
        paint: Paint,
        canvas: Canvas
    ) {
        // 输出 buffer = view × renderScale，再缩放绘制到视图尺寸
        val sampleScale = if (bitmapScale > 0f) bitmapScale else renderScale
        val w = viewWidth
        val h = viewHeight
        val scaledW = w * renderScale
        val scaledH = h * renderScale
        // Each side is at least 1 px, so createBitmap never receives a zero size.
        val bufW = scaledW.coerceAtLeast(1f).roundToInt()
        val bufH = scaledH.coerceAtLeast(1f).roundToInt()
        val temp = Bitmap.createBitmap(bufW, bufH, Bitmap.Config.ARGB_8888)

        // 圆角半径按 selectedState 百分比计算
        val radius = min(scaledW, scaledH) / 2
        // Example: a 400×300 buffer has a base radius of 150, so selectedState 50 gives corners of
        // 150 × 0.5 = 75 px, and 100 rounds the short sides into full semicircles. Values of 1 or
        // less give square corners.
        val alpha = if ((layoutSettings?.selectedState ?: 0) > 1) radius * (
            (layoutSettings?.selectedState ?: 0) / 100.0
        ).toFloat() else 0f
        bitmapCanvas = Canvas(temp)
        // Insets are stored in view pixels and scaled into buffer pixels here.
        val contentRect = RectF(
            (insetLeft * renderScale),
            (insetTop * renderScale),
            (scaledW - insetRight * renderScale),
            (scaledH - insetBottom * renderScale)
        )
        bitmapCanvas?.drawRoundRect(contentRect,alpha,alpha, paint)

        // preScale turns bitmap pixels into view pixels by dividing by bitmapScale, imageMatrix
        // then pans and zooms, and postScale maps view pixels into buffer pixels. Example:
        // bitmapScale 2.5 and renderScale 2 show a 1250-px-wide bitmap as 500 view pixels, filling
        // 1000 buffer pixels.
        val tempMatrix = Matrix(matrix).apply {
            preScale(1f / sampleScale, 1f / sampleScale)
            postScale(renderScale, renderScale)
        }
        // SRC_IN：只保留圆角蒙版内的图片像素
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        bitmapCanvas?.drawBitmap(bmp, tempMatrix, paint)
        // The paint is shared with the blit below and with later frames, so its transfer mode is
        // cleared before reuse.
        paint.xfermode = null

        val dstRect = RectF(0f, 0f, w, h)
        // The buffer is scaled back to view size, halved for renderScale 2, with the paint's
        // bitmap filtering smoothing the result.
        canvas.drawBitmap(
            temp, Rect(0, 0, temp.width, temp.height),
            dstRect, paint
        )
        if (chosen) canvas.drawRect(dstRect, mStrokePaint)
        if (swapHighlight)
            canvas.drawRect(dstRect, mSwapHighlightPaint)

        if (!temp.isRecycled) temp.recycle()
    }

    /**
     * Clips to clipPath, then draws the photo unless it is hidden as a drag source, restoring the
     * canvas state even if drawing throws. A hidden cell with the swap highlight on gets only the
     * translucent overlay, which drawClippedBitmap paints otherwise.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first onSizeChanged there is no path, and nothing is drawn.
        val path = clipPath ?: return
        canvas.clipPath(path)
        if (!dragSourceHidden) {
            sourceBitmap?.let {
                val save = canvas.save()
                try {
                    drawClippedBitmap(it, imageMatrix, mPicPaint, canvas)
                } finally {
                    canvas.restoreToCount(save)
                }
            }
        }
        if (dragSourceHidden && swapHighlight) {
            canvas.drawRect(RectF(0f, 0f, viewWidth, viewHeight), mSwapHighlightPaint)
        }
    }

    /**
     * Adopts the measured size, replacing any size setRoundRect took from the layout model, and
     * rebuilds the clip rectangle. Only a load parked by resetImageState runs here; otherwise the
     * new size reaches the decode on the next reloadView call.
     */
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
        viewWidth = viewRect.width()
        viewHeight = viewRect.height()
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(viewWidth, 0f)
        path.lineTo(viewWidth, viewHeight)
        path.lineTo(0f, viewRect.height())
        path.lineTo(0f, 0f)
        clipPath = path
        if (reloadPending) {
            reloadView()
            reloadPending = false
        }
    }

    /**
     * Zoom levels that reloadView picks decode resolutions for, covering the 1 to 4 range it
     * clamps to. Each step is 1.25 or 1.28 times the previous one, about the 1.25 band reloadView
     * keeps around the current step.
     */
    private val zoomSteps = floatArrayOf(1f, 1.25f, 1.6f, 2f, 2.5f, 3.2f, 4f)

    /**
     * The semaphore lives in the companion object, so its limit of four applies to all instances
     * together.
     */
    companion object {
        // 解码信号量：限制并行解码数
        private val decodeSemaphore = Semaphore(4)
    }

    /**
     * Turns pinch events into changes of zoom and imageMatrix about pivotX and pivotY, then
     * requests a decode at the new scale and clamps the pan.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val oldZoom = zoom
            // The result is clamped to 0.5..4; values under 1 are brought back by the release
            // animation in onTouchEvent.
            zoom *= detector.scaleFactor
            zoom = when {
                zoom < 0.5f -> 0.5f
                else -> zoom
            }
            zoom = when {
                zoom > 4f -> 4f
                else -> zoom
            }
            if (!suppressPan) {
                val focusX = detector.focusX
                val focusY = detector.focusY
                // Example: a focus 20 px right of the pivot with scaleFactor 1.1 shifts the image
                // by 20 × (1 − 1.1) = −2 px before the pivot moves to the focus.
                val dx = (focusX - pivotX) * (1f - detector.scaleFactor)
                val dy = (focusY - pivotY) * (1f - detector.scaleFactor)
                imageMatrix.postTranslate(dx, dy)
                pivotX = focusX
                pivotY = focusY
            }
            // Caps growth at 1.5 times per event, after the range clamp; shrinking is not capped.
            // Example: zoom 1 with scaleFactor 2 gives 2, capped to 1.5, so the matrix scales by
            // 1.5.
            if (zoom / oldZoom > 1.5f) {
                zoom = oldZoom * 1.5f
            }
            imageMatrix.postScale(
                zoom / oldZoom,
                zoom / oldZoom, pivotX, pivotY
            )

            // reloadView reads only the matrix scale, so it can run before clampTranslation. It
            // starts a decode only when the zoom leaves the band of the current step.
            reloadView()
            clampTranslation()
            invalidate()
            return true
        }

        /**
         * Scaling starts about the initial focus point of the two fingers.
         */
        override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
            pivotX = scaleGestureDetector.focusX
            pivotY = scaleGestureDetector.focusY
            return true
        }

    }

    /**
     * Feeds a touch event from elsewhere into the pinch detector, then sets suppressPan so later
     * pinches scale about a fixed pivot. The flag is set after the detector runs, so the event
     * passed here still uses the previous setting. A later onTouchEvent on a chosen view clears
     * the flag again.
     */
    fun setTouchGesture(event: MotionEvent) {
        scaleDetector?.onTouchEvent(event)
        suppressPan = true
    }
}
