/*
 * Hosts three seek bars and a horizontal color list for frame settings, and forwards each change
 * to a FrameChangeListener. The constructor inflates the panel and applies the styleable flag. It
 * then attaches one touch listener to all three bars and wires each bar to a field, a label and a
 * listener callback. initFrameColor fills the color list and records toolsType, which
 * restoreSettings uses to build its per-type storage keys, so initFrameColor should run first.
 * restoreSettings reads the stored values, pushes them into the bars and labels, and reports them
 * to the listener.
 */
package com.solraren.collage.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.collage.config.ToolsType
import app.binding.SeekBarPanelBinding as LayoutFrameBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.tools.vhsplice.TextColorListAdapter
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import kotlin.properties.Delegates

class FunFrameView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The notNull delegate throws if binding is read before the init block assigns it.
     */
    private var binding: LayoutFrameBinding by Delegates.notNull()

    var gridInSize : Int = 0
    var gridOutSize : Int = 0
    var frameColor : Int = 0
    var toolsType: ToolsType? = null
    var listener: FrameChangeListener? = null

    /**
     * -1 means no corner value; restoreSettings leaves seekBar1 untouched while it holds -1.
     */
    var cornerRadius = -1

    private var touchListener: FrameTouchListener? = null

    init {
        binding = LayoutFrameBinding.inflate(LayoutInflater.from(context), this,true)
        var array: TypedArray? = null
        try {
            array =  context.obtainStyledAttributes(attrs, R.styleable.FunFrameView)
            // Index 0 is the first attribute of the FunFrameView styleable; when false, the group
            // keeps the visibility set in the layout.
            if (array.getBoolean(0, false)) {
                binding.group.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // A failure while reading attributes is only logged, so the view is still built, with
            // the group as laid out.
            LogUtils.logError("bayes_log", e.message)
        }finally {
            // array stays null if obtainStyledAttributes threw, hence the safe call.
            array?.recycle()
        }

        if (touchListener == null){
            touchListener = FrameTouchListener(this)
        }

        // 初始化文字
        updateProgressLabels()


        // All three bars share one FrameTouchListener instance, built with this view.
        touchListener?.let {
            binding.seekBar2.setOnTouchListener(it)
            binding.seekBar3.setOnTouchListener(it)
            binding.seekBar1.setOnTouchListener(it)
        }

        // Each bar stores its progress in a field, echoes it in its label and fires one listener
        // method: seekBar2 goes to gridInSize and onStyleChanged, seekBar3 to gridOutSize and
        // onRotationChanged, and seekBar1 to cornerRadius and onColorChanged.
        binding.seekBar2.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
            LogUtils.logDebug("bayes_log", "SeekBarChange gridInSize = $progress")
            gridInSize = progress
            binding.textView2.text = "$progress"
            listener?.onStyleChanged(progress)
        })
        binding.seekBar3.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
            LogUtils.logDebug("bayes_log", "SeekBarChange gridOutSize = $progress")
            gridOutSize = progress
            binding.textView3.text = "$progress"
            listener?.onRotationChanged(progress)
        })
        binding.seekBar1.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
            LogUtils.logDebug("bayes_log", "SeekBarChange setCircleCorner = $progress")
            cornerRadius = progress
            binding.textView1.text = "$progress"
            listener?.onColorChanged(progress)
        })
    }

    fun setOnListener(listener: FrameChangeListener) {
        this.listener = listener
    }


    fun initFrameColor(activity: FragmentActivity, spliceModel: SpliceModel) {
        binding.rvBorderColorPicker.apply {
            // listener is read when a color is picked, not when this runs, so a listener set later
            // still receives picks.
            val callback : (Int) -> Unit = {listener?.onAlphaChanged(it)}
            val list: MutableList<TextColorModel> = ArrayList()
            // List order is picker order: the "-1" entry first, then the transparent entry
            // (selected when this view is selected), then nine fixed colors.
            list.add(TextColorModel("-1"))
            list.add(TextColorModel( "#00000000" , this@FunFrameView.isSelected))
            list.add(TextColorModel("#FFFFFF"))
            list.add(TextColorModel("#000000"))
            list.add(TextColorModel("#7F7F7F"))
            list.add(TextColorModel("#CCCCCC"))
            list.add(TextColorModel("#F6FBFF"))
            list.add(TextColorModel("#FBEEF8"))
            list.add(TextColorModel("#FAE0EF"))
            list.add(TextColorModel("#EB55A4"))
            list.add(TextColorModel("#F19998"))
            layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false)
            // A pick writes the color into spliceModel and frameColor before notifying, so the
            // model and the view agree when onAlphaChanged runs.
            adapter = TextColorListAdapter(spliceModel,list){
                spliceModel.frameColor = it
                frameColor = it
                callback(it)
            }
            // Setting toolsType here decides which keys restoreSettings reads.
            toolsType = spliceModel.stitchingType
        }
    }

    /**
     * Reads each bar's current progress, so the labels match the bars whatever set them.
     */
    fun updateProgressLabels() {
        binding.textView2.text = binding.seekBar2.progress.toString()
        binding.textView3.text = binding.seekBar3.progress.toString()
        binding.textView1.text = binding.seekBar1.progress.toString()
    }

    fun restoreSettings() {
        // If KvUtils.kv is null, each value falls back to its default (0, 0, -1, 0). While
        // toolsType is null, the key ends in "null", for example save_border_setting_inside_null.
        gridInSize = KvUtils.kv?.decodeInt("save_border_setting_inside_${toolsType?.name}", 0) ?: 0
        gridOutSize = KvUtils.kv?.decodeInt("save_border_setting_outside_${toolsType?.name}", 0) ?: 0
        cornerRadius = KvUtils.kv?.decodeInt("save_border_setting_corner_${toolsType?.name}", -1) ?: -1
        frameColor = KvUtils.kv?.decodeInt("save_border_setting_color_${toolsType?.name}", 0) ?: 0
        // A stored -1 leaves that bar at its current progress, while the field still holds -1 and
        // is reported as -1.
        if (gridInSize != -1) {
            binding.seekBar2.progress = gridInSize
        }
        if (gridOutSize != -1) {
            binding.seekBar3.progress = gridOutSize
        }
        if (cornerRadius != -1) {
            binding.seekBar1.progress = cornerRadius
        }

        // Runs after all three bars are set, so the labels show the restored values.
        updateProgressLabels()
        // The color goes out twice: alone through onAlphaChanged, then with the three sizes
        // through onBoundsChanged.
        listener?.onAlphaChanged(frameColor)
        listener?.onBoundsChanged(
            gridInSize,
            gridOutSize,
            cornerRadius,
            frameColor
        )
    }

    companion object {
        /**
         * While one bar is pressed the other two are disabled, so one gesture changes one value;
         * ACTION_UP or ACTION_CANCEL re-enables all three.
         */
        @JvmStatic
        fun onSeekBarTouch(frameView: FunFrameView, v: View, event: MotionEvent) {
            // Other actions, such as ACTION_MOVE, change nothing, so the bars stay as ACTION_DOWN
            // left them.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                        // A view that matches none of the three bars disables nothing.
                        if (v == frameView.binding.seekBar2) {
                            frameView.binding.seekBar3.isEnabled = false
                            frameView.binding.seekBar1.isEnabled = false
                        } else if (v == frameView.binding.seekBar3) {
                            frameView.binding.seekBar2.isEnabled = false
                            frameView.binding.seekBar1.isEnabled = false
                        } else if (v == frameView.binding.seekBar1) {
                            frameView.binding.seekBar2.isEnabled = false
                            frameView.binding.seekBar3.isEnabled = false
                        }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    frameView.binding.seekBar2.isEnabled = true
                    frameView.binding.seekBar3.isEnabled = true
                    frameView.binding.seekBar1.isEnabled = true
                }
            }
        }
    }
}
