/*
 * Shows either a horizontal list of collage layout thumbnails or a border settings panel in one
 * frame, and switches between them with showFrameView. loadLayouts fills the list for a given
 * picture count and hands it to the adapter. A tap on an entry clears the previously chosen entry,
 * reports the tapped entry's id to clickListener and records the new position. init links the
 * settings panel to the host activity's template view and restores its values. saveBorderSettings
 * writes four of those values to KvUtils under keys ending in the panel's toolsType name.
 */
package com.solraren.collage.ui.tools.layout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FunFrameListBinding
import com.solraren.collage.R
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.ui.tools.layout.FunLayoutModel
import com.solraren.collage.ui.tools.layout.FunMultiModel
import com.solraren.collage.ui.tools.layout.FunRatioModel
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.layout.LayoutFunAdapter
import com.solraren.component.util.KvUtils
import kotlin.properties.Delegates

class FunChildLayoutView constructor(
    ctx: Context, attrs: AttributeSet?
) : FrameLayout(ctx, attrs) {

    /**
     * Thumbnail entries for the current picture count. Null until the first loadLayouts call
     * creates it, and kept as long as it is non-empty and not cleared.
     */
    private var models: ArrayList<FunMultiModel>? = null
    var cachedModels: ArrayList<FunMultiModel>? = null
    /**
     * Receives the id of each newly tapped entry and is also read by LayoutSelectRunnable; set it
     * directly or through setOnClick.
     */
    var clickListener: LayoutViewCallback? = null

    /**
     * Delegates.notNull throws if this is read before it is assigned, so init assigns it before
     * anything else uses binding.
     */
    private var binding: FunFrameListBinding by Delegates.notNull()
    /**
     * Reset to 0 whenever loadLayouts rebuilds the list, which is the position of the entry built
     * with the extra true argument.
     */
    private var choosedLayoutIndex = 0 // 选中到第几个布局
    /**
     * Tracked apart from choosedLayoutIndex, so layout and ratio entries each keep their own
     * chosen position; loadLayouts never resets it.
     */
    private var choosedRatioIndex = 0
    /**
     * The lambda runs only on taps, after construction, so it may refer to adapter itself; it
     * receives the tapped entry and its position i.
     */
    val adapter: LayoutFunAdapter = LayoutFunAdapter { itm, i ->
        val size = adapter.data?.size ?: 0
        // With an empty list a tap does nothing.
        if (size > 0) {
            if (itm is FunLayoutModel) {
                // Tapping the position that is already chosen does nothing, and the bound check
                // keeps the get below inside the list.
                if (choosedLayoutIndex != i && choosedLayoutIndex < size) {
                    // If the entry at the old position is not a FunLayoutModel, as? gives null and
                    // nothing is cleared.
                    val lasted = adapter.data?.get(choosedLayoutIndex) as? FunLayoutModel
                    lasted?.choosed = false
                    // id!! throws if the tapped entry has no id; the listener is told before the
                    // old row is redrawn.
                    clickListener?.applyLayoutSelection(itm.id!!)
                    // 刷新
                    adapter.notifyItemChanged(choosedLayoutIndex)
                    // The index moves only after the notify, so that call targets the old row; the
                    // tapped row is not notified here.
                    choosedLayoutIndex = i
                }
            } else if (itm is FunRatioModel) {
                // Same steps as the layout branch, but checked and updated against the separate
                // ratio position.
                if (choosedRatioIndex != i && choosedRatioIndex < size) {
                    val lasted = adapter.data?.get(choosedRatioIndex) as? FunRatioModel
                    lasted?.choosed = false
                    clickListener?.applyLayoutSelection(itm.id!!)
                    // 刷新
                    adapter.notifyItemChanged(choosedRatioIndex)
                    choosedRatioIndex = i
                }
            }
        }
    }

    /**
     * Runs after binding's delegate and adapter are set up, since property initialisers and init
     * blocks execute in declaration order.
     */
    init {
        // With attachToParent true, the inflated views become children of this FrameLayout.
        binding = FunFrameListBinding.inflate(LayoutInflater.from(ctx), this, true)
        // Starts with the two-picture set; models is still null here, so the clear does nothing
        // and a fresh list is built.
        loadLayouts(2, true) // 加载布局
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The qualified this is needed because inside run a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@FunChildLayoutView.adapter
        }
    }

    /**
     * Outside a LayoutActivity the panel gets no listener, but its settings are still restored.
     */
    fun init(hostActivity: FragmentActivity, model: SpliceModel) {
        binding.funFrame.run {
            initFrameColor(hostActivity, model)
            // Border changes (inner spacing, outer margin, corner, colour) go to the host's
            // template view, which draws them.
            (hostActivity as? LayoutActivity)?.let { setOnListener(it.binding.layoutTemplateView) }
            restoreSettings()
        }
    }

    /**
     * When toolsType is null, Kotlin string concatenation appends the text null, so every such
     * panel writes to the same four keys.
     */
    fun saveBorderSettings() {
        with(binding) {
            with(funFrame) {
                KvUtils.put(gridInSize, "save_border_setting_inside_" + toolsType?.name)
                KvUtils.put(gridOutSize, "save_border_setting_outside_" + toolsType?.name)
                KvUtils.put(cornerRadius, "save_border_setting_corner_" + toolsType?.name)
                KvUtils.put(frameColor, "save_border_setting_color_" + toolsType?.name)
            }
        }
    }

    /**
     * With cleared false, a non-empty list is kept whatever imgCount is: loadLayouts(5, false)
     * after a two-picture load still shows the six two-picture entries. With loadLayouts(4, true),
     * seven entries with ids 0 to 6 are built.
     */
    fun loadLayouts(imgCount: Int, cleared: Boolean) {
        if (cleared) models?.clear()
        // Rebuilds only when there is nothing left to show.
        if (models == null || models?.size == 0) {
            models = ArrayList()
            choosedLayoutIndex = 0
            // Counts outside 2 to 9 match no branch and leave the new list empty.
            when (imgCount) {
                2 -> {
                    // In each set only the first entry gets the extra true argument.
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_2_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_2_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_2_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_2_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_2_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_2_5))
                }
                3 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_3_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_3_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_3_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_3_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_3_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_3_5))
                }
                4 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_4_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_4_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_4_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_4_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_4_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_4_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_4_6))
                }
                5 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_5_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_5_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_5_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_5_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_5_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_5_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_5_6))
                    models?.add(FunLayoutModel(7, R.drawable.layout_bg_5_7))
                    models?.add(FunLayoutModel(8, R.drawable.layout_bg_5_8))
                }
                6 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_6_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_6_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_6_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_6_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_6_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_6_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_6_6))
                    models?.add(FunLayoutModel(7, R.drawable.layout_bg_6_7))
                    models?.add(FunLayoutModel(8, R.drawable.layout_bg_6_8))
                    models?.add(FunLayoutModel(9, R.drawable.layout_bg_6_9))
                    models?.add(FunLayoutModel(10, R.drawable.layout_bg_6_10))
                }
                7 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_7_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_7_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_7_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_7_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_7_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_7_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_7_6))
                    models?.add(FunLayoutModel(7, R.drawable.layout_bg_7_7))
                    models?.add(FunLayoutModel(8, R.drawable.layout_bg_7_8))
                }
                8 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_8_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_8_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_8_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_8_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_8_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_8_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_8_6))
                    models?.add(FunLayoutModel(7, R.drawable.layout_bg_8_7))
                }
                9 -> {
                    models?.add(FunLayoutModel(0, R.drawable.layout_bg_9_0, true))
                    models?.add(FunLayoutModel(1, R.drawable.layout_bg_9_1))
                    models?.add(FunLayoutModel(2, R.drawable.layout_bg_9_2))
                    models?.add(FunLayoutModel(3, R.drawable.layout_bg_9_3))
                    models?.add(FunLayoutModel(4, R.drawable.layout_bg_9_4))
                    models?.add(FunLayoutModel(5, R.drawable.layout_bg_9_5))
                    models?.add(FunLayoutModel(6, R.drawable.layout_bg_9_6))
                }
            }
        }
        // Runs on every call, so the adapter is given the list even when it was kept unchanged.
        adapter.setList(models)
    }

    /**
     * Afterwards exactly one of the panel and the list is visible, and GONE also gives up the
     * hidden one's space.
     */
    fun showFrameView(visible: Boolean) {
        if (visible) {
            binding.funFrame.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.funFrame.visibility = View.GONE
        }
    }

    /**
     * Same as assigning clickListener directly.
     */
    fun setOnClick(onClick: LayoutViewCallback) {
        this.clickListener = onClick
    }
}
