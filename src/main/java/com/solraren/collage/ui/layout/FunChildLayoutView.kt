/*
 * Provides a panel that shows either a horizontal list of selectable layout entries or the view b,
 * with setFrameVisible choosing which one is visible. loadLayouts builds the list from a fixed
 * table keyed by count and hands it to LayoutFunAdapter. The adapter's click callback keeps one
 * chosen layout entry and one chosen ratio entry, clears the previously chosen one and reports the
 * tapped model's id to clickListener. setupSplice binds b to a SpliceModel and forwards its
 * changes to the same listener, and saveBorderSettings writes b's four values under keys tied to
 * its stitchingType.
 */
package com.solraren.collage.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.databinding.LayoutRvLayoutBinding
import com.solraren.collage.model.SpliceModel
import com.solraren.component.LogUtils

/**
 * The (Context, AttributeSet) constructor is the one Android's layout inflater calls, so this view
 * can be declared in XML.
 */
class FunChildLayoutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToParent true adds the inflated hierarchy as children of this
     * FrameLayout. Property initializers run in declaration order, so binding and adapter both
     * exist before the init block uses them.
     */
    private val binding = LayoutRvLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var models: ArrayList<FunMultiModel>? = null
    /**
     * Holds the list last built by loadLayouts and is null only until the first call. After init
     * it always holds at least the six entries for count 2.
     */
    private var layoutModels: ArrayList<FunMultiModel>? = null
    /**
     * The listener is read each time an event fires, so setting it after setupSplice or after the
     * list is loaded still takes effect.
     */
    var clickListener: OnLayoutClickListener? = null
    /**
     * Both indices are positions in the same adapter data list. They start at 0 because the first
     * entry of every table is created as chosen.
     */
    private var selectedLayoutIndex = 0
    private var selectedRatioIndex = 0
    /**
     * The callback only clears the old selection and records the new position. Nothing here marks
     * the tapped model itself as chosen.
     */
    private val adapter = LayoutFunAdapter { model, position ->
        val currentSelectIndex = adapter.data?.size ?: 0
        if (currentSelectIndex > 0) {
            if (model is FunLayoutModel) {
                // Tapping the entry that is already selected does nothing. If the stored index is
                // not below the item count, the tap is also ignored and the index stays as it was.
                // For example, with 6 entries, index 0 and a tap at position 3, entry 0 is
                // unchosen, its row is redrawn, the listener gets the tapped model's id and the
                // index becomes 3.
                if (selectedLayoutIndex != position && selectedLayoutIndex < currentSelectIndex) { //切换模板
                    (adapter.data?.get(selectedLayoutIndex) as? FunLayoutModel)?.setChoosed(false)
                    clickListener?.onLayoutClick(model.id)
                    // Only the old row is redrawn here, after its chosen flag has been cleared, so
                    // that its look matches the flag.
                    adapter.notifyItemChanged(selectedLayoutIndex)
                    selectedLayoutIndex = position
                }
            } else if (model is FunRatioModel) {
                // Ratio entries follow the same rules as layout entries but keep their own index,
                // so choosing a ratio never moves the layout selection.
                if (selectedRatioIndex != position && selectedRatioIndex < currentSelectIndex) {
                    (adapter.data?.get(selectedRatioIndex) as? FunRatioModel)?.setChoosed(false)
                    clickListener?.onLayoutClick(model.id)
                    adapter.notifyItemChanged(selectedRatioIndex)
                    selectedRatioIndex = position
                }
            }
        }
    }

    /**
     * Runs after binding and adapter are initialized. The list is loaded before the adapter is
     * attached to c.
     */
    init {
        // firstLoad true clears any existing list so the two-count table is always built here.
        loadLayouts(2, true)
        // c gets a horizontal, non-reversed LinearLayoutManager and this view's adapter. The
        // qualified this is needed because, inside run, a bare adapter would name c's own
        // property.
        binding.c.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter =  this@FunChildLayoutView.adapter
        }
    }

    /**
     * initFrameColor is called first, then the listener is attached, and loadSettings runs last,
     * while the listener is already in place.
     */
    fun setupSplice(activity: FragmentActivity, spliceModel: SpliceModel) {
        binding.b.run {
            initFrameColor(activity,spliceModel)
            // this@run is b, so the listener receives the same SpliceModel passed in here together
            // with b.
            setOnListener {
                clickListener?.onFrameChanged(spliceModel, this@run)
            }
            loadSettings()
        }
    }

    /**
     * Each key ends with stitchingType's name, so every type keeps separate values. If
     * stitchingType is null, Kotlin's string template writes "null", for example
     * save_border_setting_inside_null.
     */
    fun saveBorderSettings() {
        binding.b.run {
            // The values are written in this order: inner size, outer size, corner, then color,
            // each with its own key prefix.
            LogUtils.save(gridInSize, "save_border_setting_inside_${stitchingType?.name}")
            LogUtils.save(gridOutSize, "save_border_setting_outside_${stitchingType?.name}")
            LogUtils.save(circleCorner, "save_border_setting_corner_${stitchingType?.name}")
            LogUtils.save(frameColor, "save_border_setting_color_${stitchingType?.name}")
        }
    }

    /**
     * Exactly one of b and c is visible at a time. GONE, unlike INVISIBLE, frees the space of the
     * hidden view inside this FrameLayout.
     */
    fun setFrameVisible(selected:Boolean){
        if (selected){
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.GONE
        }else{
            binding.b.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
        }
    }

    /**
     * Same effect as assigning clickListener directly. It replaces any earlier listener.
     */
    fun setOnClick(click: OnLayoutClickListener) {
        clickListener = click
    }

    /**
     * 装载数据
     */
    fun loadLayouts(count: Int, firstLoad: Boolean) {
        // Without firstLoad, an existing non-empty list is kept as is, even when count differs
        // from the count it was built for. The adapter is then given that old list again.
        if (firstLoad) {
            layoutModels?.clear();
        }
        // The list is rebuilt only when it is null or empty, so a second call with a new count has
        // effect only after a firstLoad clear.
        if (layoutModels?.size == null || layoutModels?.size == 0) {
            layoutModels = ArrayList<FunMultiModel>()
            // The reset covers only the layout index. selectedRatioIndex keeps its old value
            // across rebuilds.
            selectedLayoutIndex = 0
            // A count outside 2 to 9 matches no branch and leaves the new list empty. The adapter
            // then receives an empty list, clicks are ignored, and the next call rebuilds because
            // the list is still empty.
            when (count) {
                2 -> {
                    // Only entry 0 passes true as the third argument. The others use that
                    // parameter's default, so exactly one entry starts chosen, matching
                    // selectedLayoutIndex 0.
                    val templateLayoutModel0 =
                        FunLayoutModel( 0, 2131165327, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165328)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165329)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165330)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165331)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165332)
                    // Entries are added in id order, so each entry's id equals its position in the
                    // list, which is what the click callback compares against.
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                }

                // Count 3 builds six entries, ids 0 to 5, with entry 0 chosen.
                3 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165333, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165334)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165335)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165336)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165337)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165338)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                }

                // Count 4 builds seven entries, ids 0 to 6, with entry 0 chosen.
                4 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165339, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165340)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165341)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165342)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165343)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165344)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165345)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                }

                // Count 5 builds nine entries, ids 0 to 8, with entry 0 chosen.
                5 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165346, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165347)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165348)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165349)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165350)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165351)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165352)
                    val templateLayoutModel7 =
                        FunLayoutModel(
                            7, 2131165353)
                    val templateLayoutModel8 =
                        FunLayoutModel(
                            8, 2131165354)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                    layoutModels!!.add(templateLayoutModel7)
                    layoutModels!!.add(templateLayoutModel8)
                }

                // Count 6 builds eleven entries, ids 0 to 10, with entry 0 chosen.
                6 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165355, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165356)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165358)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165359)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165360)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165361)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165362)
                    val templateLayoutModel7 =
                        FunLayoutModel(
                            7, 2131165363)
                    val templateLayoutModel8 =
                        FunLayoutModel(
                            8, 2131165364)
                    val templateLayoutModel9 =
                        FunLayoutModel(
                            9, 2131165365)
                    // Entry 10's second argument lies between those of entries 1 and 2, yet it is
                    // added last, so the list follows the ids rather than those values.
                    val templateLayoutModel10 =
                        FunLayoutModel(
                            10, 2131165357)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                    layoutModels!!.add(templateLayoutModel7)
                    layoutModels!!.add(templateLayoutModel8)
                    layoutModels!!.add(templateLayoutModel9)
                    layoutModels!!.add(templateLayoutModel10)
                }

                // Count 7 builds nine entries, ids 0 to 8, with entry 0 chosen.
                7 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165366, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165367)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165368)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165369)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165370)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165371)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165372)
                    val templateLayoutModel7 =
                        FunLayoutModel(
                            7, 2131165373)
                    val templateLayoutModel8 =
                        FunLayoutModel(
                            8, 2131165374)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                    layoutModels!!.add(templateLayoutModel7)
                    layoutModels!!.add(templateLayoutModel8)
                }

                // Count 8 builds eight entries, ids 0 to 7, with entry 0 chosen.
                8 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165375, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165376)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165377)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165378)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165379)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165380)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165381)
                    val templateLayoutModel7 =
                        FunLayoutModel(
                            7, 2131165382)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                    layoutModels!!.add(templateLayoutModel7)
                }

                // Count 9 builds seven entries, ids 0 to 6, with entry 0 chosen.
                9 -> {
                    val templateLayoutModel0 =
                        FunLayoutModel(
                            0, 2131165383, true)
                    val templateLayoutModel1 =
                        FunLayoutModel(
                            1, 2131165384)
                    val templateLayoutModel2 =
                        FunLayoutModel(
                            2, 2131165385)
                    val templateLayoutModel3 =
                        FunLayoutModel(
                            3, 2131165386)
                    val templateLayoutModel4 =
                        FunLayoutModel(
                            4, 2131165387)
                    val templateLayoutModel5 =
                        FunLayoutModel(
                            5, 2131165388)
                    val templateLayoutModel6 =
                        FunLayoutModel(
                            6, 2131165389)
                    layoutModels!!.add(templateLayoutModel0)
                    layoutModels!!.add(templateLayoutModel1)
                    layoutModels!!.add(templateLayoutModel2)
                    layoutModels!!.add(templateLayoutModel3)
                    layoutModels!!.add(templateLayoutModel4)
                    layoutModels!!.add(templateLayoutModel5)
                    layoutModels!!.add(templateLayoutModel6)
                }
            }
        }
        // This is reached on every call, whether or not the list was rebuilt. selectedLayoutIndex
        // is set back to 0 whenever the list is rebuilt, to match the entry marked as chosen.
        adapter.I(layoutModels)
    }


}
