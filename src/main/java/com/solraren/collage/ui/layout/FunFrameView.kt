/*
 * Builds a border settings panel in which the seek bars e, f and d edit gridInSize, gridOutSize
 * and circleCorner, and a horizontal color list sets frameColor. Each bar change goes to its
 * field, its text label and the FunFrameListener. While one bar is pressed, the companion's
 * handleTouch disables the other two. initFrameColor must run before loadSettings, because it
 * supplies the stitchingType that loadSettings needs before it pushes stored values to the bars
 * and the listener.
 */
package com.solraren.collage.ui.layout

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
import com.solraren.collage.databinding.LayoutFrameBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.TextColorModel
import com.solraren.collage.thridtool.WrapSeekBarChangeLister
import com.solraren.collage.ui.vhsplice.TextColorListAdapter
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import kotlinx.coroutines.i_2
import kotlin.properties.Delegates

class FunFrameView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // 各变量的定义...
    var gridInSize: Int = 0
    var gridOutSize: Int = 0
    /**
     * Set either by a pick in the color list or by loadSettings, which falls back to 0 when
     * nothing is stored.
     */
    var frameColor: Int = 0
    /**
     * Copied from the SpliceModel in initFrameColor and null until then.
     */
    var stitchingType: ToolsType? = null
    /**
     * Null until setOnListener is called; every callback goes through ?., so changes before that
     * only update the fields and labels.
     */
    private var listener: FunFrameListener? = null
    /**
     * -1 is also the default loadSettings uses when no corner value is stored, and that case
     * leaves bar d untouched.
     */
    var circleCorner: Int = -1

    // 使用ViewBinding初始化
    private var binding: LayoutFrameBinding by Delegates.notNull()

    private var touchListener: FrameTouchListener? = null

    init {
        // 初始化ViewBinding和监听器
        binding = LayoutFrameBinding.inflate(LayoutInflater.from(context), this, true)
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.FunFrameView)
            // Index 0 is the first attribute of the FunFrameView styleable; when it is false or
            // absent, b keeps the visibility it has in the inflated layout.
            if (ta.getBoolean(0, false)) {
                binding.b.visibility = VISIBLE
            }
        } catch (e: Exception) {
            LogUtils.error("bayes_log", e.message)
        } finally {
            // The TypedArray is recycled on every path, and the null check covers a failure inside
            // obtainStyledAttributes itself.
            ta?.recycle()
        }

        if (touchListener == null) {
            touchListener = FrameTouchListener(this)
        }
        // The labels start from the progress the bars have in the inflated layout, before any
        // change listener exists to update them.
        updateLabels()
        binding.apply {
            // One FrameTouchListener instance is shared by all three bars; the lambda parameter
            // shadows the listener field only inside this block.
            touchListener?.let { listener ->
                e.setOnTouchListener(listener)
                f.setOnTouchListener(listener)
                d.setOnTouchListener(listener)
            }
            // Each change writes the field first, then the label, then notifies the listener, so a
            // callback that reads this view already sees the new value.
            e.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
                LogUtils.info("bayes_log", "SeekBarChange gridInSize = $progress")
                gridInSize = progress
                h.text = gridInSize.toString()
                listener?.onGridInSizeChanged(progress)
            })
            f.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
                LogUtils.info("bayes_log", "SeekBarChange gridOutSize = $progress")
                gridOutSize = progress
                i.text = gridOutSize.toString()
                listener?.onGridOutSizeChanged(progress)
            })
            d.setOnSeekBarChangeListener(WrapSeekBarChangeLister { progress ->
                LogUtils.info("bayes_log", "SeekBarChange setCircleCorner = $progress")
                circleCorner = progress
                g.text = circleCorner.toString()
                listener?.onCircleCornerChanged(progress)
            })
        }
    }

    /**
     * ACTION_UP and ACTION_CANCEL re-enable all three bars. Other actions leave the enabled state as it is.
     */
    companion object {
        // While one seek bar is pressed, the other two are disabled until release
        @JvmStatic
        fun handleTouch(frame: FunFrameView, view: View, event: MotionEvent) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A view other than e, f and d matches no branch, so pressing it changes
                    // nothing.
                    when (view) {
                        frame.binding.e -> {
                            frame.binding.f.isEnabled = false
                            frame.binding.d.isEnabled = false
                        }

                        frame.binding.f -> {
                            frame.binding.e.isEnabled = false
                            frame.binding.d.isEnabled = false
                        }

                        frame.binding.d -> {
                            frame.binding.e.isEnabled = false
                            frame.binding.f.isEnabled = false
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    frame.binding.e.isEnabled = true
                    frame.binding.f.isEnabled = true
                    frame.binding.d.isEnabled = true
                }
            }
        }
    }

    fun setOnListener(l: FunFrameListener) {
        this.listener = l
    }

    /**
     * Builds a fixed palette of eleven entries and shows it as a horizontal list in c.
     */
    fun initFrameColor(activity: FragmentActivity, model: SpliceModel) {
        val data = mutableListOf<TextColorModel>()
        data.add(TextColorModel("-1"))
        data.add(TextColorModel("#00000000", isSelected))
        data.add(TextColorModel("#FFFFFF"))
        data.add(TextColorModel("#000000"))
        data.add(TextColorModel("#7F7F7F"))
        data.add(TextColorModel("#CCCCCC"))
        data.add(TextColorModel("#F6FBFF"))
        data.add(TextColorModel("#FBEEF8"))
        data.add(TextColorModel("#FAE0EF"))
        data.add(TextColorModel("#EB55A4"))
        data.add(TextColorModel("#F19998"))

        binding.c.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // A pick writes the chosen color into both the shared SpliceModel and this view before
            // the listener hears about it.
            adapter = TextColorListAdapter(model, data) {
                model.frameColor = it
                this@FunFrameView.frameColor = it
                listener?.onFrameColorChanged(it)
            }
        }

        // loadSettings reads stitchingType, so it must be called after this method.
        this.stitchingType = model.stitchingType
    }

    /**
     * Labels follow the bars' progress rather than the fields, so they stay in step even where
     * loadSettings leaves a bar untouched.
     */
    fun updateLabels() {
        binding.h.text = binding.e.progress.toString()
        binding.i.text = binding.f.progress.toString()
        binding.g.text = binding.d.progress.toString()
    }

    /**
     * Reads all four values from the key-value store under keys that also take stitchingType's
     * name; when KvUtils.mmkv is null, the defaults 0, 0, -1 and 0 are used.
     */
    fun loadSettings() {
        val gridIn: String = i_2.c("save_border_setting_inside_", stitchingType?.name)
        this.gridInSize =
            KvUtils.mmkv?.decodeInt(gridIn, 0) ?: 0

        val gridOut: String = i_2.c("save_border_setting_outside_", stitchingType?.name)
        this.gridOutSize =
            KvUtils.mmkv?.decodeInt(gridOut, 0) ?: 0

        val circle: String = i_2.c("save_border_setting_corner_", stitchingType?.name)
        this.circleCorner =
            KvUtils.mmkv?.decodeInt(circle, -1) ?: -1

        val color: String =
            i_2.c("save_border_setting_color_", stitchingType?.name)
        this.frameColor =
            KvUtils.mmkv?.decodeInt(color, 0) ?: 0

        // Only -1 skips a bar, so missing inner and outer values set their bars to 0. Example:
        // with no stored corner, circleCorner becomes -1 and d keeps its progress, say 12. Label g
        // then shows 12, while onBorderSettingsChanged receives -1.
        if (this.gridInSize != -1) {
            binding.e.progress = this.gridInSize
        }
        if (this.gridOutSize != -1) {
            binding.f.progress = this.gridOutSize
        }
        if (this.circleCorner != -1) {
            binding.d.progress = this.circleCorner
        }
        updateLabels()
        // The color is reported on its own first, then all four values together in one call.
        listener?.onFrameColorChanged(this.frameColor)
        listener?.onBorderSettingsChanged(gridInSize, gridOutSize, circleCorner, frameColor)
    }

}
