/*
 * Overlays a RecyclerView with text sticker children and an optional EditText used for in-place
 * editing. attachTo hooks scroll and layout listeners on the list; syncLayoutSize keeps the layer
 * sized to it. A gesture's target is chosen once on ACTION_DOWN and kept until UP or CANCEL. The
 * pair inlineEditor and editingSticker is set and cleared together. Clearing, removing all
 * stickers and detaching end any session through finishInlineEditing before the layer's state
 * changes.
 */
package com.solraren.collage.ui.tools.vhsplice.addText

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.TextEditRunnable
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.bridge.TargetAdapter
import com.solraren.collage.R
import com.solraren.collage.ui.tools.vhsplice.SpliceLayoutChangeListener
import androidx.core.graphics.ColorUtils
import tasks.DelayedLayoutRunnable

/**
 * Holds all text stickers and an [EditText] for inline editing.
 * Touches are forwarded to the sticker whose handles or body was hit on touch down.
 */
class TextStickerLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null

    /**
     * Target captured on ACTION_DOWN that receives every event of the gesture; null lets events
     * take normal FrameLayout dispatch.
     */
    private var hoveredSticker: TextStickerView? = null

    private val layoutChangeListener =

        SpliceLayoutChangeListener(this, 1)
    private val scrollListener = LayerScrollListener(this)
    val deferredAction = TargetAdapter(this, 16)

    var onStickerSelected: ((TextStickerView?) -> Unit)? = null

    private var inlineEditor: EditText? = null

    /**
     * Non-null only while inlineEditor is shown; showInlineEditor and finishInlineEditing set and
     * clear both fields together.
     */
    var editingSticker: TextStickerView? = null

    var currentSticker: TextStickerView? = null

    /** Follows [rv]: scrolling moves the stickers and size changes resize the layer. */
    fun attachTo(rv: RecyclerView) {
        // Unhooks listeners from any previously attached list, so rebinding leaves only the new
        // list driving the layer.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.removeOnLayoutChangeListener(layoutChangeListener)
        recyclerView = rv
        rv.addOnScrollListener(scrollListener)
        rv.addOnLayoutChangeListener(layoutChangeListener)
        post(LayerActionRunnable(this, 1))
    }

    /** Redraws the current sticker and restyles the inline editor after a style change. */
    fun refresh() {
        currentSticker?.invalidate()
        refreshInlineEditor()
    }

    fun refreshInlineEditor() {
        // Does nothing unless an editing session is active.
        val editor = inlineEditor ?: return

        val sticker = editingSticker ?: return

        applyStickerStyle(editor, sticker)

        post(

            LayerActionRunnable(this, 2))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked

        if (action == MotionEvent.ACTION_DOWN) {
            val x = ev.x
            val y = ev.y

            var target: TextStickerView? = null
            
            // The first pass checks only the corner handles of stickers showing their help box,
            // topmost child first. Handles therefore win over the bodies of stickers stacked above
            // them. Points are made child-local by subtracting left and top.
            for (i in childCount - 1 downTo 0) {
                val view = getChildAt(i) as? TextStickerView
                if (view != null && view.showHelpBox) {
                    val lx = x - view.left
                    val ly = y - view.top
                    if (view.topRightHandle.contains(lx, ly) ||
                        view.bottomRightHandle.contains(lx, ly) ||
                        view.topLeftHandle.contains(lx, ly) ||
                        view.bottomLeftHandle.contains(lx, ly)) {
                        target = view
                        break
                    }
                }
            }

            if (target == null) {
                for (i in childCount - 1 downTo 0) {
                    val view = getChildAt(i) as? TextStickerView ?: continue
                    // The sticker being edited is skipped, so touches on it fall through to super
                    // dispatch, where the inline editor child can receive them.
                    if (view != editingSticker && view.containsRotatedPoint(x - view.left, y - view.top)) {
                        target = view
                        break
                    }
                }
            }

            hoveredSticker = target
        }

        val target = hoveredSticker ?: return super.dispatchTouchEvent(ev)

        // Cleared before dispatch; the local target still delivers this final event.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            hoveredSticker = null
        }

        // Guards against a target removed mid-gesture. The event is shifted into child coordinates
        // for the call and shifted back afterwards. The gesture is consumed either way.
        if (target.parent === this) {
            ev.offsetLocation(-target.left.toFloat(), -target.top.toFloat())

            target.dispatchTouchEvent(ev)
            
            ev.offsetLocation(target.left.toFloat(), target.top.toFloat())
        }
        return true
    }

    fun selectSticker(sticker: TextStickerView?) {
        if (sticker == null) return

        // Reselecting the current sticker changes nothing and fires no callback.
        if (currentSticker == sticker) return

        forEachSticker { item ->

            if (item != sticker) {
                if (item.showHelpBox || item.selectedMode) {

                    item.deselect()
                }
            }
        }
        currentSticker = sticker
        // Moving it to the last child makes it the first one hit by the reverse loops in
        // dispatchTouchEvent.
        sticker.bringToFront()
        onStickerSelected?.invoke(sticker)
    }

    fun clearSelected() {
        // Any pending edit is committed before selection state is dropped.
        finishInlineEditing(commit = true)
        forEachSticker { sticker ->
            if (sticker.showHelpBox || sticker.selectedMode) {
                sticker.deselect()
            }
        }
        currentSticker = null
        onStickerSelected?.invoke(null)
    }

    fun showInlineEditor(sticker: TextStickerView) {
        if (editingSticker == sticker && inlineEditor != null) return

        finishInlineEditing(commit = true)

        // updateEditorPosition derives placement from this box, so no editor is created without
        // one.
        if (sticker.helpBoxRectSnapshot.isEmpty) return

        val editor = EditText(context).apply {
            background = null
            setPadding(32, 32, 32, 32)
            isSingleLine = false
            filters = arrayOf(InputFilter.LengthFilter(15))
            minWidth = 120
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            hint = emptyPlaceholder
            applyStickerStyle(this, sticker)
            val existingText = sticker.stickerText?.trim().orEmpty()
            // The placeholder texts are not loaded as content; the user starts with an empty field
            // and sees the hint instead.
            val editableText = if (existingText.isNotEmpty() && existingText != emptyPlaceholder) existingText else ""
            setText(editableText)
            setSelection(text?.length ?: 0)
        }

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            android.view.Gravity.CENTER
        )

        // State is set before addView and updateEditorPosition, because updateEditorPosition reads
        // both fields.
        sticker.inlineEditing = true
        editingSticker = sticker
        inlineEditor = editor

        addView(editor, params)
        updateEditorPosition()

        editor.doAfterTextChanged { text ->
            val content = text?.toString()?.trim().orEmpty()
            // The sticker text is updated on every keystroke, and blank input shows the empty
            // placeholder.
            sticker.stickerText = if (content.isBlank()) emptyPlaceholder else content
            post(

                TextEditRunnable(this, 14))
        }

        editor.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editor.postDelayed(

            DelayedLayoutRunnable(imm, 11, editor), 80)
    }

    fun finishInlineEditing(commit: Boolean) {
        val editor = inlineEditor ?: return
        val sticker = editingSticker

        // With commit false, the sticker keeps whatever the text watcher last wrote.
        if (commit && sticker != null) {
            val text = editor.text?.toString()?.trim().orEmpty()
            sticker.stickerText = text.ifBlank {
                // A sticker still showing the default text keeps it; otherwise it falls back to the empty hint
                sticker.stickerText?.trim()?.takeIf { it == defaultPlaceholder } ?: emptyPlaceholder
            }
        }

        sticker?.inlineEditing = false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden while the editor is still attached and has a window token.
        imm.hideSoftInputFromWindow(editor.windowToken, 0)

        removeView(editor)
        inlineEditor = null
        editingSticker = null
    }

    /**
     * Read from resources on each access rather than cached.
     */
    private val emptyPlaceholder: String
        get() = context.getString(R.string.splice_add_text_input_hint)

    private val defaultPlaceholder: String
        get() = context.getString(R.string.splice_add_text_default)

    fun updateEditorPosition() {
        val editor = inlineEditor ?: return
        val sticker = editingSticker ?: return
        val box = sticker.helpBoxRectSnapshot
        if (box.isEmpty) return

        // The editor is centred by Gravity.CENTER, so the translation moves it from the layer
        // centre to the box centre. For example, width 1000 with box centreX 300 gives -200.
        editor.translationX = box.centerX() - width / 2f
        editor.translationY = box.centerY() - height / 2f
        // Rotation and scale mirror the sticker so the editor overlays it.
        editor.rotation = sticker.mRotateAngle
        editor.scaleX = sticker.mScale
        editor.scaleY = sticker.mScale
    }

    fun forEachSticker(action: (TextStickerView) -> Unit) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextStickerView)?.let(action)
        }
    }

    fun removeAllStickers() {
        finishInlineEditing(commit = false)
        // Children are collected first, because removing them during the index loop would shift
        // the remaining ones and skip some.
        val stickers = mutableListOf<TextStickerView>()
        forEachSticker { stickers.add(it) }
        stickers.forEach { removeView(it) }
        currentSticker = null
        onStickerSelected?.invoke(null)
    }

    fun hasStickers(): Boolean {
        var count = 0
        // Only TextStickerView children count; the inline editor does not.
        forEachSticker { count++ }
        return count > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The editor is repositioned only when bounds actually changed during an editing session.
        if (changed && inlineEditor != null) {
            post(

                LayerActionRunnable(this, 0))
        }
    }

    fun syncLayoutSize() {
        val rv = recyclerView ?: return
        val w = rv.width
        val h = rv.height
        // A list that is not yet measured is ignored.
        if (w <= 0 || h <= 0) return
        val lp = layoutParams ?: return
        // Returns early when the size already matches, avoiding a needless relayout; assigning
        // layoutParams requests one.
        if (width == w && height == h && lp.width == w && lp.height == h) return
        lp.width = w
        lp.height = h
        layoutParams = lp
    }

    companion object {
        /** Default text arrangement: centred. */
        const val DEFAULT_MODE = 0

        private fun applyStickerStyle(editor: EditText, sticker: TextStickerView) {
            // Mode 1 aligns to start and 2 to end. Any other value, including DEFAULT_MODE,
            // centres the text.
            val gravity = when (sticker.textArrangementMode) {
                1 -> Gravity.START
                2 -> Gravity.END
                else -> Gravity.CENTER_HORIZONTAL
            }
            editor.gravity = gravity or Gravity.CENTER_VERTICAL
            // textTransparent is a 0–100 percentage; 50 gives 127, and the hint gets half of that,
            // 63.
            val alpha = (sticker.textTransparent * 255f / 100f).toInt()
            editor.setTextColor(ColorUtils.setAlphaComponent(sticker.currentTextColor, alpha))
            editor.setHintTextColor(ColorUtils.setAlphaComponent(sticker.currentTextColor, (alpha * 0.5f).toInt()))
            editor.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                sticker.textSizeProgress.coerceIn(0, 100) * 100f / 100f + 20f
            )
            editor.typeface = Typeface.create(
                Typeface.DEFAULT,
                when {
                    sticker.enableBold && sticker.enableItalic -> Typeface.BOLD_ITALIC
                    sticker.enableBold -> Typeface.BOLD
                    sticker.enableItalic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
            )
            // Each flag is set or cleared on every call, so a style turned off on the sticker is
            // also removed from the editor.
            var paintFlags = editor.paintFlags
            paintFlags = if (sticker.enableBottomLine) paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            paintFlags = if (sticker.enableCenterLine) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            editor.paintFlags = paintFlags
        }
    }

    override fun onDetachedFromWindow() {
        // Commits any pending edit and unhooks both listeners, so the list no longer calls into a
        // detached layer.
        finishInlineEditing(commit = true)
        recyclerView?.removeOnScrollListener(scrollListener)

        recyclerView?.removeOnLayoutChangeListener(layoutChangeListener)

        super.onDetachedFromWindow()
    }
}
