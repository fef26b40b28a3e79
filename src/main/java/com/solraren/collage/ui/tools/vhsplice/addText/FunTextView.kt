/*
 * A ConstraintLayout panel that edits the selected text sticker: two seek bars set font size and
 * transparency, and a horizontal color list sets text color. Each change updates a label, then
 * follows the registered callback, cast down to a FunBottomView whose holder targets a
 * SpliceActivity, to the sticker layer's current sticker and refreshes the layer. syncWithSticker
 * loads a sticker's values into the controls without writing them back. Until setOnListener is
 * called, edits only change the labels; setData must run before any colors are listed.
 */
package com.solraren.collage.ui.tools.vhsplice.addText

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.TargetAdapter
import app.binding.FragmentAdjustBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.tools.vhsplice.FunBottomView
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.ui.tools.vhsplice.TextColorListAdapter
import com.solraren.collage.ui.tools.vhsplice.ToolClickListener
import app.dispatch2.DispatchHolder
import kotlin.properties.Delegates

class FunTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var binding: FragmentAdjustBinding by Delegates.notNull()
    private var listener: TextStyleCallback? = null
    /**
     * True only while syncWithSticker sets progress values, so the seek bar callbacks triggered by
     * that code skip pushing the same values back into the sticker.
     */
    private var suppressListeners: Boolean = false
    /**
     * Tracks the chosen color; the adapter reads it through a lambda, so it always sees the latest
     * value.
     */
    private var textColor: Int = Color.WHITE

    init {
        binding = FragmentAdjustBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener(ToolClickListener(1))
        binding.startSeekBar.setOnSeekBarChangeListener(WrapSeekBarChangeLister { fontSize ->
            binding.firstLabel.text = fontSize.toString()
            if (!suppressListeners) {
                // The listener leads back to the bottom view, whose host activity owns the sticker layer
                listener?.let {
                    // The callback must be a TargetAdapter wrapping a FunBottomView, or this cast
                    // throws; a null holder means the edit goes nowhere.
                    val holder: DispatchHolder? = ((it as TargetAdapter).target as FunBottomView).listener
                    if (holder != null) {
                        val layer = (holder.target as SpliceActivity).binding.stickerLayer
                        // With no selected sticker nothing is changed, but the layer is still
                        // refreshed.
                        layer.currentSticker?.textSizeProgress = fontSize
                        layer.refresh()
                    }
                }
            }
        })
        binding.endSeekBar.setOnSeekBarChangeListener(WrapSeekBarChangeLister { transparent ->
            binding.secondLabel.text = transparent.toString()
            if (!suppressListeners) {
                listener?.let {
                    val holder: DispatchHolder? = ((it as TargetAdapter).target as FunBottomView).listener
                    if (holder != null) {
                        val layer = (holder.target as SpliceActivity).binding.stickerLayer
                        layer.currentSticker?.setTransparent(transparent)
                        layer.refresh()
                    }
                }
            }
        })
        // Fills the labels from the seek bars' starting progress before any sticker is synced.
        updateLabels()
    }

    fun setOnListener(listener: TextStyleCallback) {
        this.listener = listener
    }

    fun syncWithSticker(sticker: TextStickerView?) {
        suppressListeners = true
        // A null sticker resets the controls to white text, size 40 and transparency 100.
        textColor = sticker?.currentTextColor ?: Color.WHITE
        binding.startSeekBar.progress = sticker?.textSizeProgress ?: 40
        binding.endSeekBar.progress = sticker?.textTransparent ?: 100
        updateLabels()
        // Cleared only after updateLabels, so every progress change above ran with writes
        // suppressed.
        suppressListeners = false
    }

    fun setData(spliceModel: SpliceModel) {
        val recyclerView = binding.recyclerView
        val colors = arrayListOf<TextColorModel>().apply {
            add(TextColorModel("-1"))
            add(TextColorModel("#FFFFFF"))
            add(TextColorModel("#000000"))
            add(TextColorModel("#7F7F7F"))
            add(TextColorModel("#CCCCCC"))
            add(TextColorModel("#F6FBFF"))
            add(TextColorModel("#FBEEF8"))
            add(TextColorModel("#FAE0EF"))
            add(TextColorModel("#EB55A4"))
            add(TextColorModel("#F19998"))
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter =
            TextColorListAdapter(spliceModel, colors, { textColor }, { color ->
                textColor = color
                listener?.let {
                    val holder: DispatchHolder? = ((it as TargetAdapter).target as FunBottomView).listener
                    if (holder != null) {
                        val layer = (holder.target as SpliceActivity).binding.stickerLayer
                        layer.currentSticker?.setTextColor(color)
                        layer.refresh()
                    }
                }
            })
    }

    /**
     * Reads the seek bars directly, so the labels match them whatever set the progress.
     */
    fun updateLabels() {
        binding.firstLabel.text = binding.startSeekBar.progress.toString()
        binding.secondLabel.text = binding.endSeekBar.progress.toString()
    }

    companion object
}
