package com.solraren.collage.ui.toolbox

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.util.LinkedHashMap

class CustomHeightViewPager : ViewPager {
    private val pageViews = LinkedHashMap<Int, View>()
    private var currentPage = 0
    private var pageHeight = 0
    private val pagingEnabled = true
    /**
     * Only picks which stored view sets the measured height; it does not switch the shown page.
     */
    fun setInitPosition(position: Int) {
        currentPage = position
    }

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    // Height is taken from the current page's view plus a fixed extra of 600px
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (pageViews.size > currentPage) {
            val childView = pageViews[currentPage]
            // UNSPECIFIED lets the page report its full content height, so a 400px page makes the
            // pager 1000px.
            childView?.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            var h = childView?.measuredHeight ?: 0
            h += 600
            pageHeight = h
        }
        // With no page views stored, the parent's height spec is used. Otherwise it is ignored,
        // and until a view fits currentPage the last pageHeight is kept, starting at 0.
        super.onMeasure(widthMeasureSpec, if (pageViews.isEmpty()) heightMeasureSpec
            else MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY))
    }

    override fun onTouchEvent(ev: MotionEvent) = if (!pagingEnabled) true else super.onTouchEvent(ev)


}
