package app.dispatch2

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.appcompat.view.menu.MenuBuilder
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.t_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.i0_2
import androidx.core.view.j0_2
import androidx.fragment.app.FragmentHostCallback
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.m_2
import com.solraren.collage.MainActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.myutil.MyUtils
import com.solraren.collage.ui.composition.CompositionFragment
import com.solraren.collage.ui.cutIn.OnSettingChangeListener
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.layout.LayoutActivity
import com.solraren.collage.ui.tools.layout.view.PhotoSelectListener
import com.solraren.collage.ui.tools.vhsplice.FunBottomView
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity
import com.solraren.collage.widget.OnItemSelectListener
import com.solraren.component.LogUtils
import com.solraren.component.util.KvUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.h_2
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.google.common.reflect.z_2
import com.google.common.util.concurrent.u_2
import com.huawei.agconnect.config.impl.Utils
import com.huawei.agconnect.datastore.core.SharedPrefUtil
import com.tencent.mmkv.MMKV
import guard.ActivityGuard
import org.json.JSONException
import org.json.JSONObject
import stats.EventReporter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.math.BigDecimal
import java.util.Objects

/**
 * Shared callback holder; [type] selects which kind of [target] the callbacks work on.
 */
class DispatchHolder(@JvmField val type: Int) : androidx.camera.core.impl.j, OnApplyWindowInsetsListener, r0.p_2,
    a6.b_2, q2.a_2, OnSettingChangeListener, OnItemSelectListener, PhotoSelectListener, androidx.core.view.y_2,
    ViewUtils.OnApplyWindowInsetsListener, h_2, o4.a_2, MenuBuilder.Callback, com.huawei.agconnect.https.j,
    t3.a_2 {

    /**
     * Each method casts target to the class that its type expects. A mismatched target throws
     * ClassCastException on first use.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /**
     * Builds a config reader. On a read or parse failure the message is logged and an empty
     * JSONObject is used, so target is always a JSONObject after this constructor.
     */
    constructor(stream: InputStream?, packageName: String?) : this(8) {
        var config: JSONObject? = null
        // A null stream is not logged and ends up as an empty config.
        if (stream != null) {
            var message = "JSONException when reading the 'Config' from InputStream."
            try {
                config = JSONObject(Utils.c(stream))
            } catch (e: IOException) {
                message = "IOException when reading the 'Config' from InputStream."
            } catch (e: JSONException) {
                // the default message already describes this case
            }
            if (config == null) {
                Log.e("InputStreamReader", message)
            }
        }
        val json = config ?: JSONObject()
        target = json
        try {
            // A missing "appInfos" array, or an entry without "package_name", throws
            // JSONException. That is caught at the end, and the config stays as it was read.
            val appInfos = json.getJSONArray("appInfos")
            var appInfo: JSONObject? = null
            var i = 0
            while (i < appInfos.length()) {
                val candidate = appInfos.getJSONObject(i)
                // The first entry whose package_name matches is used. A null packageName matches
                // no entry.
                if (candidate.getString("package_name") == packageName) {
                    appInfo = candidate
                    break
                }
                i++
            }
            // No matching entry means the config is kept unmerged.
            if (appInfo == null) {
                return
            }
            // The leading slash gives an empty first piece, which getString skips. A missing key
            // gives "".
            val version = getString("/configuration_version", "")
            var decimal = BigDecimal("0.0")
            try {
                // An empty or non-numeric version stays at 0.0, so neither branch below runs.
                // BigDecimal.valueOf goes through the double's string form, so "2" and "2.0" both
                // become 2.0.
                decimal = BigDecimal.valueOf(java.lang.Double.parseDouble(version))
            } catch (e: NumberFormatException) {
                Log.d("InputStreamReader", "configuration_version to double error")
            }
            // compareTo ignores scale, so 2.0 and 2.00 both match. Only app_id is copied. A
            // missing "client" object throws JSONException, which is caught below.
            if (decimal.compareTo(BigDecimal("2.0")) == 0) {
                json.getJSONObject("client").put("app_id", appInfo.getString("app_id"))
                return
            }
            // Versions from 3.0 up merge every key except package_name. Versions strictly between
            // 2.0 and 3.0, such as 2.5, merge nothing.
            if (decimal.compareTo(BigDecimal("3.0")) >= 0) {
                val keys = appInfo.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if ("package_name" != key) {
                        mergeJson(key, appInfo.get(key), json)
                    }
                }
            }
        } catch (e: JSONException) {
            Log.d("InputStreamReader", "JSONException when reading the 'appInfos' from InputStream.")
        }
    }

    constructor() : this(3) {
        target = androidx.camera.core.impl.d_2(Any())
    }

    /**
     * Holds the separator for join.
     */
    constructor(separator: String) : this(25) {
        target = separator
    }

    /**
     * Copies the other holder's separator. Its target must be a String or the cast throws.
     */
    constructor(other: DispatchHolder) : this(25) {
        target = other.target as String
    }

    constructor(field: Field) : this(26) {
        target = field
        // Set once here so setValue can write non-public fields.
        field.isAccessible = true
    }

    constructor(info: ContentInfo) : this(4) {
        target = info
    }

    override fun onStyleChanged(progress: Int) {
        when (type) {
            12 -> {
                LogUtils.d("bayes_log", "SeekBarChange gridInSize = $progress")
                val activity = target as GridActivity
                activity.finalModel.gridInSize = progress
                GridActivity.refreshGrid(activity)
            }
            else -> {
                val view = target as FunBottomView
                view.spliceModel?.gridInSize = progress
                for (model in view.spliceModel!!.dataList) {
                    if (model.imageView != null) {
                        model.hasLoaded = true
                    }
                }
                view.spliceHolder?.refreshView()
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun C(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Reads the source of the wrapped ContentInfo; the type 4 constructor sets it.
     */
    override fun D(): Int = (target as ContentInfo).source

    override fun onPhotoSelected(position: Int, item: PhotoItem?) {
        if (item != null) {
            val activity = target as LayoutActivity
            // A position past the end is ignored. A valid one replaces the entry instead of
            // inserting a new one.
            if (activity.finalModel.dataList.size > position) {
                val model = SplicePhotoModel(item)
                // The copied photo is stored unselected.
                model.photoItem.isSelected = false
                activity.finalModel.dataList[position] = model
            }
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        return
    }

    override fun onColorChanged(selectedColor: Int) {
        when (type) {
            12 -> {
                val activity = target as GridActivity
                activity.finalModel.imgCorner = selectedColor
                activity.gridCollageAdapter?.k("payload_pic_corner", 0, activity.finalModel.dataList.size)
            }
            else -> {
                val holder = (target as FunBottomView).spliceHolder
                if (holder != null) {
                    val activity = holder.target as SpliceActivity
                    activity.finalModel.imgCorner = selectedColor
                    activity.spliceAdapter?.k("payload_pic_corner", 0, activity.finalModel.dataList.size)
                }
            }
        }
    }

    override fun I(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun J(typeface: Typeface?) {
        val helper = (target as CollapsingTextHelper)
        if (helper.n(typeface)) {
            helper.j(false)
        }
    }

    /**
     * Thresholds are in dp. For example, 411x731 gives 3, 320x480 gives 2, 550x900 gives 4, and a
     * width above 600 gives 5.
     */
    fun getScreenSizeClass(): Int {
        val config = (target as Context).resources.configuration
        val width: Int = config.screenWidthDp
        val height: Int = config.screenHeightDp
        if (config.smallestScreenWidthDp <= 600 && width <= 600
            && (width <= 960 || height <= 720) && (width <= 720 || height <= 960)
        ) {
            // Below 500 dp wide, 360 dp is the split between 3 and 2.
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

    fun getTabContainerHeight(): Int {
        val context = target as Context
        // The TypedArray is recycled only after the height is read.
        val array = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0)
        val height = array.getLayoutDimension(R.styleable.ActionBar_height, 0)
        val resources = context.resources
        // When tabs are not embedded, the height is capped at the stacked maximum.
        val result = if (!(target as Context).resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
        } else {
            height
        }
        array.recycle()
        return result
    }

    /**
     * The separator goes only between elements. For example, ["a", "b", "c"] with "," gives
     * "a,b,c", and an empty iterable gives "".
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
            // StringBuilder does not throw IOException, so reaching this line is treated as an
            // assertion failure.
            throw AssertionError(e)
        }
        return builder.toString()
    }

    fun refreshFragments() {
        (target as FragmentHostCallback<*>).d.O()
    }

    /**
     * Writes through the Field made accessible in the constructor.
     */
    fun setValue(instance: Any?, value: Any?) {
        try {
            (target as Field).set(instance, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    fun setSortVisible(boolean: Boolean) {
        val activity = target as SpliceActivity
        val model = activity.finalModel
        model.isShowSortImg = boolean
        activity.spliceAdapter?.k("payload_view_drag", 0, model.dataList.size)
    }

    fun toCharSequence(value: Any?): CharSequence {
        // A null element throws NullPointerException instead of appending "null".
        Objects.requireNonNull(value)
        return if (value is CharSequence) value else value.toString()
    }

    fun refreshView() {
        val activity = target as SpliceActivity
        activity.binding.spliceContainer.post(androidx.activity.b_2(activity, 15))
    }

    override fun e(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun g(): Int {
        val button = target as ExtendedFloatingActionButton
        return button.measuredWidth - button.collapsedPadding * 2 + button.z + button.A
    }

    override fun getExtras(): Bundle? = (target as ContentInfo).extras

    /**
     * Path pieces after the first are walked as nested objects, and the last piece is read as a
     * string. For example, "/client/app_id" reads client, then app_id.
     */
    override fun getString(path: String, defaultValue: String?): String? {
        // A trailing slash never names a value, so the default is returned.
        if (path.endsWith("/")) {
            return defaultValue
        }
        // A path with no slash yields one piece, the loop does nothing, and the default is
        // returned.
        val pieces = path.split("/").toTypedArray()
        try {
            var current = target as JSONObject
            for (i in 1 until pieces.size) {
                if (i == pieces.size - 1) {
                    // Non-string values come back through toString, so the number 3 is returned as
                    // "3".
                    return current[pieces[i]].toString()
                }
                current = current.getJSONObject(pieces[i])
            }
        } catch (ex: JSONException) {
            Log.w("InputStreamReader", "JSONException when reading 'path': $path")
        }
        return defaultValue
    }

    override fun h(): Uri? = (target as ContentInfo).linkUri

    override fun onPageSelected(position: Int) {
        when (type) {
            9 -> {
                val activity = target as MainActivity
                // Reporting and the guide run only when the tab actually changes, but
                // currentPosition is updated on every call.
                if (position != activity.currentPosition) {
                    val name = activity.tabNames[position]
                    MyUtils.logEvent(name, "feedback_click")
                    EventReporter.report("启动页", activity.pageSource, name, "event_other")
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
                                // Without a store the count is treated as 0, so the guide is tried
                                // each time.
                                val times = if (kv != null) kv.b(0, "show_guide_opus") else 0
                                // The guide is shown on at most two selections of the second tab.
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
                                    // The counter goes up even when the activity is no longer
                                    // alive and no dialog was shown.
                                    KvUtils.put(times + 1, "show_guide_opus")
                                }
                            }
                        }
                        // Sent whenever the second tab is newly selected, whatever the fragment's
                        // type.
                        activity.messenger?.requestSendDelayMsg("composition_refresh")
                    }
                }
                activity.currentPosition = position
            }
            else -> {
                LogUtils.d("bayes_log_statistics", "onPageScrolled position=$position")
                val toolKitNameList = (target as ToolBoxFragment).toolKitNameList
                // A position past the end of the name list is not reported.
                if (toolKitNameList.isNotEmpty() && toolKitNameList.size > position) {
                    ToolBoxFragment.reportClick("点击" + toolKitNameList[position] + "主题", null)
                }
            }
        }
    }

    override fun m(): ClipData = (target as ContentInfo).clip

    /**
     * Always returns true, even when the page is not changed.
     */
    override fun n(view: View): Boolean {
        val next = (view as ViewPager2).currentItem + 1
        val pager = (target as m_2).d
        if (pager.r) {
            pager.c(next)
        }
        return true
    }

    /**
     * Type 12 updates the grid activity; any other type updates the FunBottomView's splice model.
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
                val model = activity.finalModel
                model.gridInSize = gridSize
                model.gridOutSize = gridMarginSize
                model.frameColor = color
                val frame = activity.mBinding.gridFrame
                frame.setBackgroundColor(color)
                // The refresh runs 300 ms after the frame colour is set.
                frame.postDelayed(androidx.activity.b_2(activity, 12), 300L)
            }
            else -> {
                LogUtils.d(
                    "bayes_log",
                    "inSide:$gridSize    outSide=$gridMarginSize    corner=$imgCornerSize     color=$color"
                )
                val view = target as FunBottomView
                view.spliceModel?.gridInSize = gridSize
                view.spliceModel?.gridOutSize = gridMarginSize
                // A null spliceModel throws here, although the assignments above skip it.
                for (model in view.spliceModel!!.dataList) {
                    val imageView = model.imageView
                    if (imageView != null) {
                        // Only items that already have an image view are flagged; the others are
                        // left as they are.
                        imageView.setRefreshLocation(true)
                        model.hasLoaded = true
                    }
                }
                view.spliceModel?.frameColor = color
                view.spliceHolder?.refreshView()
            }
        }
    }

    override fun q(): Int {
        return (target as ExtendedFloatingActionButton).A
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        when (type) {
            18 -> {
                val bar = (target as BottomAppBar)
                // The bottom inset is stored without setting either changed flag.
                if (bar.I0) {
                    bar.P0 = insets.systemWindowInsetBottom
                }
                var leftChanged = false
                if (bar.J0) {
                    leftChanged = bar.R0 != insets.systemWindowInsetLeft
                    bar.R0 = insets.systemWindowInsetLeft
                }
                var rightChanged = false
                if (bar.K0) {
                    if (bar.Q0 != insets.systemWindowInsetRight) {
                        rightChanged = true
                    }
                    bar.Q0 = insets.systemWindowInsetRight
                }
                // Only a changed left or right inset leads to the calls below.
                if (leftChanged || rightChanged) {
                    bar.E0?.cancel()
                    bar.D0?.cancel()
                    bar.K()
                    bar.J()
                }
                return insets
            }
            else -> {
                val rail = target as NavigationRailView
                val applyTop: Boolean = rail.i ?: i0_2.b(rail)
                val impl = insets.a
                if (applyTop) {
                    // initialPadding is increased in place, so the added top inset is also what
                    // gets applied below.
                    initialPadding.top += impl.g(7).b
                }
                val applyBottom: Boolean = rail.j ?: i0_2.b(rail)
                if (applyBottom) {
                    initialPadding.bottom += impl.g(7).d
                }
                val isRtl = j0_2.d(view) == 1
                val left = insets.systemWindowInsetLeft
                val right = insets.systemWindowInsetRight
                // The start side takes the right inset when isRtl and the left inset otherwise.
                initialPadding.start += if (isRtl) right else left
                j0_2.k(view, initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
                return insets
            }
        }
    }

    override fun s(): Int {
        return (target as ExtendedFloatingActionButton).z
    }

    override fun t(): t_2 {
        return m0_2.c
    }

    override fun toString(): String {
        return when (type) {
            4 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            // Only a hash of the config text is printed, not its contents.
            8 -> "InputStreamReader{config=" + (target as JSONObject).toString().hashCode() + "}"
            else -> super.toString()
        }
    }

    override fun v(): Any {
        val holder = target as e3.k_2
        return com.bumptech.glide.load.engine.b_2(holder.b as u_2, holder.c_3 as z_2)
    }

    override fun onRotationChanged(size: Int) {
        when (type) {
            12 -> {
                LogUtils.d("bayes_log", "SeekBarChange gridOutSize = $size")
                val activity = target as GridActivity
                activity.finalModel.gridOutSize = size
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
                view.spliceHolder?.refreshView()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            17 -> {
                val toolbarLayout = (target as CollapsingToolbarLayout)
                var newInsets: WindowInsetsCompat? = null
                if (i0_2.b(toolbarLayout)) {
                    newInsets = insets
                }
                // The layout is requested only when the stored insets actually change.
                if (!androidx.core.util.b_2.a(toolbarLayout.y, newInsets)) {
                    toolbarLayout.y = newInsets
                    toolbarLayout.requestLayout()
                }
                return insets.a.c()
            }
            22 -> {
                val frameLayout = (target as ScrimInsetsFrameLayout)
                // The Rect is created once and then reused on later calls.
                if (frameLayout.b == null) {
                    frameLayout.b = Rect()
                }
                frameLayout.b.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                frameLayout.a(insets)
                val impl = insets.a
                frameLayout.setWillNotDraw(impl.k() == k0.f_2.e || frameLayout.a == null)
                i0_2.k(frameLayout)
                return impl.c()
            }
            else -> {
                val layout = (target as CoordinatorLayout)
                // Equal insets leave the layout untouched, so no extra layout pass is requested.
                if (!androidx.core.util.b_2.a(layout.n, insets)) {
                    layout.n = insets
                    // A positive top inset makes the layout draw even without a background.
                    layout.o = insets.systemWindowInsetTop > 0
                    layout.setWillNotDraw(
                        !layout.o
                                && layout.background == null
                    )
                    val impl = insets.a
                    if (!impl.n()) {
                        var i = 0
                        val childCount = layout.childCount
                        while (i < childCount) {
                            val child: View = layout.getChildAt(i)
                            if (i0_2.b(child)
                                && (child.layoutParams as CoordinatorLayout.LayoutParams).a != null
                                && impl.n()
                            ) {
                                break
                            }
                            i += 1
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun onAlphaChanged(color: Int) {
        when (type) {
            12 -> {
                val activity = target as GridActivity
                activity.finalModel.frameColor = color
                activity.mBinding.gridFrame.setBackgroundColor(color)
            }
            else -> {
                val view = target as FunBottomView
                view.spliceModel?.frameColor = color
                val holder = view.spliceHolder
                if (holder != null) {
                    (holder.target as SpliceActivity).refreshFrameColor()
                }
            }
        }
    }

    override fun z(): Int = (target as ContentInfo).flags

    /**
     * Holders for a type of 0 and 1 are built here.
     */
    companion object {
        @JvmField
        var singleton: DispatchHolder? = null

        private fun createLazyHolder(): DispatchHolder {
            val result = DispatchHolder(0)
            result.target = SharedPrefUtil.getInstance()
            return result
        }

        @JvmStatic
        val singleton2: DispatchHolder
            /**
             * Created under the lock on first access; after that the same instance is returned.
             */
            @Synchronized get() {
                var result = singleton
                if (result == null) {
                    result = createLazyHolder()
                    singleton = result
                }
                return result
            }

        /** Copies [value] under [key] into [into], descending into nested objects key by key. */
        @JvmStatic
        @Throws(JSONException::class)
        fun mergeJson(key: String?, value: Any?, into: JSONObject?) {
            // A null key, value or target makes this a no-op.
            if (key != null && value != null && into != null) {
                // Nested objects are merged key by key, not replaced. For example, merging
                // {"app_id":"x"} under "client" into {"client":{"app_id":"y","k":1}} gives
                // {"client":{"app_id":"x","k":1}}.
                if (value is JSONObject) {
                    val keys = value.keys()
                    while (keys.hasNext()) {
                        val childKey = keys.next()
                        // The target must already hold an object under key; otherwise
                        // getJSONObject throws JSONException to the caller.
                        mergeJson(childKey, value.get(childKey), into.getJSONObject(key))
                    }
                } else {
                    // Plain values overwrite any existing value under the same key.
                    into.put(key, value)
                }
            }
        }

        @JvmStatic
        fun forContext(context: Context): DispatchHolder {
            // Type 1 holds a Context, which is what getScreenSizeClass and getTabContainerHeight
            // cast target to.
            val result = DispatchHolder(1)
            result.target = context
            return result
        }
    }
}
