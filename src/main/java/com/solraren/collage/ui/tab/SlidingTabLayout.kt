package com.solraren.collage.ui.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.solraren.collage.R
import com.solraren.collage.loginandpay.login.DispatchClickListener

/**
 * Tab strip bound to a [ViewPager]: one text tab per page title, an indicator under the current
 * tab, tap on a tab selects its page (login DispatchClickListener kind 11).
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /** Told the new position whenever the pager settles on another page. */
    fun interface OnPageSelectListener {
        fun onPageSelected(position: Int)
    }

    val tabsContainer = LinearLayout(context)
    var viewPager: ViewPager? = null
        private set
    private var titles: List<String> = emptyList()
    private var pageSelectListener: OnPageSelectListener? = null

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()
    private var indicatorHeight: Float
    private var indicatorWidth: Float
    private var indicatorCorner: Float
    private var tabPadding: Float
    private var tabSpaceEqual: Boolean
    private var textSize: Float
    private var textSelectColor: Int
    private var textUnselectColor: Int
    private var textBold: Int

    /** Index of the selected tab; setting it moves the pager. */
    var currentTab: Int
        get() = currentTabIndex
        set(value) {
            currentTabIndex = value
            viewPager?.currentItem = value
            updateTabStyles()
        }

    init {
        isFillViewport = true
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val dm = resources.displayMetrics
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        indicatorPaint.color = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#FF6A3D"))
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 3 * dm.density)
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, 16 * dm.density)
        indicatorCorner = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 1.5f * dm.density)
        tabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, 12 * dm.density)
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false)
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 15 * dm.scaledDensity)
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.BLACK)
        textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.GRAY)
        // 0 none, 1 bold on the selected tab, 2 bold on every tab
        textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 1)
        a.recycle()
    }

    /** Binds [viewPager] to a pager adapter over [fragments] (in the activity's fragment manager) and builds one tab per title. */
    fun setViewPager(viewPager: ViewPager, titles: Array<String>, activity: FragmentActivity, fragments: ArrayList<out Fragment>?) {
        val pages = fragments ?: arrayListOf()
        // A pager inside a fragment's view (the tool box's template pages) holds child fragments.
        val manager = runCatching { FragmentManager.findFragment<Fragment>(viewPager).childFragmentManager }
            .getOrDefault(activity.supportFragmentManager)
        viewPager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
        }
        setViewPager(viewPager, titles)
    }

    /** Binds [viewPager], whose adapter is already set, and builds one tab per title. */
    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        this.titles = titles.toList()
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        currentTabIndex = viewPager.currentItem
        notifyDataSetChanged()
    }

    fun setOnPageSelectListener(listener: OnPageSelectListener?) {
        pageSelectListener = listener
    }

    private var currentTabIndex = 0
    private var scrollOffset = 0f

    /** Rebuilds the tab views from the titles. */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        titles.forEachIndexed { _, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tab.setPadding(tabPadding.toInt(), 0, tabPadding.toInt(), 0)
            tab.setOnClickListener(DispatchClickListener(this, 11))
            val lp = if (tabSpaceEqual) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tabsContainer.addView(tab, lp)
        }
        updateTabStyles()
    }

    fun getTitleView(tab: Int): TextView? = tabsContainer.getChildAt(tab) as? TextView

    val tabCount: Int
        get() = tabsContainer.childCount

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            val selected = i == currentTabIndex
            tab.setTextColor(if (selected) textSelectColor else textUnselectColor)
            tab.typeface = if (textBold == 2 || (textBold == 1 && selected)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        invalidate()
    }

    private fun scrollToCurrentTab() {
        val tab = tabsContainer.getChildAt(currentTabIndex) ?: return
        val target = tab.left + (tab.width * scrollOffset).toInt() - (width - tab.width) / 2
        scrollTo(target.coerceAtLeast(0), 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentTabIndex = position
        scrollOffset = positionOffset
        scrollToCurrentTab()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentTabIndex = position
        updateTabStyles()
        pageSelectListener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabsContainer.getChildAt(currentTabIndex) ?: return
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        val next = tabsContainer.getChildAt(currentTabIndex + 1)
        if (next != null && scrollOffset > 0f) {
            left += scrollOffset * (next.left - tab.left)
            right += scrollOffset * (next.right - tab.right)
        }
        val center = (left + right) / 2
        val half = if (indicatorWidth > 0) indicatorWidth / 2 else (right - left) / 2
        indicatorRect.set(center - half, height - indicatorHeight, center + half, height.toFloat())
        canvas.drawRoundRect(indicatorRect, indicatorCorner, indicatorCorner, indicatorPaint)
    }
}
