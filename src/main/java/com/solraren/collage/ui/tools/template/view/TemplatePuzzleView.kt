/*
 * Builds a photo template inside a FrameLayout. init inflates the layout chosen by template id,
 * collects up to eight pieces, fills them from a bitmap cache or a background decode, and wires
 * drag-and-drop between pieces. Per-piece state is shared by 0-based index across pieceViews,
 * photoItems and rotations, while bindBitmap, loadSingleImage and PopViewCallback take 1-based
 * positions. A single TemplateFrameDrawable sits in the content group's overlay to draw a choose
 * outline and a swap outline. It is shown only while one of the two paths is set and is removed
 * once both are cleared. loadJob tracks background decoding and is cancelled on re-init and on
 * detach.
 */
package com.solraren.collage.ui.tools.template.view

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.solraren.collage.R
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.ui.tools.free.editor.BitmapLoader
import com.solraren.collage.ui.tools.grid.BitmapCache
import com.solraren.collage.ui.tools.layout.view.PhotoSelectListener
import com.solraren.collage.ui.tools.layout.view.ViewDragListener
import com.solraren.collage.ui.tools.template.TemplateCallback
import com.solraren.collage.ui.tools.template.model.TemplateConstants
import com.solraren.collage.util.ProgressAlertDialog
import dialog.LoadingDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Custom view that hosts the puzzle template layout and handles drag & swap behavior between pieces.
class TemplatePuzzleView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    var loadingDialog: ProgressAlertDialog? = null
    /**
     * Counts loads finished in the current init; the loading dialog closes once it reaches
     * totalCount.
     */
    var loadedCount = 0
    var totalCount = 0
    var currentChild: View? = null
    /**
     * Slots for pieces 0..7; entries at or past the template's size stay null.
     */
    val pieceViews = arrayOfNulls<AsymmetricRectangleView>(8)
    val photoItems = arrayOfNulls<PhotoItem>(8)
    /**
     * Per-piece rotation in degrees, applied again by bindBitmap after every bind.
     */
    val rotations = FloatArray(8)
    var container: FrameLayout? = null
    var photoSelectListener: PhotoSelectListener? = null
    var spareIndex: Int = 0
    var heightLimit: Int = 0
    var placeholderView: View? = null
    /**
     * Keyed by image path and checked before decoding, so photos already decoded bind
     * synchronously.
     */
    val bitmapCache = BitmapCache()
    var loadJob: Job? = null
    /**
     * Source and target of the running drag; both are null when no drag is in progress.
     */
    var dragSourceIndex: Int? = null
    var dropTargetIndex: Int? = null
    val frameDrawable = TemplateFrameDrawable()
    var contentGroup: ViewGroup? = null

    // Anti-aliased, translucent paint.
    val translucentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 166
    }

    init {
        // Inflating with this view as root attaches the layout here, so findViewById searches it
        // for the container.
        container = LayoutInflater.from(context)
            .inflate(R.layout.view_template_tool, this)
            .findViewById(R.id.container)
    }

    /**
     * Prefers the clChildView group and falls back to the whole inflated template.
     */
    val childView: View?
        get() = currentChild ?: placeholderView

    val maxHeight: Long
        get() = heightLimit.toLong()

    /** Largest piece width reported so far (see PuzzlePathCallback.onSizeChanged). */
    var maxWidth: Int = 0

    fun init(
        templateId: Int,
        size: Int,
        items: List<PhotoItem>?,
        callback: PhotoSelectListener?
    ) {
        // Stops loads and the dialog left over from a previous init, so their late results cannot
        // bind into the new pieces.
        loadJob?.cancel()
        loadJob = null
        loadingDialog?.dismiss()
        loadingDialog = null

        container?.removeAllViews()
        // Runs while contentGroup still refers to the old group, so the overlay is taken off that
        // group before contentGroup is replaced below.
        removeFrame()

        photoSelectListener = callback

        // A lookup result of -1 means the id is not in the map, and all of the setup below is
        // skipped.
        val layoutId = TemplateConstants.layoutIdMap.getOrDefault(templateId, -1)
        if (layoutId != -1) {
            // Inflated without a parent; it is attached to container at the end of init.
            placeholderView = LayoutInflater.from(context).inflate(layoutId, null)
            val view = placeholderView
            if (view != null) {
                // Starts at the item count and is lowered below for each item that has no piece.
                totalCount = items?.size ?: 0
                loadedCount = 0
                photoItems.fill(null)
                rotations.fill(0f)
                // Items past the eight slots are dropped.
                items?.forEachIndexed { index, item ->
                    if (index < photoItems.size) {
                        photoItems[index] = item
                    }
                }
                // Indices below size are looked up through iconIdMap. A slot stays null when the
                // map has no id for that index or the layout has no matching view.
                for (i in pieceViews.indices) {
                    pieceViews[i] = if (i < size) {
                        val resId = TemplateConstants.iconIdMap[i]
                        resId?.let { view.findViewById<AsymmetricRectangleView>(it) }
                    } else null
                }
                for (i in pieceViews.indices) {
                    val pieceView = pieceViews[i] ?: continue
                    // The tag stores the 0-based index, which the drag-start handler reads back.
                    pieceView.tag = i
                    pieceView.setOnDragStartListener {
                        val sourceIndex = pieceView.tag as? Int ?: return@setOnDragStartListener false
                        val count = pieceViews.count { it != null }
                        // A drag needs at least two pieces and a photo in the source slot;
                        // returning false refuses it.
                        if (count <= 1 || sourceIndex < 0) return@setOnDragStartListener false
                        if (sourceIndex >= photoItems.size || photoItems[sourceIndex] == null) {
                            return@setOnDragStartListener false
                        }
                        dragSourceIndex = sourceIndex
                        // Clears leftovers from an earlier drag before the new one begins.
                        dropTargetIndex = null
                        pieceViews.forEach { it?.dragSourceHidden = false }
                        clearSwapHighlight()
                        // The clip carries no data; the source is recorded in dragSourceIndex
                        // instead.
                        val dragData = ClipData.newPlainText("", "")
                        val builder = TemplateDragShadowBuilder(pieceView, this@TemplatePuzzleView)
                        val iDrag = pieceView.startDragAndDrop(
                            dragData,
                            builder,
                            null,
                            View.DRAG_FLAG_OPAQUE
                        )
                        // The source piece is hidden only when the system accepted the drag; a
                        // refused drag resets all drag state.
                        if (iDrag) {
                            pieceViews[sourceIndex]?.dragSourceHidden = true
                        } else {
                            resetDragState()
                        }
                        iDrag
                    }
                    pieceView.setOnDragListener(
                        ViewDragListener(
                            this,
                            1
                        )
                    )
                }

                if (!items.isNullOrEmpty()) {
                    val pendingLoads = mutableListOf<Pair<String, Int>>()
                    // Cached bitmaps bind at once and count as loaded; the others are queued with
                    // their 1-based position. Example: with three items where only the second is
                    // cached, loadedCount becomes 1 and pendingLoads holds positions 1 and 3.
                    items.forEachIndexed { index, photoItem ->
                        val pos = index + 1
                        // Items without a piece are skipped and taken off totalCount, so the
                        // loading dialog does not wait for them.
                        val target = pieceViews.getOrNull(index) ?: run {
                            totalCount--
                            return@forEachIndexed
                        }
                        val path = photoItem.path
                        val cached = bitmapCache.get(path)
                        when {
                            cached != null -> {
                                bindBitmap(target, cached, false, pos)
                                loadedCount++
                            }

                            else -> {
                                pendingLoads.add(path to pos)
                            }
                        }
                    }

                    // The dialog appears only when at least one decode is needed.
                    if (pendingLoads.isNotEmpty()) {
                        if (loadingDialog == null) {
                            loadingDialog = LoadingDialogs.create(context)
                        }
                        loadingDialog?.show()

                        // Decodes one image at a time on IO and switches to Main for each bind.
                        // RGB_565 takes two bytes per pixel instead of the four used by ARGB_8888.
                        loadJob = CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val options = BitmapFactory.Options().apply {
                                    inPreferredConfig = Bitmap.Config.RGB_565
                                }

                                pendingLoads.forEach { (uri, position) ->
                                    try {
                                        // isActive is checked before each decode and again on
                                        // Main, so a cancelled job stops binding.
                                        if (!isActive) return@forEach
                                        val bitmap = BitmapLoader.load(uri, options, null)
                                        withContext(Dispatchers.Main) {
                                            if (!isActive) return@withContext
                                            if (bitmap != null) {
                                                // The slot is read again on Main, because
                                                // onDetachedFromWindow sets the slots to null.
                                                val target = pieceViews.getOrNull(position - 1)
                                                if (target != null) {
                                                    try {
                                                        bindBitmap(target, bitmap, false, position)
                                                        // The bitmap is cached only after it is bound
                                                        // without error.
                                                        bitmapCache.put(uri, bitmap)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                            // Counts even when decoding returned null, so a failed
                                            // image does not hold the dialog open. Example: with
                                            // totalCount 3 and one cached item, the dialog closes
                                            // after the second queued result.
                                            loadedCount++
                                            if (loadedCount >= totalCount) {
                                                loadingDialog?.dismiss()
                                                loadingDialog = null
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // A failure in one image still counts toward totalCount,
                                        // and the remaining images go on loading.
                                        e.printStackTrace()
                                        withContext(Dispatchers.Main) {
                                            loadedCount++
                                            if (loadedCount >= totalCount) {
                                                loadingDialog?.dismiss()
                                                loadingDialog = null
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure outside the per-image handling closes the dialog
                                // without counting.
                                e.printStackTrace()
                                withContext(Dispatchers.Main) {
                                    loadingDialog?.dismiss()
                                    loadingDialog = null
                                }
                            }
                        }
                    }
                }

                // clChildView is the group that the highlight overlay and the outline offsets
                // refer to.
                currentChild = view.findViewById<View?>(R.id.clChildView).also {
                    contentGroup = it as? ViewGroup
                }
                // dateFormatMap holds, per template, a function that produces date text; templates
                // without an entry leave tvDate as inflated.
                val text: String? = TemplateConstants.dateFormatMap[templateId]?.let {
                    it.invoke()
                }
                text?.also {
                    view.findViewById<AppCompatTextView?>(R.id.tvDate)?.text = it
                }
            }
        }
        placeholderView?.let { container?.addView(it) }
    }

    // Puts a bitmap into a piece and restores the rotation stored for its position (1-based).
    fun bindBitmap(view: AsymmetricRectangleView, bitmap: Bitmap, isReplace: Boolean, position: Int) {
        val rotationIndex = position - 1
        // Every bind installs a new PuzzlePathCallback as the piece's listener and passes the
        // bitmap's size to it.
        val callback: TemplateCallback = PuzzlePathCallback(view, position, this)
        // Rotation stays at zero while the bitmap is set and reloaded; the stored value is applied
        // last.
        view.rotateDegrees = 0.0f
        view.sourceBitmap = bitmap
        view.listener = callback
        callback.onSizeChanged(bitmap.width, view.sourceBitmap?.height ?: 0)
        // A replacement pans to the piece's last touch point, while a first bind sets
        // pendingReload instead.
        if (isReplace) {
            view.reloadView()
            view.panImage(view.lastTouchX, view.lastTouchY)
        } else {
            view.reloadView()
            view.pendingReload = true
        }
        // Position 3, for example, reads rotations[2]; an out-of-range position leaves the
        // rotation at 0.
        if (rotationIndex >= 0 && rotationIndex < rotations.size) {
            view.rotateDegrees = rotations[rotationIndex]
        }
    }

    // Replaces the image of a single piece, decoding it in the background when it is not cached.
    fun loadSingleImage(view: AsymmetricRectangleView?, path: String, position: Int) {
        // With a null view nothing happens, and no dialog is shown.
        if (view == null) return
        val cached = bitmapCache.get(path)
        if (cached != null) {
            // A cache hit binds synchronously as a replacement, keeping the last touch pan.
            bindBitmap(view, cached, true, position)
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogs.create(view.context)
            }
            loadingDialog?.show()

            val isReplace = true
            // This job runs as a child of loadJob, which init and
            // onDetachedFromWindow cancel.
            val parentJob = loadJob?.takeIf { it.isActive } ?: Job()
            // A fresh Job is stored when the previous one is absent or finished, so later cancels
            // through loadJob still reach this load.
            loadJob = parentJob
            CoroutineScope(Dispatchers.IO + parentJob).launch {
                try {
                    if (!isActive) return@launch
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.RGB_565
                    }
                    val bitmap = BitmapLoader.load(path, options, null)
                    withContext(Dispatchers.Main) {
                        if (!isActive) return@withContext
                        try {
                            if (bitmap != null) {
                                bindBitmap(view, bitmap, isReplace, position)
                                bitmapCache.put(path, bitmap)
                            }
                            // isReplace is true in this method, so the dialog closes after this
                            // single image and loadedCount stays unchanged.
                            if (isReplace || loadedCount >= totalCount - 1) {
                                loadingDialog?.dismiss()
                                loadingDialog = null
                            }
                            if (!isReplace) {
                                loadedCount++
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (isReplace) {
                                loadingDialog?.dismiss()
                                loadingDialog = null
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        if (isReplace) {
                            loadingDialog?.dismiss()
                            loadingDialog = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels loadJob before the slots are set to null, so no queued bind reaches a removed piece.
     * The references are then cleared along with the listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            loadJob?.cancel()
            loadJob = null
            loadingDialog?.dismiss()
            loadingDialog = null
            for (i in pieceViews.indices) {
                pieceViews[i] = null
            }
            // Runs before contentGroup is set to null, so the overlay can still be found and
            // removed.
            removeFrame()
            contentGroup = null
            currentChild = null
            placeholderView = null
            container = null
            photoSelectListener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Overlay the highlight drawable on the content group while a highlight path is set.
    fun showFrame() {
        // Needs contentGroup and at least one highlight path. The bounds take the group's size at
        // the moment of the call.
        val group = contentGroup ?: return
        if (frameDrawable.choosePath == null && frameDrawable.swapPath == null) return
        frameDrawable.setBounds(0, 0, group.width, group.height)
        group.overlay.add(frameDrawable)
        group.invalidate()
    }

    /** Shows the selection frame around [view] once its outline can be built (retry of PuzzlePathCallback). */
    fun showChooseFrame(view: AsymmetricRectangleView) {
        // Shows no frame while no outline can be built, for example before contentGroup is set or
        // when the piece has no shapePath.
        val path = getPieceOutline(view) ?: return
        frameDrawable.choosePath = path
        frameDrawable.invalidateSelf()
        showFrame()
    }

    // Returns a copy of the piece's outline, offset into the coordinate space of the content group.
    fun getPieceOutline(view: AsymmetricRectangleView): Path? {
        val group = contentGroup ?: return null
        // Copying the path keeps the offset below from moving the piece's own shapePath.
        val path = view.shapePath?.let { Path(it) } ?: return null
        var offsetX = 0f
        var offsetY = 0f
        var current: View = view
        // Adds the left and top of each view up to the content group. Example: a piece at left 20
        // inside a child at left 100 of the group gives offsetX 120. If the walk reaches a parent
        // that is not a View before the group, null is returned.
        while (current !== group) {
            offsetX += current.left
            offsetY += current.top
            current = current.parent as? View ?: return null
        }
        path.offset(offsetX, offsetY)
        return path
    }

    // Shows every piece again and forgets the current drag source and drop target.
    fun resetDragState() {
        dragSourceIndex?.let { pieceViews.getOrNull(it)?.dragSourceHidden = false }
        // Clearing the swap highlight also removes the overlay when no choose path remains.
        clearSwapHighlight()
        pieceViews.forEach { it?.dragSourceHidden = false }
        clearSwapHighlight()
        dragSourceIndex = null
        dropTargetIndex = null
    }

    // Remove the overlay layer and clear both highlight paths.
    fun removeFrame() {
        val group = contentGroup
        val frame = frameDrawable
        // The overlay is removed whether or not paths are set; nothing is removed while
        // contentGroup is null.
        group?.overlay?.remove(frame)
        // Paths are cleared and the drawable redrawn only when a path was set.
        if (frame.choosePath != null || frame.swapPath != null) {
            frame.choosePath = null
            frame.swapPath = null
            frame.invalidateSelf()
        }
    }

    // Clear the swap highlight and remove the frame overlay when both highlights are gone.
    fun clearSwapHighlight() {
        frameDrawable.swapPath = null
        frameDrawable.invalidateSelf()
        // removeFrame is reached only once choosePath is already null, so it clears no highlight
        // that is still wanted.
        if (frameDrawable.choosePath == null && frameDrawable.swapPath == null) {
            removeFrame()
        }
    }

    // Clear the select highlight and remove the frame overlay when both highlights are gone.
    fun clearChooseHighlight() {
        frameDrawable.choosePath = null
        frameDrawable.invalidateSelf()
        // swapPath must already be null to reach removeFrame, so no swap highlight is lost here.
        if (frameDrawable.choosePath == null && frameDrawable.swapPath == null) {
            removeFrame()
        }
    }
}
