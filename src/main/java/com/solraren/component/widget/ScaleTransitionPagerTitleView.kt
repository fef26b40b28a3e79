/*
 * Pager title that, on top of the parent's color transition, shrinks toward mMinScale as it is
 * left and grows back to full size as it is entered.
 */
package com.solraren.component.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 缩放渐变的title
 */
class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    private var mMinScale = 0.7f //最小的缩放比例
    fun getMinScale(): Float = mMinScale

    /**
     * The new value takes effect at the next onEnter or onLeave call.
     */
    fun setMinScale(minScale: Float) {
        mMinScale = minScale
    }

    override fun onLeave(index: Int, leavePercent: Float, totalCount: Int, bool: Boolean) {
        super.onLeave(index, leavePercent, totalCount, bool)
        // Goes linearly from 1 at leavePercent 0 to mMinScale at 1; with 0.7 and half left, the
        // scale is 0.85.
        scaleX = 1.0f + (mMinScale - 1.0f) * leavePercent
        scaleY = 1.0f + (mMinScale - 1.0f) * leavePercent
    }

    override fun onEnter(index: Int, enterPercent: Float, totalCount: Int, bool: Boolean) {
        super.onEnter(index, enterPercent, totalCount, bool)
        // Mirrors onLeave: mMinScale at enterPercent 0 rising to 1; with 0.7 and half entered, the
        // scale is 0.85.
        scaleX = mMinScale + (1.0f - mMinScale) * enterPercent
        scaleY = mMinScale + (1.0f - mMinScale) * enterPercent
    }
}
