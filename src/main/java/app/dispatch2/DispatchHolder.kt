/*
 * Routes callbacks from several UI components and helper calls to one stored object, `target`, and
 * the integer `type` set at construction decides how `target` is cast. For the frame and style
 * callbacks, type 12 treats `target` as a GridActivity; any other type treats it as a
 * FunBottomView, whose listener is itself a holder wrapping a SpliceActivity. Other uses fix the
 * type in the constructor: 25 wraps a separator string for join, 26 wraps a reflective Field for
 * setValue, and forContext builds type 1 around a Context. Methods mutate the activity's
 * spliceModel first and then trigger an adapter or view refresh, so the refresh sees the new
 * values.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.appcompat.view.menu.MenuBuilder
import com.solraren.collage.MainActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.ui.composition.CompositionFragment
import com.solraren.collage.ui.cutIn.CutActivity
import com.solraren.collage.ui.cutIn.CutInListener
import com.solraren.collage.ui.tab.SlidingTabLayout
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.layout.view.PhotoSelectListener
import com.solraren.collage.ui.tools.vhsplice.FunBottomView
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.widget.FrameChangeListener
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import com.tencent.mmkv.MMKV
import guard.ActivityGuard
import org.json.JSONException
import org.json.JSONObject
import app.analytics.EventTracker
import java.io.IOException
import java.lang.reflect.Field
import java.util.Objects

/**
 * Shared callback holder; [type] selects which kind of [target] the callbacks work on.
 */
class DispatchHolder(@JvmField val type: Int) : FrameChangeListener, PhotoSelectListener,
    MenuBuilder.Callback, CutInListener, SlidingTabLayout.OnPageSelectListener {

    /**
     * The object every method casts and works on; its runtime class must match what the method
     * expects for the current type, or the cast throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    constructor(separator: String) : this(25) {
        target = separator
    }

    /**
     * Copies only the separator, so `other.target` must be a String; any other target makes this
     * constructor throw ClassCastException.
     */
    constructor(other: DispatchHolder) : this(25) {
        target = other.target as String
    }

    constructor(field: Field) : this(26) {
        target = field
        // Switching off access checks here lets setValue write private or otherwise inaccessible
        // fields without repeating the call.
        field.isAccessible = true
    }

    /**
     * The progress becomes the inner gap size (gridInSize). The grid screen then rebuilds through
     * refreshGrid; the splice path flags every model that already has an image view as loaded and
     * asks the owning holder to refresh.
     */
    override fun onStyleChanged(progress: Int) {
        when (type) {
            12 -> {
                LogUtils.d("bayes_log", "SeekBarChange gridInSize = $progress")
                val activity = target as GridActivity
                activity.spliceModel.gridInSize = progress
                GridActivity.refreshGrid(activity)
            }
            else -> {
                val view = target as FunBottomView
                view.spliceModel?.gridInSize = progress
                // This loop dereferences spliceModel with !!, so a FunBottomView without a model
                // throws NullPointerException here even though the line above skipped it quietly.
                for (model in view.spliceModel!!.dataList) {
                    if (model.imageView != null) {
                        model.hasLoaded = true
                    }
                }
                view.listener?.refreshView()
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * A null item is ignored, and a position at or past the list end is ignored, so the list never
     * grows. The new model is created unselected and replaces the old slot in place, with no
     * adapter notification from here.
     */
    override fun onPhotoSelected(position: Int, item: PhotoItem?) {
        if (item != null) {
            val activity = target as LayoutActivity
            if (activity.spliceModel.dataList.size > position) {
                val model = SplicePhotoModel(item)
                model.photoItem.isSelected = false
                activity.spliceModel.dataList[position] = model
            }
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        return
    }

    /**
     * The incoming value is stored as imgCorner on both paths. Rebinding uses the
     * "payload_pic_corner" payload over the whole list, so the adapter can update only the corners
     * rather than fully rebinding each item.
     */
    override fun onColorChanged(selectedColor: Int) {
        when (type) {
            12 -> {
                val activity = target as GridActivity
                activity.spliceModel.imgCorner = selectedColor
                activity.getBinding().recyclerView.adapter?.notifyItemRangeChanged(0, activity.spliceModel.dataList.size, "payload_pic_corner")
            }
            else -> {
                // FunBottomView's listener is another DispatchHolder; its target is assumed to be
                // the SpliceActivity that owns the adapter.
                val holder = (target as FunBottomView).listener
                if (holder != null) {
                    val activity = holder.target as SpliceActivity
                    activity.spliceModel.imgCorner = selectedColor
                    activity.adapter?.notifyItemRangeChanged(0, activity.spliceModel.dataList.size, "payload_pic_corner")
                }
            }
        }
    }

    /**
     * Buckets the current configuration by dp size into 2 to 5. For example, width 411, height 731
     * and smallest width 411 pass the outer test and the inner test and, being at least 360, give
     * 3; width 320 gives 2; width 550 fails the inner test and gives 4; width 800 fails the outer
     * test and gives 5.
     */
    fun getScreenSizeClass(): Int {
        val config = (target as Context).resources.configuration
        val width: Int = config.screenWidthDp
        val height: Int = config.screenHeightDp
        if (config.smallestScreenWidthDp <= 600 && width <= 600
            && (width <= 960 || height <= 720) && (width <= 720 || height <= 960)
        ) {
            if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
                if (width >= 360) {
                    return 3
                }
                return 2
            }
            return 4
        }
        return 5
    }

    /**
     * Reads the action bar height from the theme's actionBarStyle, with 0 if unset. When tabs are
     * not embedded in the action bar, the result is capped at the stacked tab bar's maximum
     * height. The TypedArray is recycled only after both reads.
     */
    fun getTabContainerHeight(): Int {
        val context = target as Context
        val array = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0)
        val height = array.getLayoutDimension(R.styleable.ActionBar_height, 0)
        val resources = context.resources
        val result = if (!(target as Context).resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
        } else {
            height
        }
        array.recycle()
        return result
    }

    /**
     * Joins elements with the String held in target as separator. For example, ["a", 1, "b"] with
     * "," gives "a,1,b"; an empty iterable gives "". A null element throws NullPointerException
     * via toCharSequence. The IOException from Appendable cannot come from a StringBuilder, so it
     * is rethrown as AssertionError.
     */
    fun join(parts: Iterable<*>): String {
        val iterator = parts.iterator()
        val builder = StringBuilder()
        val appendable: Appendable = builder
        try {
            if (iterator.hasNext()) {
                appendable.append(toCharSequence(iterator.next()))
                while (iterator.hasNext()) {
                    appendable.append(target as String)
                    appendable.append(toCharSequence(iterator.next()))
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
        return builder.toString()
    }

    /**
     * Writes through the Field held in target; instance is ignored for static fields.
     */
    fun setValue(instance: Any?, value: Any?) {
        try {
            (target as Field).set(instance, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Toggles the drag and sort handles on every item through the "payload_view_drag" payload,
     * without resetting item views.
     */
    fun setSortVisible(boolean: Boolean) {
        val activity = target as SpliceActivity
        val model = activity.spliceModel
        model.showSortImg = boolean
        activity.adapter?.notifyItemRangeChanged(0, model.dataList.size, "payload_view_drag")
    }

    fun toCharSequence(value: Any?): CharSequence {
        Objects.requireNonNull(value)
        return if (value is CharSequence) value else value.toString()
    }

    /**
     * Posting defers the task until the list's current UI work has run.
     */
    fun refreshView() {
        val activity = target as SpliceActivity
        activity.binding.list.post(androidx.activity.SmallTaskRunnable(activity, 15))
    }

    /**
     * Walks a slash-separated path from the root JSONObject in target. The first piece is skipped,
     * so paths are written with a leading slash. For example, "/a/b" splits into "", "a", "b",
     * enters object "a" and returns the string form of its "b" value. A trailing slash, a path
     * with no slash, a missing key or a non-object in the middle all return defaultValue.
     */
    fun getString(path: String, defaultValue: String?): String? {
        if (path.endsWith("/")) {
            return defaultValue
        }
        val pieces = path.split("/").toTypedArray()
        try {
            var current = target as JSONObject
            for (i in 1 until pieces.size) {
                if (i == pieces.size - 1) {
                    return current[pieces[i]].toString()
                }
                current = current.getJSONObject(pieces[i])
            }
        } catch (ex: JSONException) {
            Log.w("InputStreamReader", "JSONException when reading 'path': $path")
        }
        return defaultValue
    }

    /**
     * Type 9 handles MainActivity's bottom tabs and reacts only when the tab actually changes,
     * though currentPosition is always updated. Any other type treats target as a ToolBoxFragment
     * and logs a click on the tab title when the position is within its list.
     */
    override fun onPageSelected(position: Int) {
        when (type) {
            9 -> {
                val activity = target as MainActivity
                if (position != activity.currentPosition) {
                    val name = activity.tabNames[position]
                    MyUtils.reportUmengEvent(name, "feedback_click")
                    EventTracker.report("启动页", activity.pageSource, name, "event_other")
                    if (position == 1) {
                        val fragment = activity.fragmentList?.get(1)
                        if (fragment is CompositionFragment) {
                            // fixed to false, so the counted guide branch below is the one that runs
                            val showGuideDirectly = false
                            if (showGuideDirectly) {
                                if (ActivityGuard.isAlive(activity)) {
                                    val dialog = BaseBottomDialog(activity)
                                    dialog.show()
                                    dialog.setCancelable(true)
                                    val window = dialog.window
                                    if (window != null) {
                                        window.setContentView(2131427409)
                                        val params = window.attributes
                                        params.gravity = Gravity.BOTTOM
                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        window.attributes = params
                                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    }
                                }
                            } else {
                                val kv: MMKV? = KvUtils.kv
                                // The guide shows at most twice: the counter starts at 0 when no
                                // store is available and is increased after each attempt. It still
                                // increases if the activity is no longer alive and no dialog
                                // appears.
                                val times = if (kv != null) kv.decodeInt("show_guide_opus", 0) else 0
                                if (times < 2) {
                                    if (ActivityGuard.isAlive(activity)) {
                                        val dialog = BaseBottomDialog(activity)
                                        dialog.show()
                                        dialog.setCancelable(true)
                                        val window = dialog.window
                                        if (window != null) {
                                            window.setContentView(2131427409)
                                            val params = window.attributes
                                            params.gravity = Gravity.BOTTOM
                                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                            window.attributes = params
                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        }
                                    }
                                    KvUtils.put(times + 1, "show_guide_opus")
                                }
                            }
                        }
                        // This runs for every switch to tab 1, whatever fragment sits there.
                        activity.pageMessenger?.requestSendDelayMsg("composition")
                    }
                }
                activity.currentPosition = position
            }
            else -> {
                LogUtils.d("bayes_log_statistics", "onPageScrolled position=$position")
                val toolKitNameList = (target as ToolBoxFragment).tabTitles
                if (toolKitNameList.isNotEmpty() && toolKitNameList.size > position) {
                    ToolBoxFragment.logEvent("点击" + toolKitNameList[position] + "主题", null)
                }
            }
        }
    }

    /**
     * Applies a full set of frame values at once, such as restored settings. On the grid path the
     * corner is skipped when it is -1, the background color is applied at once, and a grid task is
     * posted 300 ms later. On the splice path the corner is only logged, and image views are told
     * to recompute their location before the refresh.
     */
    override fun onBoundsChanged(
        gridSize: Int,
        gridMarginSize: Int,
        imgCornerSize: Int,
        color: Int
    ) {
        when (type) {
            12 -> {
                LogUtils.d("bayes_log", "initCacheData")
                val activity = target as GridActivity
                val model = activity.spliceModel
                model.gridInSize = gridSize
                model.gridOutSize = gridMarginSize
                // -1: no corner saved yet (FunFrameView.restoreSettings).
                if (imgCornerSize != -1) model.imgCorner = imgCornerSize
                model.frameColor = color
                val frame = activity.getBinding().recyclerView
                frame.setBackgroundColor(color)
                frame.postDelayed(androidx.activity.SmallTaskRunnable(activity, 12), 300L)
            }
            else -> {
                LogUtils.d(
                    "bayes_log",
                    "inSide:$gridSize    outSide=$gridMarginSize    corner=$imgCornerSize     color=$color"
                )
                val view = target as FunBottomView
                view.spliceModel?.gridInSize = gridSize
                view.spliceModel?.gridOutSize = gridMarginSize
                for (model in view.spliceModel!!.dataList) {
                    val imageView = model.imageView
                    if (imageView != null) {
                        imageView.setRefreshLocation(true)
                        model.hasLoaded = true
                    }
                }
                view.spliceModel?.frameColor = color
                view.listener?.refreshView()
            }
        }
    }

    /**
     * The value becomes the outer margin (gridOutSize). Like onBoundsChanged, the splice path sets
     * refresh-location on each image view so positions are recomputed with the new margin.
     */
    override fun onRotationChanged(size: Int) {
        when (type) {
            12 -> {
                LogUtils.d("bayes_log", "SeekBarChange gridOutSize = $size")
                val activity = target as GridActivity
                activity.spliceModel.gridOutSize = size
                GridActivity.refreshGrid(activity)
            }
            else -> {
                val view = target as FunBottomView
                view.spliceModel?.gridOutSize = size
                for (model in view.spliceModel!!.dataList) {
                    val imageView = model.imageView
                    if (imageView != null) {
                        imageView.setRefreshLocation(true)
                        model.hasLoaded = true
                    }
                }
                view.listener?.refreshView()
            }
        }
    }

    /**
     * The value is stored as frameColor. The grid path paints its RecyclerView background
     * directly; the splice path leaves painting to SpliceActivity.refreshFrameColor.
     */
    override fun onAlphaChanged(color: Int) {
        when (type) {
            12 -> {
                val activity = target as GridActivity
                activity.spliceModel.frameColor = color
                activity.getBinding().recyclerView.setBackgroundColor(color)
            }
            else -> {
                val view = target as FunBottomView
                view.spliceModel?.frameColor = color
                val holder = view.listener
                if (holder != null) {
                    (holder.target as SpliceActivity).refreshFrameColor()
                }
            }
        }
    }

    /**
     * Type 10: the crop box of CutActivity moved; its fractions and free ratio are kept in the
     * activity's mask info.
     */
    override fun setNowPercentInf(percentInf: RectF, freeRatio: Float) {
        val activity = target as CutActivity
        // Stores a copy, so later changes to the caller's rect do not alter the saved crop
        // fractions.
        activity.maskInf.nowPercentInf = RectF(percentInf)
        activity.maskInf.freeRatio = freeRatio
    }

    companion object {
        /** Copies [value] under [key] into [into], descending into nested objects key by key. */
        @JvmStatic
        @Throws(JSONException::class)
        fun mergeJson(key: String?, value: Any?, into: JSONObject?) {
            // Any null argument makes this a no-op. A nested object never replaces an existing
            // value: each child is merged into the object already stored under key, which must
            // exist, or getJSONObject throws. For example, merging key "a" with {"b":1} into
            // {"a":{"c":2}} gives {"a":{"c":2,"b":1}}.
            if (key != null && value != null && into != null) {
                if (value is JSONObject) {
                    val keys = value.keys()
                    while (keys.hasNext()) {
                        val childKey = keys.next()
                        mergeJson(childKey, value.get(childKey), into.getJSONObject(key))
                    }
                } else {
                    into.put(key, value)
                }
            }
        }

        /**
         * Type 1 matches no when branch by number, so only the Context-based helpers apply to this
         * holder.
         */
        @JvmStatic
        fun forContext(context: Context): DispatchHolder {
            val result = DispatchHolder(1)
            result.target = context
            return result
        }
    }
}
